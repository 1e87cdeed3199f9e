/*
 * Checks each Diary section and tab against records made for the current month, opened through
 * Home's diary card. record() logs a member in and stores day 1 and day 2 entries with on().
 * openDiary() opens the diary, section() and tab() switch views, and expect() polls until a view
 * shows the expected value. Most expected figures are sums or single values of the day 1 records.
 */
package com.torvorix.aier.app.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.torvorix.aier.app.AppTest;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The Diary's jobs, from Home's diary card, over records made with the Record tab's own requests. */
public class DiaryTest extends AppTest {
    /**
     * Taken when the test instance is built, so the records, expected dates, month lists and
     * calendar lengths all refer to the month the test runs in.
     */
    private final YearMonth month = YearMonth.now();
    private HomeActivity a;
    /**
     * Member id set by record() or loggedIn(); on() needs it before any request.
     */
    private String id;

    /** Day 1 of this month: wet night, voids, drinks, times, a stool, a waking, a dose; day 2: dry, no stool. */
    private void record() throws Exception {
        // Day 1 holds four voids: 150 and 200 by day, 180 on waking (isMornbed=1) and 120 at night
        // (timetype=1). It also holds a 300 drink, a 100 after-dinner drink, wake-up 7:05, dinner
        // 18:30, bed 21:15 and a dose of 2.
        id = loggedIn();
        on(1, "everynight/bed?ifbed=1", "bed/add?amount=150&hour=10&minute=0&timetype=0&isMornbed=0",
                "bed/add?amount=200&hour=14&minute=0&timetype=0&isMornbed=0", "bed/add?amount=180&hour=7&minute=0&timetype=0&isMornbed=1",
                "bed/add?amount=120&hour=2&minute=0&timetype=1", "drinkwater/add?amount=300&hour=9&minute=0&timetype=0",
                "everyday/wakeup?hour=7&minute=5", "everyday/defecate?ifdefecate=1", "everyday/nightdinner?hour=18&minute=30",
                "everyday/nightsleep?hour=21&minute=15", "everyday/nightdinnerwater?amount=100&hour=19&minute=0",
                "bedwake/add?wakeway=0&wakelevel=1&hour=1&minute=0&timetype=1", "dose/add?amount=2&hour=21&minute=0",
                "everyday/sleeplimitwater?ifsleeplimitwater=1");
        // Day 2 gives the contrasting second cell that the tables and calendars check.
        on(2, "everynight/bed?ifbed=2", "everyday/defecate?ifdefecate=2", "everyday/sleeplimitwater?ifsleeplimitwater=2");
    }

    /**
     * No zero padding: month 5, day 1 gives year-5-1.
     */
    private String date(int day) {
        return month.getYear() + "-" + month.getMonthValue() + "-" + day;
    }

    private void on(int day, String... requests) throws Exception {
        // Every request string already carries a query, so memberId and currentDay are appended
        // with &.
        for (String r : requests) post("rest/member/" + r + "&memberId=" + id + "&currentDay=" + date(day));
    }

    private void openDiary() throws Exception {
        a = openHome();
        // The wait for the section title shows the diary has been built before any section is
        // picked.
        a.findViewById(R.id.homefragment_diary).performClick();
        waitFor(() -> a.findViewById(R.id.diary_personal_chectextview) != null);
    }

