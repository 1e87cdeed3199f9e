/*
 * Drives the logged-in My tab of Home under Robolectric. Each test seeds a member and its data
 * through REST posts, opens Home, taps one My item and works through the screens that follow. Most
 * edits are checked twice: on screen, and by reading the member back from the server with
 * patient(), so the stored value is proven as well as the displayed one. A screen opened for a
 * result reaches its parent only through returnTo, which must run before the parent's views are
 * read. Popups, dialogs and toasts are reached through Robolectric shadows, not through the view
 * tree.
 */
package com.torvorix.aier.app.login_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.google.gson.JsonObject;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.ui.login.LoginActivity;
import com.torvorix.aier.app.ui.myinfoactivity.*;
import com.torvorix.aier.app.util.SharedPreferencesUtils;
import com.torvorix.aier.app.util.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The My tab of Home, logged in: profile, patient data, family history, messages, settings. */
public class MyTest extends LoginMyBase {

    /** Home's My tab, then one of its items. */
    private static <T extends Activity> T fromMy(int item, Class<T> cls) throws Exception {
        // The My tab button is tapped before the item because the item ids live in the tab's
        // content inside Home; next(home, cls) gives back the activity Home started, as type cls.
        HomeActivity home = openHome();
        click(home, R.id.btn_home_myinfo);
        click(home, item);
        return next(home, cls);
    }

    /** The result of an activity that `from` started for one goes back when it finishes. */
    private static void returnTo(Activity from, Activity a) throws Exception {
        // Waiting for isFinishing first means the child has already set its result code and intent
        // before they are copied.
        waitFor(a::isFinishing);
        // receiveResult hands the child's starting intent, result code and result intent to
        // `from`, as the system would on return, so the parent's result handling runs before its
        // views are checked.
        shadowOf(from).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
    }

    private static String text(Activity a, int id) {
        // The cast is unchecked, so id must name a TextView or a subclass such as EditText in a.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static JsonObject patient(String id) throws Exception {
        // Reads the stored patient record from the server, so assertions check what was saved
        // rather than what is shown; the payload sits under jsondata.
        return post("rest/member/patientsInfo?memberId=" + id).getAsJsonObject("jsondata");
    }

    private static PopupWindow popup() {
        // This is the latest popup shown anywhere in the application, so it must be read right
        // after the tap that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A finger pulls the list down from its top, or up from its bottom (once the last pull has ended). */
    private static void pull(ListView list, boolean down) throws Exception {
        // Three seconds of looper time let a refresh from the previous pull run out before a new
        // gesture starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The top row is selected for a pull down and the last row (count - 1) for a pull up, so
        // the list rests at the edge the gesture needs.
        list.setSelection(down ? 0 : list.getCount() - 1);
        // The always-true condition is used only to let the looper apply the selection.
        waitFor(() -> true);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // A pull down drags 400 to 500 to 800, which is 400 pixels toward the bottom. A pull up
        // drags 400 to 300 to 0, which is 400 pixels toward the top. x stays at 200.
        float[] ys = {400, down ? 500 : 300, down ? 800 : 0};
        // The events go to the list's parent, the view around the list, and all three share t as
        // their down and event time.
        for (int i = 0; i < 3; i++) ((View) list.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 200, ys[i], 0));
    }

    /** My forum topic, and replies to it by another member: each reply brings me a notice. */
    private static void repliedTopic(String id, int replies) throws Exception {
        // The topic id is read from jsondata.discussId in the add reply, and the replier is a
        // second, freshly made member.
        String topic = post("rest/member/discuss/add?memberId=" + id + "&discussTitle=Night&discussContent=Dry")
                .getAsJsonObject("jsondata").get("discussId").getAsString(), other = member(newMobile(), true);
        // The replies are numbered r1 to rN, so each one is a distinct post.
        for (int i = 1; i <= replies; i++) post("rest/member/discuss/reply?memberId=" + other + "&discussId=" + topic + "&replyContent=r" + i);
    }

