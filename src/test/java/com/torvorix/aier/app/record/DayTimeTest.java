/*
 * Drives the Record tab's daytime page on records seeded for today. It checks the yes/no bowel
 * answer and the stool list with its Bristol-type picker. It also covers the fluid and void
 * rulers, the wake-up time and sharing of the guide. Results are confirmed on screen, in the
 * calendar mark, in held values and in the server's lists for today.
 */
package com.torvorix.aier.app.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torvorix.aier.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The Record tab's 白天记录 page: bowel movements, fluid intake, voids, the wake-up time, the guide. */
public class DayTimeTest extends RecordBase {

    /** 是 for a bowel movement opens the day's stools, here set up with the given types. */
    void openStools(String... types) throws Exception {
        for (String type : types) {
            // Each given type is seeded as a stool record for today before the page opens.
            server("defecate/add?defecateTypeId=" + type, today());
        }
        openRecord(0);
        // btn2, the yes answer, reveals the stool list, and the wait lasts until every seeded row
        // shows.
        tap(R.id.paibian_radio_btn2);
        waitFor(() -> count(R.id.dabian_listview) == types.length);
    }

    String stool() {
        // Returns null when the list has no rows, otherwise the type text of the first row.
        return count(R.id.dabian_listview) < 1 ? null : text(row(R.id.dabian_listview, 0), R.id.paibian_jilu_leixing_tv);
    }

    /** Picks a type on the Bristol scale screen and confirms it. */
    void pickType(int position) {
        ListView types = v(R.id.bulisituodabian_listview);
        // Positions are zero-based, so 3 shows as type four and 6 as type 7.
        types.performItemClick(types.getAdapter().getView(position, null, types), position, position);
        tap(R.id.dabian_queren_btn);
    }

    @Test
    public void bowelMovementYesOrNo() throws Exception {
        openRecord(0);
        tap(R.id.paibian_radio_btn1);
        // btn1 stores 2 and btn2 stores 1, both on the calendar mark and in the held value
        // is_defecate.
        waitFor(() -> "2".equals(mark(dayOfMonth()).getIsdefecate()));
        assertEquals("2", held("is_defecate"));
        assertTrue(blue(v(R.id.paibian_radio_btn1)));

        tap(R.id.paibian_radio_btn2);
        // The yes answer also brings up the stool submit button.
        waitFor(() -> v(R.id.dabian_submit_bt) != null && "1".equals(mark(dayOfMonth()).getIsdefecate()));
        assertEquals(View.VISIBLE, cellView(dayOfMonth()).findViewById(R.id.image_shi).getVisibility());
        assertEquals("1", held("is_defecate"));
    }

    @Test
    public void addBowelMovementWithItsType() throws Exception {
        openStools();
        // Submitting before a type is chosen is refused.
        tap(R.id.dabian_submit_bt);
        waitToast("请选择大便类型");
        tap(R.id.dabian_leixing_xuanze);
        pickType(3);
        // The picker shows 第四型 for this pick, while the list row later shows 第4型.
        waitText(R.id.dabian_leixing_zhanshi_tv, "第四型");
        tap(R.id.dabian_submit_bt);
        waitFor(() -> count(R.id.dabian_listview) == 1);
        assertEquals("第4型", stool());
    }

    @Test
    public void changeBowelMovementType() throws Exception {
        openStools("1");
        row(R.id.dabian_listview, 0).findViewById(R.id.dabian_edit).performClick();
        // idle() lets the edit screen open before a type is picked.
        idle();
        pickType(6);
        waitToast("编辑成功");
        waitFor(() -> "第7型".equals(stool()));
    }

    @Test
    public void deleteBowelMovement() throws Exception {
        openStools("2");
        row(R.id.dabian_listview, 0).findViewById(R.id.dabian_delete).performClick();
        waitFor(() -> count(R.id.dabian_listview) == 0);
        waitToast("删除成功");
        // After the delete, the server's stool list for today is empty.
        assertEquals(0, server("defecate/list", today()).getAsJsonArray("jsondata").size());
    }