    /** Picks a section in the title's popup. */
    private void section(int radio) throws Exception {
        a.findViewById(R.id.diary_personal_chectextview).performClick();
        // The title click opens a popup; the radio is clicked in the latest popup's content, and
        // idling lets the switch take effect.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(radio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tab(int tabs, int index) throws Exception {
        // The wait covers a section whose tab strip is not built yet when the section was just
        // picked.
        waitFor(() -> a.findViewById(tabs) != null);
        ((TabLayout) a.findViewById(tabs)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a month label and picks the given month of this year (1-12) in its list. */
    private void pickMonth(int label, int monthOfYear) throws Exception {
        waitFor(() -> a.findViewById(label) != null);
        a.findViewById(label).performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_listview1);
        // List positions start at 0, so month 3 is item 2.
        shadowOf(list).performItemClick(monthOfYear - 1);
    }

    private TextView text(int view) {
        return (TextView) a.findViewById(view);
    }

    /** Cell of a table row built in a LinearLayout (one btjl_huiz_tv_item2 per day). */
    private CharSequence cell(int row, int index) {
        // Index 0 is day 1 and index 1 is day 2.
        return ((TextView) ((ViewGroup) a.findViewById(row)).getChildAt(index).findViewById(R.id.test1)).getText();
    }

    private Entry point(int chart, int index) {
        // Entry index of the first data set; label() reads the x-axis text at the same index, so
        // index 0 labelled "1" is day 1.
        return ((LineChart) a.findViewById(chart)).getData().getDataSets().get(0).getEntries().get(index);
    }

    private String label(int chart, int index) {
        return ((LineChart) a.findViewById(chart)).getData().getXVals().get(index);
    }

    /** Background colour of a day in a month calendar, with its mark when shown. */
    private String day(int calendar, int day) {
        // Day d is child d - 1. The colour is masked to its RGB part and written as #RRGGBB, e.g.
        // 0xFF1E90FF gives "#1E90FF", followed by a space and the mark when it is visible; color()
        // formats a resource the same way.
        View row = ((ViewGroup) a.findViewById(calendar)).getChildAt(day - 1);
        int color = ((ColorDrawable) row.findViewById(R.id.baitianjilu_paiban_background).getBackground()).getColor();
        TextView mark = (TextView) row.findViewById(R.id.biaozhi_tvs);
        return String.format("#%06X", color & 0xFFFFFF) + (mark.getVisibility() == View.VISIBLE ? " " + mark.getText() : "");
    }

    private String color(int res) {
        return String.format("#%06X", ContextCompat.getColor(a, res) & 0xFFFFFF);
    }

    /** A row as the list shows it. */
    private View row(int list, int index) {
        return ((ViewGroup) a.findViewById(list)).getChildAt(index);
    }

    /** Waits until the value shows, then compares (so a wrong value fails with what was shown). */
    private void expect(Object expected, Callable<Object> actual) throws Exception {
        // Compares string forms, so 350f matches a float 350.0 and null matches a chart with no
        // data. A RuntimeException while reading, such as a view or entry not there yet, counts as
        // not yet. When waitFor times out, the value is read again and compared with assertEquals,
        // so the failure shows what was read.
        try {
            waitFor(() -> {
                try {
                    return String.valueOf(expected).equals(String.valueOf(actual.call()));
                } catch (RuntimeException e) {
                    return false;
                }
            });
        } catch (AssertionError e) {
            assertEquals(String.valueOf(expected), String.valueOf(actual.call()));
        }
    }

    // ---------------------------------------------------------------- 1-4: sections, personal file

    @Test
    public void sectionsSwitchFromTheTitlePopup() throws Exception {
        // Each pick must show its section and hide the personal file, whose name field marks that
        // section.
        loggedIn();
        openDiary();
        expect(true, () -> a.findViewById(R.id.gerendangan_xingming_s).isShown());
        section(R.id.diary_radio_btn3);
        expect("夜间记录", () -> text(R.id.diary_personal_chectextview).getText());
        expect(true, () -> a.findViewById(R.id.yejianjilu_tabs).isShown());
        assertFalse(a.findViewById(R.id.gerendangan_xingming_s).isShown());
        section(R.id.diary_radio_btn4);
        expect(true, () -> a.findViewById(R.id.yongyaojilu_tabs).isShown());
        section(R.id.diary_radio_btn1);
        expect(true, () -> a.findViewById(R.id.gerendangan_xingming_s).isShown());
        assertFalse(a.findViewById(R.id.yongyaojilu_tabs).isShown());

        // a re-creation (a rotation) with every section built brings the diary back, one section shown
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class).setup();
        a = again.get();
        a.findViewById(R.id.homefragment_diary).performClick();
        // A fresh Home visits sections 2 to 4 so all are built, then settle() lets their requests
        // end before recreate(); the recreated diary must show only the personal file.
        for (int radio : new int[] {R.id.diary_radio_btn2, R.id.diary_radio_btn3, R.id.diary_radio_btn4}) {
            waitFor(() -> a.findViewById(R.id.diary_personal_chectextview) != null);
            section(radio);
        }
        settle();
        again.recreate();
        a = again.get();
        expect(true, () -> a.findViewById(R.id.gerendangan_xingming_s).isShown());
        assertFalse(a.findViewById(R.id.yongyaojilu_tabs).isShown());
    }