    @Test
    public void myTabShowsAvatarNameAndUrineFigures() throws Exception {
        // The avatar URL points at the test server's own port, so the picture load stays local.
        String mobile = newMobile(), id = member(mobile, true, "&memberAvatar=http://127.0.0.1:" + server.getPort() + "/img/me.png");
        Util.setFirstLogin(false, RuntimeEnvironment.getApplication(), mobile, "123456", null, id);
        post("rest/member/nickname?memberId=" + id + "&nickname=Mingming");
        // Each string completes the amount parameter and adds hour and timetype: two daytime voids
        // (timetype 0) of 150 and 120, and one night void (timetype 1) of 300.
        for (String urine : new String[] {"150&hour=10&timetype=0", "120&hour=14&timetype=0", "300&hour=2&timetype=1"}) {
            post("rest/member/bed/add?currentDay=2024-5-1&minute=0&memberId=" + id + "&amount=" + urine);
        }

        HomeActivity home = openHome();
        click(home, R.id.btn_home_myinfo);
        // Expected from the seeds: the largest daytime void is 150, the daytime total is 150 + 120
        // = 270 with the night 300 left out, and the largest night void is 300.
        waitFor(() -> (text(home, R.id.fragment_about_me_nikename) + " " + text(home, R.id.myinfo_maxniaoliang_tv) + " "
                + text(home, R.id.myinfo_totleniaoliang_tv) + " " + text(home, R.id.myinfo_nightmaxniaoliang_tv)).equals("Mingming 150ml 270ml 300ml"));
        waitFor(() -> {  // Picasso hands the picture over after a delay on the looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return ((ImageView) home.findViewById(R.id.fragment_about_me_icon)).getDrawable() != null;
        });
    }

    @Test
    public void editThePatientsNameSexBirthdayHeightAndWeight() throws Exception {
        String id = loggedIn();
        PatientInfoActivity info = fromMy(R.id.fragment_hzinfo_tv, PatientInfoActivity.class);
        // The name is filled in after loading, so the edit waits for the starting name first.
        waitFor(() -> text(info, R.id.hz_name_tv).equals("小明"));
        click(info, R.id.hz_name_tv);
        PatientUpdateNameActivity name = next(info, PatientUpdateNameActivity.class);
        type(name, R.id.hz_name_edit, "小刚");
        click(name, R.id.okButton);
        // Without returnTo, the info screen never receives the name screen's result.
        returnTo(info, name);
        waitFor(() -> patient(id).get("patientsName").getAsString().equals("小刚"));
        click(info, R.id.hz_gender_tv);
        // Tapping the gender popup's choose_girl_tv item stores sex as 2.
        popup().getContentView().findViewById(R.id.choose_girl_tv).performClick();
        waitFor(() -> patient(id).get("sex").getAsInt() == 2);
        click(info, R.id.hz_birth_tv);
        DatePickerPopWin picker = (DatePickerPopWin) popup();
        ((NumberPicker) ((ViewGroup) ((ViewGroup) picker.getContentView()).getChildAt(1)).getChildAt(0)).setValue(2016);
        // Only the year wheel is moved, to 2016, so the expected date keeps 05-01 for its month
        // and day.
        picker.confirmBtn.performClick();
        waitFor(() -> patient(id).get("birthday").getAsString().equals("2016-05-01"));
        int[] views = {R.id.hz_heigh_tv, R.id.hz_weight_tv}, rows = {50, 20};  // 70cm + 50, 10kg + 20
        for (int i = 0; i < 2; i++) {
            click(info, views[i]);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ViewGroup wheel = (ViewGroup) dialog.findViewById(R.id.wheel_view_wv);
            // The scroll distance is a row count times the measured height of the wheel's first
            // item, so the wheel rests on that row; for example, 50 rows from 70 selects 120.
            wheel.scrollTo(0, rows[i] * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getMeasuredHeight());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // This gives the submit a turn of the looper before the next dialog is opened.
            waitFor(() -> true);
        }
        // has() guards the read while the weight key is still missing; height was saved before
        // weight, so it is read directly afterwards.
        waitFor(() -> patient(id).has("weight") && patient(id).get("weight").getAsInt() == 30);
        assertEquals(120, patient(id).get("height").getAsInt());
    }

