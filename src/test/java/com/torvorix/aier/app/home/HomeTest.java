/*
 * Exercises HomeActivity's home screen under Robolectric: the four bottom tabs and their login
 * gate, the banner, the diary card's figures, the update dialog, two fixed education pages and
 * four shortcut tiles. Each test opens the screen with openHome and taps views with tap, which
 * also runs the main looper. It reads results through shown, texts and Robolectric's shadows.
 * Tests that need data or a login set it up first through loggedIn, post or server.setData, and
 * the version test restores the old rows in finally. share, shown, texts, list and tap are static
 * so that HealthTest can import them.
 */
package com.torvorix.aier.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.torvorix.aier.app.AppTest;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.baseactivity.BaseActivity;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryFragment;
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragment;
import com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmentthree.HealthDetailsFragment;
import com.torvorix.aier.app.ui.fragment.homefragment.HomeFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryFragment;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyinfoFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecordFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorFragment;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.ui.login.LoginActivity;
import com.torvorix.aier.app.util.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;


/** Home screen jobs: bottom tabs, banner, diary card, update check, education tiles, shortcuts, sharing. */
public class HomeTest extends AppTest {

    @Test
    public void bottomTabsSwitchAndRecordAndMyNeedLogin() throws Exception {
        HomeActivity home = openHome();
        // While logged out, Record starts LoginActivity instead of switching tabs; startedBy takes
        // that intent off the queue.
        tab(home, R.id.btn_home_record);
        assertEquals(LoginActivity.class.getName(), startedBy(home));
        tab(home, R.id.btn_home_myinfo);
        assertEquals(LoginActivity.class.getName(), startedBy(home));
        // The refused taps leave Home selected and on show.
        assertTabShown(home, R.id.btn_home_home, HomeFragment.class);
        tab(home, R.id.btn_home_health);
        assertTabShown(home, R.id.btn_home_health, HealthFragment.class);
        tab(home, R.id.btn_home_home);
        assertTabShown(home, R.id.btn_home_home, HomeFragment.class);

        loggedIn();
        tab(home, R.id.btn_home_record);
        assertTabShown(home, R.id.btn_home_record, RecordFragment.class);
        tab(home, R.id.btn_home_myinfo);
        assertTabShown(home, R.id.btn_home_myinfo, MyinfoFragment.class);
        // Once logged in, the tab taps start no activity at all.
        assertNull(shadowOf(home).getNextStartedActivity());

        // a configuration change keeps one of each tab that was open, the Record tab's pages too
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class).setup();
        tab(again.get(), R.id.btn_home_health);
        tab(again.get(), R.id.btn_home_record);
        again.recreate();
        int tabs = 0;
        for (Fragment f : again.get().getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container count, so the Record tab's own pages, held
            // elsewhere, don't add to the total.
            if (f.getId() == R.id.activity_framelayout_one) tabs++;
        }
        // 3 is Home, Health and Record, each once after the restore.
        assertEquals(3, tabs);
        // After recreation, Home is on show again even though Record was tapped last.
        assertEquals(HomeFragment.class, shown(again.get(), R.id.activity_framelayout_one).getClass());
    }

    @Test
    public void bannerShowsTitlesAndOpensItsPageWhichShares() throws Exception {
        HomeActivity home = openHome();
        View banner = home.findViewById(R.id.homee_fragmenttopbanner);
        // The banner loads asynchronously; the wait ends once its title and the "1/2" page
        // indicator are both in its text.
        waitFor(() -> texts(banner).contains("坚持记录排尿日记|1/2"));
        banner.performClick();
        // The banner's page opens in the second container, over the tabs.
        waitFor(() -> shown(home, R.id.activity_framelayout_two) != null);
        assertEquals("坚持记录排尿日记", ((TextView) home.findViewById(R.id.header_textview)).getText().toString());
        String url = shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/page/banners/1"));

        // share returns the ACTION_SEND intent from the share panel's first platform.
        Intent send = share(home, R.id.fexiang_tv);
        assertEquals("坚持记录排尿日记", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("记录两周排尿日记，帮助医生了解孩子的情况\n" + url, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void diaryCardShowsTheChildsFiguresOnceLoggedIn() throws Exception {
        String id = loggedIn();
        String mobile = Util.getUserName(RuntimeEnvironment.getApplication());
        // Three bed records for the member's child on one day: 150 and 200 with timetype=0, and
        // 300 with timetype=1.
        for (String v : new String[] {"amount=150&timetype=0&hour=9", "amount=200&timetype=0&hour=15", "amount=300&timetype=1&hour=2"}) {
            post("rest/member/bed/add?memberId=" + id + "&currentDay=2025-3-4&minute=0&" + v);
        }
        Util.setFirstLogin(true, RuntimeEnvironment.getApplication(), "", "", "", "");  // logged out, as MyInfoSettingActivity does
        HomeActivity home = openHome();
        // Lets any start-up loads finish before reading the card.
        waitFor(() -> true);
        // Logged out, the card shows zero in all three figures whatever the server holds.
        assertEquals("0ml|0ml|0ml", figures(home));

        tap(home.findViewById(R.id.homefragment_diary));
        // Follows the login intent that the diary tile started, and logs in as the same member.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(home)).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_number)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.lonin_button).performClick();
        // 350 is 150 + 200, the two timetype=0 records, and 300 is the single timetype=1 record.
        // The card refreshes after the login without reopening home.
        waitFor(() -> figures(home).equals("200ml|350ml|300ml"));
    }

    @Test
    public void updateDialogOnlyForANewerServerVersion() throws Exception {
        // list splits the pipe-separated row into its five fields, the first being the version
        // code compared with the app's.
        List<String[]> old = server.setData("version", list("1|1.0|当前版本|http://127.0.0.1/aier.apk|2"));
        try {
            openHome();
            settle();  // the app's versionCode is 1 (AndroidManifest.xml)
            // A server code equal to the app's shows no update dialog.
            assertNull(updateDialog());

            server.setData("version", list("2|2.0|修复问题|http://127.0.0.1/aier.apk|2"));
            // A second openHome runs the check again, now against code 2, which is higher than the
            // app's.
            openHome();
            waitFor(() -> updateDialog() != null);
            // The message combines the version name 2.0 and the row's notes.
            assertEquals("发现新版本2.0\n修复问题",
                    ((TextView) updateDialog().findViewById(R.id.dialog_tishi_neirong)).getText().toString());
        } finally {
            server.setData("version", old);
        }
    }

    @Test
    public void educationTilesOpenTheirFixedPages() throws Exception {
        HomeActivity home = openHome();
        assertFixedPage(home, R.id.enuresis_case, "尿床是种病", "http://www.120ask.com/question/13452896.htm");
        // Back removes the first page so that the second tile is tapped on the bare home screen.
        home.onBackPressed();
        assertFixedPage(home, R.id.what_to_do, "尿床怎么办", "http://life.yxlady.com/health/201508/212570.shtml");
    }

    @Test
    public void shortcutsOpenLoginOrTheirScreens() throws Exception {
        int[] tiles = {R.id.see_a_doctor, R.id.enuresis_equiry, R.id.patriarch_exchange, R.id.homefragment_diary};
        List<Class<?>> screens = Arrays.asList(SeeDoctorFragment.class, EnuresisEquiryFragment.class,
                PatriarchExchangeFragment.class, DiaryFragment.class);
        HomeActivity home = openHome();
        for (int tile : tiles) {
            // Each tile, while logged out, starts LoginActivity; startedBy consumes the intent
            // each time, so every tile is checked on its own.
            tap(home.findViewById(tile));
            assertEquals(LoginActivity.class.getName(), startedBy(home));
        }
        loggedIn();
        for (int i = 0; i < tiles.length; i++) {
            tap(home.findViewById(tiles[i]));
            waitFor(() -> shown(home, R.id.activity_framelayout_two) != null);
            // screens is in the same order as tiles, so index i pairs each tile with its fragment.
            assertEquals(screens.get(i), shown(home, R.id.activity_framelayout_two).getClass());
            settle();  // the screen has loaded
            home.onBackPressed();
            // Back must empty the second container before the next tile, or shown could find the
            // old screen.
            waitFor(() -> shown(home, R.id.activity_framelayout_two) == null);
        }
        // While logged in, no tile starts an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers, shared with HealthTest

    /** Taps the share button, then 微信 on the share panel; returns the text that goes to the device's share sheet. */
    static Intent share(Activity screen, int button) throws Exception {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) MyApp.app.fixedThreadPool;  // BaseActivity starts ShareSDK there
        // Waits until the pool has run every task submitted so far, so that the share setup has
        // ended before the button is tapped.
        waitFor(() -> pool.getCompletedTaskCount() == pool.getTaskCount());
        tap(screen.findViewById(button));
        // The share panel is the dialog the tap just showed.
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        // The first GridView in the panel's view tree, searched depth first.
        GridView grid = (GridView) find(panel.getWindow().getDecorView(), GridView.class);
        waitFor(() -> grid.getChildCount() == 4);
        // Only the first four labels are fixed; anything after them is allowed.
        assertTrue(texts(grid), texts(grid).startsWith("微信|微信朋友圈|QQ|新浪微博|"));
        grid.getChildAt(0).performClick();
        // Picking a platform closes the panel.
        assertFalse(panel.isShowing());
        // The chooser is started from the application context, so the application's shadow is
        // asked for it, not the activity's.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** The fragment on show in a container, or null. */
    static Fragment shown(BaseActivity a, int container) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Null entries are skipped. Hidden fragments fail isVisible, so among several tab
            // fragments kept in one container only the shown one is returned; the first match
            // wins.
            if (f != null && f.getId() == container && f.isVisible()) return f;
        }
        return null;
    }

    /** The texts of all TextViews under a view, each followed by "|". */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // Any TextView subclass counts, such as CheckedTextView, and the walk is depth first. A
        // row with title "A" and summary "B" gives "A|B|".
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    static List<String[]> list(String... rows) {
        List<String[]> out = new ArrayList<>();
        // The limit of -1 keeps trailing empty fields, so "a|b|" yields three fields: "a", "b" and
        // "".
        for (String r : rows) out.add(r.split("\\|", -1));
        return out;
    }

    /**
     * Returns the view itself if it matches, else the first match among its descendants in
     * depth-first order, or null.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void tab(HomeActivity home, int button) throws Exception {
        tap(home.findViewById(button));
    }

    /** A tap, then the main looper runs on (ButterKnife's click listeners take no second tap until it has). */
    static void tap(View v) throws Exception {
        v.performClick();
        waitFor(() -> true);
    }

    private static void assertTabShown(HomeActivity home, int button, Class<?> fragment) {
        assertEquals(fragment, shown(home, R.id.activity_framelayout_one).getClass());
        // Each of the four buttons must be checked and coloured with nav_selected exactly when it
        // is the given one; every other button is checked off and grey.
        int selected = home.getResources().getColor(R.color.nav_selected), grey = home.getResources().getColor(R.color.huise);
        for (int id : new int[] {R.id.btn_home_home, R.id.btn_home_record, R.id.btn_home_health, R.id.btn_home_myinfo}) {
            CheckedTextView b = (CheckedTextView) home.findViewById(id);
            assertEquals(id == button, b.isChecked());
            assertEquals(id == button ? selected : grey, b.getCurrentTextColor());
        }
    }

    private static Intent started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Fails with a clear message when nothing was started, rather than with a
        // NullPointerException in the caller. Reading the intent also removes it from the shadow's
        // queue.
        assertTrue("nothing started", i != null);
        return i;
    }

    private static String startedBy(Activity a) {
        return started(a).getComponent().getClassName();
    }

    private static String figures(HomeActivity home) {
        // The three card figures joined with '|', in layout-id order 1, 2, 3.
        return ((TextView) home.findViewById(R.id.rijifenx_wenzi1)).getText() + "|"
                + ((TextView) home.findViewById(R.id.rijifenx_wenzi2)).getText() + "|"
                + ((TextView) home.findViewById(R.id.rijifenx_wenzi3)).getText();
    }

    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog holding the message view counts, so loading dialogs and closed
            // dialogs are passed over.
            if (d.isShowing() && d.findViewById(R.id.dialog_tishi_neirong) != null) return d;
        }
        return null;
    }

    private static void assertFixedPage(HomeActivity home, int tile, String title, String url) throws Exception {
        tap(home.findViewById(tile));
        waitFor(() -> shown(home, R.id.activity_framelayout_two) instanceof HealthDetailsFragment);
        assertEquals(title, ((TextView) home.findViewById(R.id.jkkp_two_toptitle_tv)).getText().toString());
        // The exact URL is compared, since these two pages are fixed addresses rather than server
        // paths.
        assertEquals(url, shadowOf((WebView) home.findViewById(R.id.fenxiang_webview)).getLastLoadedUrl());
    }
}