    @Test
    public void personalFileShowsPatientFamilyAndBladderFigures() throws Exception {
        record();
        // A family-history entry for the member must appear as the first grid item.
        post("rest/member/family/add?familyState=2&memberId=" + id);
        openDiary();
        expect("小明", () -> text(R.id.gerendangan_xingming_s).getText());
        expect("母亲", () -> ((TextView) row(R.id.jiazu_bingshi_gradview, 0)
                .findViewById(R.id.jiazu_bingshi_tv)).getText());
        // 200 is the larger daytime void, 300 equals 120 + 180, and 3.5 matches one wet night of
        // the two recorded, times 7.
        expect("200", () -> text(R.id.rijianzuidaniaoliang_tv_s).getText());
        expect("300", () -> text(R.id.yejianzuidaniaoliang_tv_s).getText());
        expect("3.5", () -> text(R.id.niaochuangpinlv_tv_s).getText());
    }

    @Test
    public void questionnaireShowsTheGivenAnswers() throws Exception {
        id = loggedIn();
        // The answer is sent as a JSON body, which post() cannot send, so this builds its own
        // request and checks the code by substring.
        Request answer = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + "/rest/question/answer?memberId=" + id)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        "{\"answers\":[{\"quesId\":\"1\",\"answerId\":\"1-2\"}]}")).build();
        try (Response r = new OkHttpClient().newCall(answer).execute()) {
            assertTrue(r.body().string().contains("\"code\":\"0\""));
        }
        openDiary();
        waitFor(() -> a.findViewById(R.id.gerendangan_wenjuan_s) != null);
        a.findViewById(R.id.gerendangan_wenjuan_s).performClick();
        // Answer 1-2 must show as the second radio of Q1's row, with the first left unchecked.
        expect(true, () -> ((RadioButton) row(R.id.shouzhenjieguo_listview, 0)
                .findViewById(R.id.daochajieguo_radiobtn_2)).isChecked());
        View first = row(R.id.shouzhenjieguo_listview, 0);
        assertEquals("1-3次", ((TextView) first.findViewById(R.id.daochajieguo_radiobtn_2)).getText().toString());
        assertFalse(((RadioButton) first.findViewById(R.id.daochajieguo_radiobtn_1)).isChecked());
        // Q1's row recycled for Q2 (是/否) shows two answers only
        ListView list = (ListView) a.findViewById(R.id.shouzhenjieguo_listview);
        // Passing Q1's row as convertView makes the adapter reuse it for Q2, whose third radio
        // must then be GONE.
        assertEquals(View.GONE, list.getAdapter().getView(1, first, list).findViewById(R.id.daochajieguo_radiobtn_3).getVisibility());
    }

    @Test
    public void overallTableHasARowPerDay() throws Exception {
        record();
        openDiary();
        waitFor(() -> a.findViewById(R.id.chakanzongfenxibiao_rel_s) != null);
        a.findViewById(R.id.chakanzongfenxibiao_rel_s).performClick();
        // LocalDate prints zero-padded (yyyy-MM-dd), unlike date(). Day 1's row shows 300ml in two
        // columns, and tv_007 differs between day 1 and day 2.
        expect(month.atDay(1), () -> ((TextView) row(R.id.h_listview, 0).findViewById(R.id.tv_001)).getText());
        View day1 = row(R.id.h_listview, 0);
        assertEquals("300ml", ((TextView) day1.findViewById(R.id.tv_002)).getText().toString());
        assertEquals("300ml", ((TextView) day1.findViewById(R.id.tv_005)).getText().toString());
        assertEquals("是", ((TextView) day1.findViewById(R.id.tv_007)).getText().toString());
        assertEquals("否", ((TextView) row(R.id.h_listview, 1).findViewById(R.id.tv_007)).getText().toString());
    }

    // ---------------------------------------------------------------- 5-9: daytime

    @Test
    public void daySummaryTable() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn2);
        // These rows carry day 1's figures in cell 0; 07:05 is the recorded wake-up time.
        expect("300ml", () -> cell(R.id.baitianHuizongline12, 0));
        assertEquals("200ml", cell(R.id.baitianHuizongline13, 0).toString());
        assertEquals("180ml", cell(R.id.baitianHuizongline14, 0).toString());
        assertEquals("是", cell(R.id.baitianHuizongline15, 0).toString());
        assertEquals("07:05", cell(R.id.baitianHuizongline16, 0).toString());
        assertEquals("否", cell(R.id.baitianHuizongline15, 1).toString());
    }

    @Test
    public void dayVoidsChartAndFigures() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn2);
        tab(R.id.baitianjilu_tabs, 1);
        // 350 is 150 + 200, day 1's two daytime voids; the first label is day 1; 200 is the larger
        // daytime void and 180 the waking void.
        expect(350f, () -> point(R.id.chart_1, 0).getVal());
        assertEquals("1", label(R.id.chart_1, 0));
        expect("200", () -> text(R.id.btjl_zdpnl_1).getText());
        assertEquals("180", text(R.id.btjl_cn_1).getText().toString());
    }

    @Test
    public void fluidIntakeChart() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn2);
        tab(R.id.baitianjilu_tabs, 2);
        // 300 is day 1's single drink.
        expect(300f, () -> point(R.id.chart_yetisheru, 0).getVal());
    }

    @Test
    public void bowelCalendarMarksStoolsAndWetNights() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn2);
        tab(R.id.baitianjilu_tabs, 3);
        // Day 1 shows the fenhongse_yuanjiao colour with its mark and day 2 the plain baihuise
        // colour, and the calendar has one row per day, e.g. 30 rows for a 30-day month.
        expect(color(R.color.fenhongse_yuanjiao) + " 尿床", () -> day(R.id.baitianjilu_paibian_linear, 1));
        assertEquals(color(R.color.baihuise), day(R.id.baitianjilu_paibian_linear, 2));
        assertEquals(month.lengthOfMonth(), ((ViewGroup) a.findViewById(R.id.baitianjilu_paibian_linear)).getChildCount());
    }

    @Test
    public void wakeUpTimeChart() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn2);
        tab(R.id.baitianjilu_tabs, 4);
        // The 7:05 wake-up is plotted in hours: 7 + 5/60 ≈ 7.083.
        expect(7 + 5 / 60f, () -> point(R.id.bt_qichuangshijinan_chart, 0).getVal());
    }

    // ---------------------------------------------------------------- 10-16: night

    @Test
    public void nightSummaryTable() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn3);
        // 100 is the after-dinner drink, 300 the night total, and 18:30 and 21:15 the dinner and
        // bed times of day 1.
        expect("100", () -> cell(R.id.yjjlLinear2, 0));
        assertEquals("300", cell(R.id.yjjlLinear3, 0).toString());
        assertEquals("是", cell(R.id.yjjlLinear4, 0).toString());
        assertEquals("18:30", cell(R.id.yjjlLinear5, 0).toString());
        assertEquals("21:15", cell(R.id.yjjlLinear6, 0).toString());
        assertEquals("是", cell(R.id.yjjlLinear7, 0).toString());
    }

    @Test
    public void afterDinnerDrinkingChart() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn3);
        tab(R.id.yejianjilu_tabs, 1);
        // 100 is day 1's after-dinner drink.
        expect(100f, () -> point(R.id.cahouyinshui_chart, 0).getVal());
    }

    @Test
    public void nightVoidsChartAndBladderFigures() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn3);
        tab(R.id.yejianjilu_tabs, 2);
        // 300 is 120 + 180, the night void plus the waking void, and is also shown in the figure
        // below the chart.
        expect(300f, () -> point(R.id.yejianpainiao_chart, 0).getVal());
        expect("300", () -> text(R.id.yjznlzdz).getText());
    }

    @Test
    public void dinnerTimeChart() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn3);
        tab(R.id.yejianjilu_tabs, 3);
        // 18:30 in hours is 18 + 30/60 = 18.5.
        expect(18.5f, () -> point(R.id.yj_wancanshijian_chart, 0).getVal());
    }

    @Test
    public void bedtimeChart() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn3);
        tab(R.id.yejianjilu_tabs, 4);
        // 21:15 in hours is 21 + 15/60 = 21.25.
        expect(21.25f, () -> point(R.id.yj_shuijiaoshijian_chart, 0).getVal());
    }

    @Test
    public void nightWakingCalendarAndCounts() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn3);
        tab(R.id.yejianjilu_tabs, 5);
        // Day 1 has one waking record, and both counts must read 1.
        expect(color(R.color.mihuangse) + " 尿床", () -> day(R.id.yejian_jiaoxingjilu_linear, 1));
        expect("1", () -> text(R.id.jiaoxingcishu).getText());
        assertEquals("1", text(R.id.qingxingcishu).getText().toString());
    }

    @Test
    public void bedwettingCalendarCountAndFrequency() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn3);
        tab(R.id.yejianjilu_tabs, 6);
        expect(color(R.color.mihuangse) + " 尿床", () -> day(R.id.yejian_niaochuangjilu_linear, 1));
        // One wet night of the two recorded gives 3.5 (0.5 × 7), and the count is 1.
        expect("3.5", () -> text(R.id.niaocpinlv).getText());
        assertEquals("1", text(R.id.niaochuangcishu).getText().toString());
    }

    // ---------------------------------------------------------------- 17-20: medication

    @Test
    public void medicationSummaryTable() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn4);
        // Day 1 has a dose of 2 and day 2 none.
        expect("是", () -> cell(R.id.yongyjlLinear2, 0));
        assertEquals("2mg", cell(R.id.yongyjlLinear3, 0).toString());
        assertEquals("否", cell(R.id.yongyjlLinear2, 1).toString());
    }

    @Test
    public void desmopressinChart() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn4);
        tab(R.id.yongyaojilu_tabs, 1);
        // 2 is day 1's dose amount.
        expect(2f, () -> point(R.id.yongyao_quanjiayasu_chart, 0).getVal());
    }

    @Test
    public void otherTreatmentAdherenceTable() throws Exception {
        id = loggedIn();
        // A plan covering days 1 and 2 is made, its id is read back from the list, and only day 1
        // is logged, so the two days must show different states.
        post("rest/member/palantype/add?plantype=0&plantypeId=4&memberId=" + id + "&startDay=" + date(1) + "&endDay=" + date(2));
        String plan = post("rest/member/palantype/list?memberId=" + id + "&currentDay=" + date(1))
                .getAsJsonArray("jsondata").get(0).getAsJsonObject().get("member_plan_id").getAsString();
        on(1, "palantypelog/add?drugState=1&memberPlanId=" + plan);
        openDiary();
        section(R.id.diary_radio_btn4);
        tab(R.id.yongyaojilu_tabs, 2);
        expect("行为治疗", () -> ((TextView) ((ViewGroup) a.findViewById(R.id.zuoce_biaotou)).getChildAt(1).findViewById(R.id.biaotou_tv_1)).getText());
        ViewGroup days = (ViewGroup) ((ViewGroup) a.findViewById(R.id.youceshuju)).getChildAt(1);
        assertEquals("使用", ((TextView) days.getChildAt(0).findViewById(R.id.biaotou_tv_2)).getText().toString());
        assertEquals("未设", ((TextView) days.getChildAt(1).findViewById(R.id.biaotou_tv_2)).getText().toString());
        // month % 12 + 1 is the next month, wrapping 12 to 1; no plan covers it, so the header
        // must empty.
        pickMonth(R.id.yongyao_qitazhiliaohuizong_riqixuanze, month.getMonthValue() % 12 + 1); // a month with no plan
        expect(0, () -> ((ViewGroup) a.findViewById(R.id.zuoce_biaotou)).getChildCount());
    }

    @Test
    public void sleepWaterLimitMonth() throws Exception {
        record();
        openDiary();
        section(R.id.diary_radio_btn4);
        tab(R.id.yongyaojilu_tabs, 3);
        // Day 1's limit is marked, and day 2 keeps the plain colour.
        expect(color(R.color.mihuangse) + " 睡前限水", () -> day(R.id.shuiqianxianshui_linear, 1));
        assertEquals(color(R.color.baihuise), day(R.id.shuiqianxianshui_linear, 2));
    }

    // ---------------------------------------------------------------- a month with no records

    @Test
    public void monthWithNoRecordsShowsNoDataAndTheRecordedMonthShowsAgain() throws Exception {
        // The next month of this year, e.g. 12 gives 1, which has no records.
        int empty = month.getMonthValue() % 12 + 1;
        record();
        openDiary();
        section(R.id.diary_radio_btn2);
        expect("300ml", () -> cell(R.id.baitianHuizongline12, 0));
        pickMonth(R.id.baitian_huizong_riqi_xuanze, empty);
        // Picking the empty month must toast, hide the summary and leave its day row with no
        // cells.
        expect("暂无数据", ShadowToast::getTextOfLatestToast);
        assertFalse(a.findViewById(R.id.baitianjiluhuizong_linearlayout).isShown());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.baitianHuizongline12)).getChildCount());

        tab(R.id.baitianjilu_tabs, 2);
        expect(300f, () -> point(R.id.chart_yetisheru, 0).getVal());
        pickMonth(R.id.baitian_yetisheru_riqi_xuanze, empty);
        // The empty month clears the chart's data to null, and picking the recorded month again
        // must bring its point back.
        expect(null, () -> ((LineChart) a.findViewById(R.id.chart_yetisheru)).getData());
        pickMonth(R.id.baitian_yetisheru_riqi_xuanze, month.getMonthValue());
        expect(300f, () -> point(R.id.chart_yetisheru, 0).getVal());
    }
}