    @Test
    public void addAndDeleteFamilyHistory() throws Exception {
        loggedIn();
        PatientInfoActivity info = fromMy(R.id.fragment_hzinfo_tv, PatientInfoActivity.class);
        Spinner relations = (Spinner) info.findViewById(R.id.yiniaoqinyou_spinner);
        GridView family = (GridView) info.findViewById(R.id.gv_famliy);
        // Both adapters are set only after loading, so selection and counts are read once they
        // exist.
        waitFor(() -> relations.getAdapter() != null && family.getAdapter() != null);
        // Position 1 of the relation spinner is the one the added row must show as 母亲.
        relations.setSelection(1);
        click(info, R.id.bt_addfmaily);
        waitFor(() -> family.getCount() == 1);
        // The row is built straight from the adapter, and its delete icon is clicked on that view.
        View row = family.getAdapter().getView(0, null, family);
        assertEquals("母亲", ((TextView) row.findViewById(R.id.tv_family_name)).getText().toString());
        row.findViewById(R.id.iv_del).performClick();
        waitFor(() -> family.getCount() == 0);
    }

    @Test
    public void readMessagesPullingDownAndUp() throws Exception {
        // 20 replies give 20 notices on the first page.
        repliedTopic(loggedIn(), 20);
        PatientMessageActivity messages = fromMy(R.id.fragment_myinfo_tv, PatientMessageActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.lv_message);
        waitFor(() -> list.getCount() == 20);
        pull(list, false);
        // A pull up at the bottom loads one more item, making 21, which later opens as index 20.
        waitFor(() -> list.getCount() == 21);
        // The latest alert dialog must not be left showing once the extra item has loaded.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        pull(list, true);
        // A pull down refreshes back to 20 items, and the next pull up brings the 21st back.
        waitFor(() -> list.getCount() == 20);
        pull(list, false);
        waitFor(() -> list.getCount() == 21);
        // Position and id are both 20, the last item.
        list.performItemClick(list.getAdapter().getView(20, null, list), 20, 20);
        MessageDetialActivity detail = next(messages, MessageDetialActivity.class);
        assertTrue(text(detail, R.id.tv_message).startsWith("请坚持每天记录"));
    }

    @Test
    public void openTheRepliedPostAndReplyToIt() throws Exception {
        repliedTopic(loggedIn(), 1);
        PatientMessageActivity messages = fromMy(R.id.fragment_myinfo_tv, PatientMessageActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.lv_message);
        // One reply gives two items, and the first one, at index 0, opens the replied post.
        waitFor(() -> list.getCount() == 2);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        PatientMessageExchangeActivity post = next(messages, PatientMessageExchangeActivity.class);
        ViewGroup replies = (ViewGroup) post.findViewById(R.id.patriarch_post_battom_listview2);
        // The title Night comes from repliedTopic, and the reply list holds one child per reply.
        waitFor(() -> text(post, R.id.patriarch_post_title_tv).equals("Night") && replies.getChildCount() == 1);

        click(post, R.id.patrarch_post_dend_btn);
        // Sending with an empty input is refused with a toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        type(post, R.id.patriarch_post_input_content_etv, "Thank you");
        click(post, R.id.patrarch_post_dend_btn);
        waitFor(() -> replies.getChildCount() == 2);
        // After a successful send, the input box is emptied.
        assertEquals("", text(post, R.id.patriarch_post_input_content_etv));
    }

