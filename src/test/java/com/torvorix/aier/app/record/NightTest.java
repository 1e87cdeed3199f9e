/*
 * Drives the Record tab's night page on a fresh day. Each test answers one section (dinner or bed
 * time, after-dinner drink, bedwetting, waking, or night voids). Each test then checks the held
 * value, the calendar mark or the server's list for today. Sections refuse to submit until their
 * required choice is made, and each refusal is checked by its toast.
 */
package com.torvorix.aier.app.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvorix.aier.app.R;

import org.junit.Test;

/** The Record tab's 夜间记录 page: dinner and bedtime, drinking, bedwetting, wakings and night voids. */
public class NightTest extends RecordBase {
    @Test
    public void dinnerTime() throws Exception {
        openRecord(1);
        String time = submitTime(R.id.wancanshijian_relative5);
        // The time is held under nightdinner_hourtime and reloaded into the page when today is
        // tapped again.
        assertEquals(time, held("nightdinner_hourtime"));
        tapDay(dayOfMonth());
        waitText(R.id.yejianjiluwancan_tv, time);
    }

    @Test
    public void bedtimeShownAndSubmitted() throws Exception {
        server("everyday/nightsleep?hour=21&minute=45", today());
        openRecord(1);
        waitText(R.id.yejianjilu_shiujiao_tv, "21:45");
        tap(R.id.yejianshuijiaoshijian_relative4);
        assertEquals("睡觉时间", text(R.id.type_title));
        // The picker opens on the stored 21:45 and submits it unchanged.
        assertEquals("21:45", picked(R.id.get_up_time_number_pick_xiaoshi, R.id.get_up_time_number_pick_kedu));
        tap(R.id.getup_submit);
        waitToast("提交成功");
        assertEquals("21:45", held("nightsleep_hourtime"));
    }

    @Test
    public void drinkingAfterDinnerNeedsAnAmount() throws Exception {
        openRecord(1);
        tap(R.id.yejian_yetisheru_relative1);
        tap(R.id.yejian_wancanyinshui_tijiao);
        // With no amount chosen yet, the submit is refused.
        waitToast("请填写水量");
        tap(R.id.wancanyishui_kaishijilu_tv);
        pickAmount(R.id.jilu_seekbar, R.id.tijiaojilu_duihao, 150);
        assertEquals("150ml", text(R.id.shuilaing));
        tap(R.id.yejian_wancanyinshui_tijiao);
        // On success, the submit button is gone from the page.
        waitFor(() -> v(R.id.yejian_wancanyinshui_tijiao) == null);
        assertEquals("150", held("nightdinnerwater_amount"));
    }

    @Test
    public void wetTheBedYesOrNo() throws Exception {
        openRecord(1);
        tap(R.id.yejian_shifouniaochuang_radio_btn2);
        // btn2 stores 1 and shows the icon, while btn1 stores 2 and hides it.
        waitFor(() -> "1".equals(mark(dayOfMonth()).getIsbed()));
        assertEquals(View.VISIBLE, cellView(dayOfMonth()).findViewById(R.id.image_niao).getVisibility());
        assertEquals("1", held("is_bed"));
        tap(R.id.yejian_shifouniaochuang_radio_btn1);
        waitFor(() -> "2".equals(mark(dayOfMonth()).getIsbed()));
        assertEquals(View.GONE, cellView(dayOfMonth()).findViewById(R.id.image_niao).getVisibility());
        assertEquals("2", held("is_bed"));
    }

    @Test
    public void wokenToVoidYesOrNo() throws Exception {
        openRecord(1);
        // The first answer stores 2 and shows no submit button.
        answer(R.id.yejian_jiaoxing_radio_btn1, "is_sleepbed", "2");
        assertTrue(v(R.id.jiaoxingpainiao_submit_bt) == null);
        tap(R.id.yejian_jiaoxing_radio_btn2);
        waitFor(() -> v(R.id.jiaoxingpainiao_submit_bt) != null);
        assertEquals("1", held("is_sleepbed"));
    }

    @Test
    public void nightWakingWithItsWayEaseAndTime() throws Exception {
        openRecord(1);
        tap(R.id.yejian_jiaoxing_radio_btn2);
        waitFor(() -> v(R.id.jiaoxingpainiao_submit_bt) != null);
        // A day with no wakings shows a toast as the section opens.
        waitToast("暂无记录信息");
        tap(R.id.jiaoxingpainiao_submit_bt);
        // The waking way is checked before the level, and each missing choice has its own toast.
        waitToast("请选择叫醒方式");
        tap(R.id.baojingqijiaoxing);
        tap(R.id.jiaoxingpainiao_submit_bt);
        waitToast("请选择叫醒程度");
        tap(R.id.burongyijiaoxing);
        int hour = picked(R.id.jiaoxing_number_pick_xiaoshi);
        tap(R.id.jiaoxingpainiao_submit_bt);
        waitFor(() -> ruler(R.id.jiaoxingjilu_linearlayout_s).contains("叫醒"));
        JsonObject waking = server("bedwake/list", today()).getAsJsonArray("jsondata").get(0).getAsJsonObject();
        // The two tapped choices are stored as wakeway 2 and wakelevel 1, and the stored hour
        // matches the picker.
        assertEquals("2 1 " + hour, waking.get("wakeway") + " " + waking.get("wakelevel") + " " + waking.get("hour"));
    }

    @Test
    public void nightVoidOnTheRuler() throws Exception {
        openRecord(1);
        tap(R.id.yejian_painiao_relative2);
        // a night with no void yet shows the 24 hours of empty slots
        waitFor(() -> ((ViewGroup) v(R.id.yejianpainiaos_biaochi_linearlayout)).getChildCount() == 96);
        tap(R.id.yejianpainiao_submit_btn);
        waitToast("请选择尿量");
        tap(R.id.yejianpainiao_kaishijilus_tv);
        pickAmount(R.id.jilu_seekbar1, R.id.tijiaojilu_duihao1, 300);
        assertEquals("300ml", text(R.id.yixuanzedeniaoliang_tv));
        tap(R.id.yejianpainiao_submit_btn);
        waitFor(() -> ruler(R.id.yejianpainiaos_biaochi_linearlayout).contains("300ml"));
        JsonObject night = server("bed/list", today()).getAsJsonArray("jsondata").get(0).getAsJsonObject();
        // The void is stored with amount 300 and timetype 1, the night value.
        assertEquals("300 1", night.get("amount") + " " + night.get("timetype"));

        // a record tapped on the ruler is sent with its own amount, not the last one picked
        tap(R.id.yejianpainiao_kaishijilus_tv);
        pickAmount(R.id.jilu_seekbar1, R.id.tijiaojilu_duihao1, 100);
        // Tapping the record sets the shown amount back from 100 to 300.
        tapRuler(R.id.yejianpainiaos_biaochi_linearlayout, "300ml");
        assertEquals("300ml", text(R.id.yixuanzedeniaoliang_tv));
        tap(R.id.yejianpainiao_submit_btn);
        // settle() lets the send finish before the list is read, and every record must still hold
        // 300.
        settle();
        for (JsonElement e : server("bed/list", today()).getAsJsonArray("jsondata")) {
            assertEquals(300, e.getAsJsonObject().get("amount").getAsInt());
        }
    }
}
