/*
 * Walks HomeActivity's see-a-doctor flow under Robolectric, checking each screen against the app's
 * REST endpoints. It covers the pre-visit questionnaire, the booked-doctor list with pull-down
 * refresh and pull-up loading, hospital and doctor searches, and a doctor's page with its clinic
 * grid, voting and booking. Helpers chain into longer paths: myDoctors opens the questionnaire and
 * skips it, search and doctorTab reach the search pages, and openDoctor adds find to land on one
 * doctor. All helpers share the home field, which myDoctors fills only while null and which
 * homeToRestore and restoreAfterProcessDeath replace. The overridden settle runs after each test
 * and also mid-test.
 */
package com.torvorix.aier.app.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvorix.aier.app.AppTest;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.util.Util;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SeeDoctorTest extends AppTest {
    /**
     * Reassigned whenever a home is opened or rebuilt from saved state, so the helpers read views
     * from the current one.
     */
    private HomeActivity home;

    /** The row at a position of a list, scrolled into view. */
    private static View row(ListView list, int position) {
        // setSelection takes effect only once the looper runs a layout pass. The child index is
        // then relative to the first visible row: for example, position 5 with first visible
        // position 3 is child 2.
        list.setSelection(position);
        ShadowLooper.idleMainLooper();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private ListView list(int id, int rows) throws Exception {
        // The list must be on screen and hold exactly the expected row count. A check on the view
        // alone could pass on a still-empty adapter or on a list left in a hidden page.
        waitFor(() -> {
            ListView l = (ListView) home.findViewById(id);
            return l != null && l.isShown() && l.getAdapter() != null && l.getAdapter().getCount() == rows;
        });
        return (ListView) home.findViewById(id);
    }

    private void tap(ListView list, int position) {
        // The position is also passed as the item id, so a listener reading either one gets the
        // same number.
        list.performItemClick(row(list, position), position, position);
    }

    /** A drag on a pull layout by dy pixels (down if positive). */
    private static void pull(View layout, float dy) {
        // Every event uses the same timestamp t and starts at the view's centre. The halfway move
        // lets the layout see the drag begin before it reaches the full distance. For example, dy
        // = 400 moves 200 and then 400 pixels below centre before releasing there.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** A pull up at a list's end: the footer ("正在加载…") closes once the list has answered. */
    private void pullUp(int layout) throws Exception {
        // A drag of -400 is a pull up. Each poll idles the looper for one second so delayed work,
        // such as hiding the footer, can run. Child 1 of the layout is taken as that footer.
        pull(home.findViewById(layout), -400);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return ((ViewGroup) home.findViewById(layout)).getChildAt(1).getVisibility() == View.GONE;
        });
    }

    /** Two pull-downs on a search that finds nothing: the first closes, so the second asks again. */
    private void pullDownTwiceFindingNothing(int layout) throws Exception {
        for (int i = 0; i < 2; i++) {
            // Resetting first means the wait can pass only on a toast from this pull, not on the
            // one left by the search or the previous pull.
            ShadowToast.reset();
            pull(home.findViewById(layout), 400);
            waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** Home → see_a_doctor → skip (offered once the questionnaire was sent before) → my doctors. */
    private ListView myDoctors(int rows) throws Exception {
        // Only the first call opens a home, after setYiTianXieWenJuan marks the questionnaire as
        // filled so that the skip button shows. Later calls reuse the current home, including one
        // made by homeToRestore.
        if (home == null) {
            new Util().setYiTianXieWenJuan(RuntimeEnvironment.getApplication());
            home = openHome();
        }
        home.findViewById(R.id.see_a_doctor).performClick();
        // Waiting for all six question rows shows the questionnaire has loaded before it is
        // skipped.
        list(R.id.zhenqiandiaocha_listview, 6);
        home.findViewById(R.id.zhenqiandiaocha_tiaoguo).performClick();
        ListView list = list(R.id.gaozhiyisheng_listview, rows);
        settle(); // the list is set before its answer comes
        return list;
    }

    /** My doctors → search: the hospital tab and the doctor tab beside it, each with every entry. */
    private ListView search() throws Exception {
        home.findViewById(R.id.gaozhiyisheng_sousuoyisheng).performClick();
        // The doctor list is awaited before the hospital list, but only the hospital list, holding
        // all three hospitals, is returned.
        list(R.id.serarch_doctor_listview, 4);
        return list(R.id.serarch_hospital_listview, 3);
    }

    private void find(String key) {
        ((EditText) home.findViewById(R.id.search_edittv)).setText(key);
        home.findViewById(R.id.search_icon).performClick();
    }

    private void doctorTab() {
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.search_doctor_hospitaltabs)).getChildAt(0)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Home, kept with its controller so that it can be made again from its saved state. */
    private ActivityController<HomeActivity> homeToRestore() {
        // Set before the build, so that the controller's home offers the skip button when
        // myDoctors reuses it.
        new Util().setYiTianXieWenJuan(RuntimeEnvironment.getApplication());
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        home = c.get();
        return c;
    }

    /** Home made again after its process was gone: its saved state went through a Parcel. */
    private void restoreAfterProcessDeath(ActivityController<HomeActivity> c) {
        Bundle saved = new Bundle();
        // State is saved before pause, stop and destroy, as when the process may be killed. After
        // this the old instance is gone.
        c.saveInstanceState(saved).pause().stop().destroy();
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle into a Parcel and reading it back from position 0 requires everything
        // saved to be parcelable. The class loader lets the app's own types in it be rebuilt.
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        home = Robolectric.buildActivity(HomeActivity.class).setup(parcel.readBundle(HomeActivity.class.getClassLoader())).get();
        parcel.recycle();
    }

    /** A doctor's page, reached through the doctor search. */
    private void openDoctor(String name) throws Exception {
        // myDoctors(0) needs a member with no booked doctors. The name must then match exactly one
        // doctor in the search.
        myDoctors(0);
        search();
        doctorTab();
        find(name);
        tap(list(R.id.serarch_doctor_listview, 1), 0);
        // Waiting for the shown name, not only the view, means the page has its answer before the
        // caller reads it.
        waitFor(() -> home.findViewById(R.id.doctor_detail_name) != null
                && name.equals(((TextView) home.findViewById(R.id.doctor_detail_name)).getText().toString()));
    }

    private String votes() {
        return ((TextView) home.findViewById(R.id.doctor_detail_depiaoshu)).getText().toString();
    }

    /** The app's requests ended and every progress dialog closed: no answer is still on its way to a later step or test. */
    @After
    @Override
    public void settle() throws Exception {
        // After the base settle, any AlertDialog still showing must close. As an @After it runs
        // after each test, and tests also call it mid-way to let a pending answer land.
        super.settle();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog && d.isShowing()));
    }

    @Test
    public void questionnaireSubmitsOneAnswerPerQuestionThenOffersSkip() throws Exception {
        String id = loggedIn();
        home = openHome();
        home.findViewById(R.id.see_a_doctor).performClick();
        ListView list = list(R.id.zhenqiandiaocha_listview, 6);
        assertEquals(View.GONE, home.findViewById(R.id.zhenqiandiaocha_tiaoguo).getVisibility());
        // Row 0 first gets its second choice and every other row its first, then row 0 is changed
        // to its third. The stored answers must therefore hold 1-3, the last choice for question
        // 1, and 6-1.
        for (int i = 0; i < 6; i++) {
            ((RadioGroup) row(list, i).findViewById(R.id.diaochajieguo_radiogroup1)).getChildAt(i == 0 ? 1 : 0).performClick();
        }
        ((RadioGroup) row(list, 0).findViewById(R.id.diaochajieguo_radiogroup1)).getChildAt(2).performClick();
        home.findViewById(R.id.gaozhiyisheng_btn).performClick();
        // A new member has no booked doctors, so the list that follows shows 暂无挂号医生.
        waitFor(() -> "暂无挂号医生".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(home.findViewById(R.id.gaozhiyisheng_listview).isShown());
        String answers = post("rest/member/reanswerlog/list?memberId=" + id).getAsJsonObject("jsondata").get("reanswerInfo").toString();
        assertTrue(answers, answers.contains("\"answer_id\":\"1-3\"") && answers.contains("\"answer_id\":\"6-1\""));

        // A second visit, after answers were stored, must show the skip button that the first
        // visit hid.
        home = openHome();
        home.findViewById(R.id.see_a_doctor).performClick();
        list(R.id.zhenqiandiaocha_listview, 6);
        assertEquals(View.VISIBLE, home.findViewById(R.id.zhenqiandiaocha_tiaoguo).getVisibility());
    }

    @Test
    public void questionnaireWithAQuestionLeftAsksToFinishIt() throws Exception {
        String id = loggedIn();
        home = openHome();
        home.findViewById(R.id.see_a_doctor).performClick();
        ListView list = list(R.id.zhenqiandiaocha_listview, 6);
        ((RadioGroup) row(list, 0).findViewById(R.id.diaochajieguo_radiogroup1)).getChildAt(0).performClick();
        // With five questions unanswered, submitting shows a SweetAlertDialog, stays on the
        // questionnaire and stores nothing.
        home.findViewById(R.id.gaozhiyisheng_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertTrue(list.isShown());
        assertEquals(0, post("rest/member/reanswerlog/list?memberId=" + id).getAsJsonObject("jsondata").getAsJsonArray("reanswerInfo").size());
    }

    @Test
    public void bookedDoctorsListPullsDownAndUp() throws Exception {
        String id = loggedIn();
        myDoctors(0);
        // The first refresh, with no bookings, is settled so that its empty answer cannot land
        // after the next one.
        pull(home.findViewById(R.id.gaozhiyisheng_pulllayout), 400);
        settle();
        // Bookings made directly on the server appear only after a new pull down, first two rows
        // and then three.
        post("rest/doctor/rsv?memberId=" + id + "&doctorId=D1");
        post("rest/doctor/rsv?memberId=" + id + "&doctorId=D3");
        pull(home.findViewById(R.id.gaozhiyisheng_pulllayout), 400);
        ListView list = list(R.id.gaozhiyisheng_listview, 2);
        assertEquals("王明", text(row(list, 0), R.id.tell_doctor_name));
        assertEquals("青松妇幼保健院", text(row(list, 1), R.id.tell_doctor_dizhi));
        post("rest/doctor/rsv?memberId=" + id + "&doctorId=D4");
        pull(home.findViewById(R.id.gaozhiyisheng_pulllayout), 400);
        assertEquals("陈蕾", text(row(list(R.id.gaozhiyisheng_listview, 3), 2), R.id.tell_doctor_name));
        // With three rows every booking is already shown, so loading more reports 已加载完毕.
        pullUp(R.id.gaozhiyisheng_pulllayout);
        assertEquals("已加载完毕", ShadowToast.getTextOfLatestToast());

        // the same pull-up, then the search opens before the pull indicator closes
        pull(home.findViewById(R.id.gaozhiyisheng_pulllayout), -400);
        home.findViewById(R.id.gaozhiyisheng_sousuoyisheng).performClick();
        // No assertion follows, so this part fails only if something throws while the looper runs
        // that second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void searchHospitalsByName() throws Exception {
        loggedIn();
        myDoctors(0);
        search();
        // 青松 matches one hospital, which is all there is, so the pull up reports the end.
        find("青松");
        ListView list = list(R.id.serarch_hospital_listview, 1);
        assertEquals("青松妇幼保健院", text(row(list, 0), R.id.search_hospital_name));
        pullUp(R.id.serarch_hospital_pulllayout);
        assertEquals("已加载完毕", ShadowToast.getTextOfLatestToast());
        // A name with no match empties the list and shows 暂无数据.
        find("协和");
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getCount());
        pullDownTwiceFindingNothing(R.id.serarch_hospital_pulllayout);
    }

    @Test
    public void searchDoctorsByName() throws Exception {
        loggedIn();
        ActivityController<HomeActivity> c = homeToRestore();
        myDoctors(0);
        search();
        restoreAfterProcessDeath(c); // the search's pages come back with their lists, and search on
        // After the rebuild, both search lists must again hold all four doctors and all three
        // hospitals before searching.
        list(R.id.serarch_doctor_listview, 4);
        list(R.id.serarch_hospital_listview, 3);
        doctorTab();
        find("张");
        ListView list = list(R.id.serarch_doctor_listview, 1);
        assertEquals("张华", text(row(list, 0), R.id.search_doctor_name));
        find("赵");
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getCount());
        pullDownTwiceFindingNothing(R.id.serarch_doctor_pulllayout);
    }

    @Test
    public void browseOneHospitalsDoctors() throws Exception {
        loggedIn();
        myDoctors(0);
        // Row 0 of the hospital list is tapped, and that hospital's doctor list must hold two
        // doctors.
        tap(search(), 0);
        ListView list = list(R.id.hospitadoctor_listview, 2);
        assertEquals("李静", text(row(list, 1), R.id.search_doctor_name));
        pullUp(R.id.hospitadoctor_pulllayout);
    }

    @Test
    public void hospitalTabSearchesHospitalsAfterTheDoctorTabWasLeft() throws Exception {
        loggedIn();
        myDoctors(0);
        search();
        // After leaving the doctor tab by back, a reopened search must start on the hospital tab,
        // so find must search hospitals.
        doctorTab();
        home.onBackPressed();
        settle();  // my doctors, shown again, has its answer
        search();
        find("明湖");
        assertEquals("明湖人民医院", text(row(list(R.id.serarch_hospital_listview, 1), 0), R.id.search_hospital_name));
    }

    @Test
    public void doctorShowsWeeklyClinicGrid() throws Exception {
        loggedIn();
        openDoctor("王明");
        assertEquals("星河儿童医院", ((TextView) home.findViewById(R.id.doctor_detail_zhiyedidian_yiyuan)).getText().toString());
        GridView grid = (GridView) home.findViewById(R.id.doctor_detail_gridview);
        StringBuilder week = new StringBuilder();
        // Each of seven days gives two marks: M if its morning cell has text, A for the afternoon.
        // The expected value splits as M- -- -A -- M- -- --, that is, day 1 morning, day 3
        // afternoon and day 5 morning.
        for (int i = 0; i < 7; i++) {
            week.append(text(grid.getChildAt(i), R.id.chuzhen_shangwu).isEmpty() ? "-" : "M");
            week.append(text(grid.getChildAt(i), R.id.chuzhen_xiawu).isEmpty() ? "-" : "A");
        }
        assertEquals("M----A--M-----", week.toString());
    }

    @Test
    public void voteCountsOnceThenServerRefuses() throws Exception {
        loggedIn();
        ActivityController<HomeActivity> c = homeToRestore();
        openDoctor("李静");
        int before = Integer.parseInt(votes());
        home.findViewById(R.id.touyipiao_linearlayout).performClick();
        // The count is re-read until it shows one more, and settle then lets the vote request
        // finish before the home is torn down.
        waitFor(() -> votes().equals(String.valueOf(before + 1)));
        settle();
        restoreAfterProcessDeath(c); // the doctor's page comes back and asks with its presenter
        waitFor(() -> votes().equals(String.valueOf(before + 1)));
        home.findViewById(R.id.touyipiao_linearlayout).performClick();
        // The server refuses a second vote, and the shown count must stay unchanged.
        waitFor(() -> "您已经为这位医生投过票了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(before + 1), votes());
    }

    @Test
    public void bookingAfterConfirmShowsInMyDoctors() throws Exception {
        String id = loggedIn();
        openDoctor("陈蕾");
        home.findViewById(R.id.baodaoguahao_linearlayout).performClick();
        // Cancel in the confirmation dialog must book nothing, so the server's total stays 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, post("rest/doctorRsv/list?memberId=" + id).get("total").getAsInt());
        home.findViewById(R.id.baodaoguahao_linearlayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Confirming closes the detail page. myDoctors then reuses this home and must list her as
        // the one booked doctor.
        waitFor(() -> home.findViewById(R.id.doctor_detail_name) == null);
        assertEquals("陈蕾", text(row(myDoctors(1), 0), R.id.tell_doctor_name));
    }
}