    @Test
    public void changeTheAvatarFromTheAlbum() throws Exception {
        String id = loggedIn();
        MyInfoSettingActivity settings = fromMy(R.id.fragment_setting_tv, MyInfoSettingActivity.class);
        click(settings, R.id.fragment_myinfo_setting_avater);
        // The avatar popup's album choice also uses the id choose_girl_tv. The album pick is then
        // answered with RESULT_OK and the URI from Gallery.picture().
        popup().getContentView().findViewById(R.id.choose_girl_tv).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;  // the album
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.picture()));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's avatar value must equal the one saved locally under userTouxiangLocal.
        assertEquals(patient(id).get("avatar").getAsString(), SharedPreferencesUtils.getString("userTouxiangLocal", settings));
    }

    @Test
    public void changeTheNickname() throws Exception {
        String id = loggedIn();
        MyInfoSettingActivity settings = fromMy(R.id.fragment_setting_tv, MyInfoSettingActivity.class);
        click(settings, R.id.fragment_myinfo_setting_nickname);
        PatientUpdateNicknameActivty nickname = next(settings, PatientUpdateNicknameActivty.class);
        type(nickname, R.id.hz_name_edit, "Dandan");
        click(nickname, R.id.okButton);
        returnTo(settings, nickname);
        assertEquals("Dandan", text(settings, R.id.tv_nickname));
        assertEquals("Dandan", patient(id).get("nickname").getAsString());
    }

    @Test
    public void changeThePasswordRefusingEmptyAndDifferentFields() throws Exception {
        loggedIn();
        MyInfoSettingActivity settings = fromMy(R.id.fragment_setting_tv, MyInfoSettingActivity.class);
        click(settings, R.id.fragment_myinfo_setting_password);
        PatientUpdatePasswordActivity password = next(settings, PatientUpdatePasswordActivity.class);
        type(password, R.id.hz_password_old_edit, "123456");
        type(password, R.id.hz_passwrod_new_edit, "654321");
        // With the confirm field still empty, the first toast appears. A confirm of 654322 against
        // 654321 gives the second toast, and matching values save.
        click(password, R.id.okButton);
        assertEquals("旧密码或新密码或确认密码不能为空", ShadowToast.getTextOfLatestToast());
        type(password, R.id.hz_passwrod_new_confirm_edit, "654322");
        click(password, R.id.okButton);
        assertEquals("新密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        type(password, R.id.hz_passwrod_new_confirm_edit, "654321");
        click(password, R.id.okButton);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Logs in through the REST endpoint with the stored user name and the new password.
        post("rest/login/index?username=" + Util.getUserName(password) + "&password=654321");
    }

    @Test
    public void logOutThenRecordAndMyAskForALoginAgain() throws Exception {
        // Seeding an avatar makes the My tab store a local avatar, which logout must then clear.
        String mobile = newMobile(), id = member(mobile, true, "&memberAvatar=http://127.0.0.1:" + server.getPort() + "/img/me.png");
        Util.setFirstLogin(false, RuntimeEnvironment.getApplication(), mobile, "123456", null, id);
        HomeActivity home = openHome();
        click(home, R.id.btn_home_myinfo);
        // The local avatar is awaited so that logout has something to clear.
        waitFor(() -> Util.getUserTouxiangLocal(home) != null);
        click(home, R.id.fragment_setting_tv);
        MyInfoSettingActivity settings = next(home, MyInfoSettingActivity.class);
        click(settings, R.id.fragment_myinfo_setting_logout);
        // Logout finishes both Home and the settings screen.
        assertTrue(home.isFinishing() && settings.isFinishing());
        next(settings, LoginActivity.class);
        // The user id and the local avatar both read back as empty strings after logout.
        assertEquals("", Util.getUserId(settings));
        assertEquals("", Util.getUserTouxiangLocal(settings));

        // A fresh Home with nobody logged in sends both the Record tab and the My tab to the login
        // screen.
        HomeActivity again = openHome();
        click(again, R.id.btn_home_record);
        next(again, LoginActivity.class);
        click(again, R.id.btn_home_myinfo);
        next(again, LoginActivity.class);
    }

    @Test
    public void readAboutUs() throws Exception {
        loggedIn();
        AboutUsActivity about = fromMy(R.id.fragment_aboutus_tv, AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.header_textview));
        assertEquals("爱尔", text(about, R.id.app_title));
        click(about, R.id.header_back_btn);
        // The header's back button finishes the screen.
        assertTrue(about.isFinishing());
    }
}
