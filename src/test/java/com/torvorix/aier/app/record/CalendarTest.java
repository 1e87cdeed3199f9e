/*
 * Checks the Record tab's month calendar against records seeded for chosen days with server(...).
 * The tests cover the day icons, month turning, the empty view shown for future days, and how a
 * tapped day feeds the record pages and the day summary. Expected month labels and dates come from
 * a Calendar moved in step with each arrow tap, so the assertions hold on whatever day the test
 * runs.
 */
package com.torvorix.aier.app.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.torvorix.aier.app.R;

import org.junit.Test;

import java.util.Calendar;

/** The Record tab's calendar, the chosen day and the day's summary. */
public class CalendarTest extends RecordBase {

    @Test
    public void calendarMarksDaysAndTurnsMonths() throws Exception {
        // With both a bed flag and a bowel flag on today, today's cell must show both icons.
        server("everynight/bed?ifbed=1", today());
        server("everyday/defecate?ifdefecate=1", today());
        openRecord(0);
        Calendar c = Calendar.getInstance();
        assertEquals(month(c), text(R.id.now_time));
        assertEquals(View.VISIBLE, cellView(dayOfMonth()).findViewById(R.id.image_niao).getVisibility());
        assertEquals(View.VISIBLE, cellView(dayOfMonth()).findViewById(R.id.image_shi).getVisibility());

        turnMonth(R.id.record_left);
        c.add(Calendar.MONTH, -1);
        assertEquals(month(c), text(R.id.now_time));
        // The previous month lies in the past, so its empty view is hidden.
        assertEquals(View.GONE, v(R.id.record_empty_view).getVisibility());
        turnMonth(R.id.record_right);
        turnMonth(R.id.record_right);
        // From month M, one step left and two steps right leave M+1, a future month, where the
        // empty view shows.
        c.add(Calendar.MONTH, 2);
        assertEquals(month(c), text(R.id.now_time));
        assertEquals(View.VISIBLE, v(R.id.record_empty_view).getVisibility());
        tapDay(1); // a day of a later month is ahead too, whatever its number
        assertEquals(View.VISIBLE, v(R.id.record_empty_view).getVisibility());
        // Eleven more steps from M+1 reach M+12, the same month next year.
        for (int i = 0; i < 11; i++) { // this month next year is ahead too
            tap(R.id.record_right);
        }
        c.add(Calendar.MONTH, 11);
        assertEquals(month(c), text(R.id.now_time));
        assertEquals(View.VISIBLE, v(R.id.record_empty_view).getVisibility());
    }

    @Test
    public void pickedDayLoadsItsStateIntoTheThreeTabs() throws Exception {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        // Day 1, or day 2 when today is the 1st, keeps the pick apart from today's number, so
        // today's data cannot satisfy the checks.
        int picked = dayOfMonth() == 1 ? 2 : 1; // not today's day number
        c.set(Calendar.DAY_OF_MONTH, picked);
        String day = date(c);
        // Six records are seeded on the picked day, each a yes flag or a time that the three tabs
        // must show.
        server("everyday/defecate?ifdefecate=1", day);
        server("everyday/wakeup?hour=7&minute=30", day);
        server("everyday/nightdinner?hour=18&minute=15", day);
        server("everynight/bed?ifbed=1", day);
        server("everyday/sleeplimitwater?ifsleeplimitwater=1", day);
        server("everyday/dose?ifdose=1", day);
        openRecord(0);
        turnMonth(R.id.record_left);
        tapDay(picked);

        waitText(R.id.baitianjilu_qcsj_tv, "07:30");
        assertEquals("18:15", text(R.id.yejianjiluwancan_tv));
        // A stored 1 lights btn2 for bedwetting, limiting water, dose and bowel movement alike.
        assertTrue(blue(v(R.id.yejian_shifouniaochuang_radio_btn2)));
        assertTrue(blue(v(R.id.shuiqianshifouxianshui_btn2)));
        assertTrue(blue(v(R.id.fuyongquanjiayasu_btn2)));

        assertTrue(blue(v(R.id.paibian_radio_btn2)));

        // an answer keeps the picked day, and its 排便 answer, for the next one
        tap(R.id.yejian_shifouniaochuang_radio_btn1);
        // Tapping btn1 stores 2 on the picked day's mark rather than on today's.
        waitFor(() -> "2".equals(mark(picked).getIsbed()));
        assertTrue(blue(v(R.id.paibian_radio_btn2)));
        tap(R.id.paibian_radio_btn1);
        waitFor(() -> "2".equals(mark(picked).getIsdefecate()));
    }

    @Test
    public void daySummaryShowsTheChosenDaysFigures() throws Exception {
        Calendar c = Calendar.getInstance();
        String day = today();
        server("drinkwater/add?amount=300&hour=8&minute=0&timetype=0", day);
        server("bed/add?amount=200&hour=9&minute=0&timetype=0&isMornbed=0", day);
        server("bed/add?amount=150&hour=7&minute=0&timetype=0&isMornbed=1", day);
        // The seeds are a 300 drink and three voids: 200 at 9 (daytime), 150 at 7 flagged
        // first-morning, and 100 at 2 at night.
        server("bed/add?amount=100&hour=2&minute=0&timetype=1", day);
        server("everyday/wakeup?hour=7&minute=0", day);
        openRecord(0);
        tap(R.id.jin_ri_ji_lu);
        // The total voided is 200 + 150 + 100 = 450.
        waitText(R.id.day_zong_n, "450");
        assertEquals(month(c) + dayOfMonth() + "日", text(R.id.today_times));
        assertEquals("07:00", text(R.id.day_qichuang));
        // The largest void is 200, and the night figure 250 is the night void of 100 plus the
        // first-morning void of 150.
        assertEquals("300 200 250", text(R.id.day_yinshui) + " " + text(R.id.day_max_n) + " " + text(R.id.day_yejian_n));
        tap(R.id.today_back_btn);

        // a second tap, on another day of the month, asks for that day
        int other = dayOfMonth() == 1 ? 2 : 1;
        c.set(Calendar.DAY_OF_MONTH, other);
        server("bed/add?amount=120&hour=9&minute=0&timetype=0", date(c));
        // The second day holds only a 120 void, so its total is 120.
        tapDay(other);
        tap(R.id.jin_ri_ji_lu);
        waitText(R.id.day_zong_n, "120");
        assertEquals(month(c) + other + "日", text(R.id.today_times));
        tap(R.id.today_back_btn);

        // a month's arrow drops the pick: 今日记录 opens the day of currDate
        turnMonth(R.id.record_left);
        tap(R.id.jin_ri_ji_lu);
        c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        // Calendar.add clamps the day when last month is shorter, so the expected day is read back
        // from c rather than taken from today.
        assertEquals(month(c) + c.get(Calendar.DAY_OF_MONTH) + "日", text(R.id.today_times));
        assertEquals(date(c), home.currDate);
    }
}