    @Test
    public void fluidIntakeOnTheDayRuler() throws Exception {
        openRecord(0);
        tap(R.id.yetisheru_relative1);
        // The ruler's text starts with the quarter marks 0 15 30 45 and then hour 1.
        waitFor(() -> ruler(R.id.biaochi_linearlayout).startsWith("0 15 30 45 1 "));
        tap(R.id.kaishijilu);
        pickAmount(R.id.jilu_seekbar, R.id.tijiaojilu_duihao, 250);
        assertEquals("250ml", text(R.id.currWater));
        tap(R.id.liquid_intake_submit);
        waitFor(() -> ruler(R.id.biaochi_linearlayout).contains("250ml"));
        JsonObject drink = server("drinkwater/list", today()).getAsJsonArray("jsondata").get(0).getAsJsonObject();
        // The drink is stored with amount 250 and timetype 0.
        assertEquals("250 0", drink.get("amount") + " " + drink.get("timetype"));
    }

    @Test
    public void daytimeAndFirstMorningVoids() throws Exception {
        // The seed sits twelve hours from now (15 gives 3, 20 gives 8), so the seeded
        // first-morning void never falls on the current hour.
        int other = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24;
        server("bed/add?amount=200&minute=0&timetype=0&isMornbed=1&hour=" + other, today());
        openRecord(0);
        tap(R.id.painiao_relative2);
        waitFor(() -> ruler(R.id.Urination_biaochi_linearlayout).contains("200ml"));
        tap(R.id.Urination_kaishijilu);
        pickAmount(R.id.jilu_seekbar1, R.id.tijiaojilu_duihao1, 180);
        tap(R.id.Urination_submit);
        waitFor(() -> ruler(R.id.Urination_biaochi_linearlayout).contains("180ml"));

        // sent again at the first-morning void's time (a tap on it), it replaces it once the user confirms
        tapRuler(R.id.Urination_biaochi_linearlayout, "200ml");
        assertTrue(blue(v(R.id.rijianpainiao_radio_btn2)));
        tap(R.id.Urination_kaishijilu);
        pickAmount(R.id.jilu_seekbar1, R.id.tijiaojilu_duihao1, 220);
        tap(R.id.Urination_submit);
        // The confirmation dialog must be accepted before the replacement is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_comit_btn).performClick();
        waitFor(() -> ruler(R.id.Urination_biaochi_linearlayout).contains("220ml"));
        assertTrue(ruler(R.id.Urination_biaochi_linearlayout).contains("180ml"));
        // Two records remain: 180, and the 220 that replaced 200.
        assertEquals(2, server("bed/list", today()).getAsJsonArray("jsondata").size());
    }

    @Test
    public void wakeUpTime() throws Exception {
        openRecord(0);
        String time = submitTime(R.id.qichuangshijian_relative4);
        // The submitted time is held under wakeup_hourtime, and tapping today again reloads it
        // into the page.
        assertEquals(time, held("wakeup_hourtime"));
        tapDay(dayOfMonth());
        waitText(R.id.baitianjilu_qcsj_tv, time);
    }

    @Test
    public void fluidGuideAndItsSharing() throws Exception {
        openRecord(0);
        tap(R.id.yetisheru_relative1);
        waitFor(() -> ruler(R.id.biaochi_linearlayout).startsWith("0 15 30 45 1 "));
        tap(R.id.chankanzhidao_yetisheru);
        assertEquals("查看指导", text(R.id.jilu_chakanzhidao_toptitle_tv));
        String url = shadowOf((WebView) v(R.id.jilu_webview)).getLastLoadedUrl();
        tap(R.id.jilu_fenxiang);
        // The first GridView under the share dialog's decor view holds the platforms, and its
        // first item is clicked.
        GridView platforms = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GridView.class, 20).get(0);
        platforms.getAdapter().getView(0, null, platforms).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The guide's loaded URL travels as text in an ACTION_SEND that is wrapped in a chooser.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(url));
    }
}
