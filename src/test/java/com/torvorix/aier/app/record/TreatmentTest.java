/*
 * Drives the 治疗记录 page the way a member would and checks each answer both on screen and in what
 * the server holds. Every test opens the page through openRecord(2), taps controls, then waits for
 * a toast or a list count before asserting, because replies arrive asynchronously. pickDate is
 * shared by the plan test: it fills the popup's date wheels and confirms them. One test seeds a
 * plan with a direct server request first, so the page has a row to act on.
 */
package com.torvorix.aier.app.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.torvorix.aier.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** The Record tab's 治疗记录 page: fluids before sleep, desmopressin and other treatment plans. */
public class TreatmentTest extends RecordBase {

    @Test
    public void fluidsLimitedBeforeSleepYesOrNo() throws Exception {
        openRecord(2);
        // The server stores answers as sent (1 yes, 2 no), so btn2 is the yes button and btn1 the
        // no button.
        answer(R.id.shuiqianshifouxianshui_btn2, "is_sleeplimitwater", "1");
        answer(R.id.shuiqianshifouxianshui_btn1, "is_sleeplimitwater", "2");
    }

    @Test
    public void desmopressinTakenYesOrNo() throws Exception {
        openRecord(2);
        answer(R.id.fuyongquanjiayasu_btn1, "is_dose", "2");
        // Answering no leaves the dose screen closed, so its submit button is not in the window.
        assertTrue(v(R.id.quanjiasu_submit_btn) == null);
        tap(R.id.fuyongquanjiayasu_btn2);
        // Yes opens the dose screen; its submit button showing is the signal that the answer went
        // through.
        waitFor(() -> v(R.id.quanjiasu_submit_btn) != null);
        assertEquals("1", held("is_dose"));
    }

    @Test
    public void desmopressinDosesLoggedAndListed() throws Exception {
        openRecord(2);
        tap(R.id.fuyongquanjiayasu_btn2);
        waitFor(() -> v(R.id.quanjiasu_submit_btn) != null);
        tap(R.id.quanjiasu_submit_btn);
        // Submitting before any amount is set is refused with this toast and logs nothing.
        waitToast("请设置药量");
        // whole numbers only: the dose rows read amounts as int
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) v(R.id.shuruyaoliang_edittv)).getInputType());
        ((EditText) v(R.id.shuruyaoliang_edittv)).setText("2");
        tap(R.id.yaoliang_iamge_submit);
        assertEquals("2ml", text(R.id.quanjiayasu_yaoliang_tv));
        // The time is read before submitting so the listed row can be compared against it.
        String time = picked(R.id.quanjiayasu_number_pick_xiaoshi, R.id.quanjiayasu_number_pick_kedu);
        tap(R.id.quanjiasu_submit_btn);
        waitToast("提交成功");

        // Going back and answering yes again reopens the screen, which must load the one logged
        // dose from the server.
        tap(R.id.quanjiayasu_back_btn);
        tap(R.id.fuyongquanjiayasu_btn2);
        waitFor(() -> count(R.id.quanjiayasu_listview) == 1);
        View row = row(R.id.quanjiayasu_listview, 0);
        assertEquals(time, text(row, R.id.quanjiayasu_item_time_tv));
        assertEquals("2ml", text(row, R.id.quanjiayasu_item_amount_tv));
    }

    /** Picks a date in the date picker opened from the row. */
    void pickDate(int row, Calendar c) {
        tap(row);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Depth 20 reaches wheels nested deep in the popup; the search is depth-first, so the
        // first three are taken as year, month and day.
        List<NumberPicker> wheels = all(picker, NumberPicker.class, 20);
        wheels.get(0).setValue(c.get(Calendar.YEAR));
        // Calendar months start at 0, and the wheel expects 1 to 12.
        wheels.get(1).setValue(c.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(c.get(Calendar.DAY_OF_MONTH));
        for (Button b : all(picker, Button.class, 20)) {
            if ("确定".equals(b.getText().toString())) {
                b.performClick();
            }
        }
        idle();
    }

    @Test
    public void addAnotherTreatmentPlanWithItsDates() throws Exception {
        openRecord(2);
        tap(R.id.qitazhiliao_relative);
        // The wait ends once the spinner holds its four plan types.
        waitFor(() -> count(R.id.zhiliaofangan_spinner) == 4);
        Spinner plans = v(R.id.zhiliaofangan_spinner);
        plans.setSelection(0);
        idle();
        // Plan type 0 shows the amount row, so submitting without an amount is refused.
        assertEquals(View.VISIBLE, v(R.id.shuquyaoliang_linearlayout).getVisibility());
        tap(R.id.submit_regimen);
        waitToast("请输入药量");
        plans.setSelection(3);
        idle();
        // Plan type 3 hides the amount row; with no dates chosen yet, submit fails on the time
        // check instead.
        assertEquals(View.GONE, v(R.id.shuquyaoliang_linearlayout).getVisibility());
        tap(R.id.submit_regimen);
        waitToast("请输入正确的时间");

        Calendar start = Calendar.getInstance();
        // Setting day 1 before adding a month stops any clamping: from Jan 31, start becomes Jan 1
        // and end becomes Feb 28.
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        end.set(Calendar.DAY_OF_MONTH, 28);
        pickDate(R.id.kaishishijian_relative, start);
        pickDate(R.id.jieshushijian_relative, end);
        assertEquals(String.format("%tF", start), text(R.id.qitazhilaio_kaishishijian));
        tap(R.id.submit_regimen);
        waitFor(() -> count(R.id.zhiliaojilu_listview) == 1);
        assertEquals("行为治疗", text(row(R.id.zhiliaojilu_listview, 0), R.id.zhiliao_lx_tv));
        assertEquals(String.format("%tF", end), server("palantype/list", today()).getAsJsonArray("jsondata").get(0)
                .getAsJsonObject().get("drug_endtime").getAsString());
    }

    @Test
    public void treatmentPlanTakenNotTakenOrStopped() throws Exception {
        // Plan type 1 is listed as 中药 with its amount shown as 5ml, and it runs from today to
        // today.
        server("palantype/add?plantypeId=1&amount=5&startDay=" + today() + "&endDay=" + today(), today());
        openRecord(2);
        tap(R.id.qitazhiliao_relative);
        waitFor(() -> count(R.id.zhiliaojilu_listview) == 1);
        View row = row(R.id.zhiliaojilu_listview, 0);
        assertEquals("中药", text(row, R.id.zhiliao_lx_tv));
        assertEquals("5ml", text(row, R.id.fanganzhiliao_yaoliang_tv));
        int[] buttons = {R.id.zhiliaofangan_radiobutton_shiyong, R.id.zhiliaofangan_radiobutton_meiyong, R.id.zhiliaofangan_radiobutton_tingzhi};
        for (int state = 1; state <= 3; state++) { // 吃, 没吃, 停药
            // A direct performClick does not reset toasts the way tap() does, so each round resets
            // them here.
            ShadowToast.reset();
            row.findViewById(buttons[state - 1]).performClick();
            int expected = state;
            // State 3 stops the plan from today, but the server keeps listing a plan on its stop
            // day, so row 0 is still there.
            waitFor(() -> server("palantype/list", today()).getAsJsonArray("jsondata").get(0).getAsJsonObject()
                    .get("drug_state").getAsInt() == expected);
            waitToast("修改成功");
        }
    }
}
