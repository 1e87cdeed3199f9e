package com.torvorix.aier.app.record;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvorix.aier.app.AppTest;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.fragment.recordfragment.adapter.RiQiAdapter;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.ui.pojoentity.MarkCalendar;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Helpers of the Record tab's tests: a logged-in member, the tab opened from Home, taps and reads. */
public abstract class RecordBase extends AppTest {
    static final String[] QUARTERS = {"00", "15", "30", "45"};
    String id;
    HomeActivity home;

    @Before
    public void member() throws Exception {
        id = loggedIn();
    }

    static String date(Calendar c) {
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    static String today() {
        return date(Calendar.getInstance());
    }

    static int dayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    static String month(Calendar c) {
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
    }

    /** A direct request about the member's day, to set up data or read back what the server holds. */
    JsonObject server(String path, String day) throws Exception {
        return post("rest/member/" + path + (path.contains("?") ? "&" : "?") + "memberId=" + id + "&currentDay=" + day);
    }

    /** Today's answer or time as the server holds it. */
    String held(String key) throws Exception {
        return server("everyday/index", today()).getAsJsonObject("jsondata").get(key).getAsString();
    }

    /** Home, then the Record tab and its page 0, 1 or 2 (白天, 夜间, 治疗记录) by a tap on its title. */
    void openRecord(int page) throws Exception {
        home = openHome();
        home.clickBottomButton(home.findViewById(R.id.btn_home_record));
        waitFor(() -> grid() != null && grid().getAdapter() != null);
        ((ViewGroup) ((ViewGroup) v(R.id.record_tabs)).getChildAt(0)).getChildAt(page).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    <T extends View> T v(int viewId) {
        return (T) home.findViewById(viewId);
    }

    static String text(View parent, int viewId) {
        return ((TextView) parent.findViewById(viewId)).getText().toString();
    }

    String text(int viewId) {
        return text(home.getWindow().getDecorView(), viewId);
    }

    int picked(int pickerId) {
        return ((NumberPicker) v(pickerId)).getValue();
    }

    String picked(int hourPicker, int quarterPicker) {
        return String.format("%02d:%s", picked(hourPicker), QUARTERS[picked(quarterPicker)]);
    }

    /** Taps a yes/no button and checks what the server then holds for the day. */
    void answer(int button, String key, String held) throws Exception {
        tap(button);
        waitToast("提交成功");
        org.junit.Assert.assertEquals(held, held(key));
    }

    void tap(int viewId) {
        ShadowToast.reset();
        v(viewId).performClick();
        idle();
    }

    void waitText(int viewId, String expected) throws Exception {
        waitFor(() -> v(viewId) != null && expected.equals(text(viewId)));
    }

    static void waitToast(String expected) throws Exception {
        waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    static boolean blue(View button) {
        return shadowOf(button.getBackground()).getCreatedFromResId() == R.drawable.lanse_paibian;
    }

    GridView grid() {
        return v(R.id.riqi_gridview);
    }

    int cell(int day) {
        List<MarkCalendar> cells = ((RiQiAdapter) grid().getAdapter()).list;
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).getDate().equals(day + "")) {
                return i;
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    MarkCalendar mark(int day) {
        return ((RiQiAdapter) grid().getAdapter()).list.get(cell(day));
    }

    View cellView(int day) {
        return grid().getAdapter().getView(cell(day), null, grid());
    }

    void tapDay(int day) {
        grid().performItemClick(cellView(day), cell(day), cell(day));
        idle();
    }

    /** Taps a month arrow and waits for that month's marks. */
    void turnMonth(int arrow) throws Exception {
        Object before = grid().getAdapter();
        tap(arrow);
        waitFor(() -> grid().getAdapter() != before);
    }

    /** Drags the open amount popup's seek bar to the amount and confirms it. */
    static void pickAmount(int seekBarId, int confirmId, int amount) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((SeekBar) popup.findViewById(seekBarId)).setProgress(amount);
        popup.findViewById(confirmId).performClick();
        idle();
    }

    static String texts(View root) {
        StringBuilder out = new StringBuilder(root instanceof TextView ? ((TextView) root).getText() + " " : "");
        for (View child : all(root, View.class, 1)) {
            out.append(texts(child));
        }
        return out.toString();
    }

    /** What a day ruler shows: its hours and quarters, and the records in them. */
    String ruler(int rulerId) {
        return v(rulerId) == null ? "" : texts(v(rulerId));
    }

    void tapRuler(int rulerId, String text) {
        for (View cell : all(v(rulerId), View.class, 1)) {
            if (texts(cell).contains(text)) {
                cell.performClick();
            }
        }
    }

    /** A list's row as its adapter makes it, with the row's own listeners. */
    View row(int listId, int position) {
        AdapterView<?> list = v(listId);
        return list.getAdapter().getView(position, null, list);
    }

    int count(int listId) {
        AdapterView<?> list = v(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /** Submits the time the pickers show on the time screen opened from the row; returns it. */
    String submitTime(int row) throws Exception {
        tap(row);
        String time = picked(R.id.get_up_time_number_pick_xiaoshi, R.id.get_up_time_number_pick_kedu);
        tap(R.id.getup_submit);
        waitToast("提交成功");
        tap(R.id.get_up_time_back_btn);
        return time;
    }

    /** The views of a type under a root, down to a depth. */
    static <T extends View> List<T> all(View root, Class<T> type, int depth) {
        List<T> out = new ArrayList<>();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            if (type.isInstance(child)) {
                out.add(type.cast(child));
            }
            if (depth > 1) {
                out.addAll(all(child, type, depth - 1));
            }
        }
        return out;
    }
}
