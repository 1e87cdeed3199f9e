/*
 * Runs the login screens under Robolectric. Each test reaches LoginActivity by tapping Record or
 * My on a logged-out home screen, then follows the started intent with next. Members are made on
 * the server through member, and SMS codes are read back with server.smsCode, so registration and
 * password reset run end to end. shown lets the main looper run, then reads the fragment in the
 * login screen's content container as the flow moves between register, terms, reset and patient
 * info. Success means the login screen finishes and starts HomeActivity, and Util holds the
 * member's id with first login cleared.
 */
package com.torvorix.aier.app.login_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.PatientInfoFragment;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.ui.login.FuWuTiaoKuanFragment;
import com.torvorix.aier.app.ui.login.LoginActivity;
import com.torvorix.aier.app.ui.login.RegestFragment;
import com.torvorix.aier.app.util.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screens: log in, register, the terms, and the reset of a forgotten password. */
public class LoginTest extends LoginMyBase {

    /** Home's tab (Record or My) while logged out opens the login screen. */
    private static LoginActivity openLogin(int tab) throws Exception {
        HomeActivity home = openHome();
        click(home, tab);
        return next(home, LoginActivity.class);
    }

    private static Fragment shown(LoginActivity login) throws Exception {
        // Lets pending fragment transactions run before the container is read.
        waitFor(() -> true);
        return login.getSupportFragmentManager().findFragmentById(R.id.lonin_fragment_regist);
    }

    private static String error(LoginActivity login, int id) {
        // String.valueOf turns a missing error into "null", so an absent error still compares as a
        // string.
        return String.valueOf(((EditText) login.findViewById(id)).getError());
    }

    private static void logIn(LoginActivity login, String mobile, String password) throws Exception {
        type(login, R.id.login_phone_number, mobile);
        type(login, R.id.login_password, password);
        click(login, R.id.lonin_button);
    }

    @Test
    public void logInWithPhoneAndPasswordGoesHome() throws Exception {
        String mobile = "16" + newMobile().substring(2), id = member(mobile, true); // a 16x number is a phone number too
        LoginActivity login = openLogin(R.id.btn_home_myinfo);
        logIn(login, mobile, "123456");
        // A successful login finishes the login screen itself.
        waitFor(login::isFinishing);
        next(login, HomeActivity.class);
        // The id stored on the device is the one the server gave the member.
        assertEquals(id, Util.getUserId(login));
        assertFalse(Util.isFirstLogin(login));
        // the password goes in the request's body, not in its URL
        assertNull(MyApp.baseComponent.apiService().login("200001", "", "", mobile, "123456").request().url().queryParameter("password"));
    }

    @Test
    public void logInRefusesBadFieldsAndAsksForAMissingProfile() throws Exception {
        String mobile = newMobile();
        // A member without a profile, so the last login in this test leads to patient info instead
        // of home.
        member(mobile, false);
        LoginActivity login = openLogin(R.id.btn_home_record);
        logIn(login, "123", "123456");
        // A three-digit number is refused on the field, before any request.
        assertEquals("请输入正确的手机号码！", error(login, R.id.login_phone_number));
        logIn(login, mobile, "");
        assertEquals("密码不能为空！", error(login, R.id.login_password));
        logIn(login, mobile, "654321");
        // The wrong password reaches the server, whose message arrives as a toast, hence the wait.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, mobile, "123456");
        // Correct credentials with no profile open PatientInfoFragment in place of going home.
        waitFor(() -> shown(login) instanceof PatientInfoFragment);
    }

    @Test
    public void registerWithAvatarAndSmsCodeThenFillInThePatient() throws Exception {
        LoginActivity login = openLogin(R.id.btn_home_myinfo);
        click(login, R.id.login_zxxyh_textview);
        RegestFragment regist = (RegestFragment) shown(login);
        click(login, R.id.regist_head_portrait_image);
        // The avatar tap starts an activity for a result, the album picker.
        Intent pick = shadowOf(login).getNextStartedActivityForResult().intent;  // the album
        // Feeds the Gallery picture back as the picker's result, so the fragment reads the file
        // path through the test content provider.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.picture()));
        // The upload has finished once the fragment holds an http URL for the picture.
        waitFor(() -> regist.imagrUrl.startsWith("http"));

        String mobile = newMobile();
        type(login, R.id.new_regist_phone, mobile);
        click(login, R.id.new_regist_timebutton);
        waitFor(() -> server.smsCode(mobile) != null);
        type(login, R.id.new_regist_verification_edit, server.smsCode(mobile));
        type(login, R.id.new_regist_password_edit, "abc123");
        click(login, R.id.new_regist_button);
        waitFor(() -> shown(login) instanceof PatientInfoFragment);
        // A direct login on the server shows the uploaded URL stored as the member's avatar.
        assertEquals(regist.imagrUrl, post("rest/login/index?username=" + mobile + "&password=abc123")
                .getAsJsonObject("jsondata").get("avatar").getAsString());

        // The spinner gets its adapter once its options have loaded.
        waitFor(() -> ((Spinner) login.findViewById(R.id.huanzhexinxi_spinner)).getAdapter() != null);
        type(login, R.id.huanzhexinxi_name, "小红");
        click(login, R.id.huanzhexinxi_chushen_riqi);
        ((DatePickerPopWin) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).confirmBtn.performClick();
        click(login, R.id.nv_radio2);
        type(login, R.id.huanzhexinxi_tiaxieshoujihao, mobile);
        click(login, R.id.huanzhexinxi_next);
        waitFor(login::isFinishing);
        next(login, HomeActivity.class);
    }

    @Test
    public void registerRefusesAnEmptyFormAndShowsTheTerms() throws Exception {
        LoginActivity login = openLogin(R.id.btn_home_myinfo);
        click(login, R.id.login_zxxyh_textview);
        shown(login);
        click(login, R.id.new_regist_button);
        // With every field empty, the phone number is the first thing checked.
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.new_regist_phone, newMobile());
        type(login, R.id.new_regist_verification_edit, "123456");
        type(login, R.id.new_regist_password_edit, "abc123");
        click(login, R.id.new_regist_button);
        // With phone, code and password filled, the missing avatar is what is refused.
        assertEquals("头像不能为空!", ShadowToast.getTextOfLatestToast());

        click(login, R.id.regist_clause_tv);
        assertTrue(shown(login) instanceof FuWuTiaoKuanFragment);
        assertTrue(((TextView) login.findViewById(R.id.fuwutiaokuan_tvs)).getText().toString().contains("条款"));
        click(login, R.id.mianze_shengming_back_btn);
        // The terms' back button returns to the register form.
        assertTrue(shown(login) instanceof RegestFragment);
    }

    @Test
    public void resetAForgottenPasswordThenLandHomeLoggedIn() throws Exception {
        String mobile = newMobile(), id = member(mobile, true);
        LoginActivity login = openLogin(R.id.btn_home_record);
        click(login, R.id.login_wjmm_textview);
        shown(login);
        type(login, R.id.retrieve_phone_number, newMobile());
        click(login, R.id.retrieve_timebutton);
        // A number that is not registered gets no SMS code, only a toast.
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.retrieve_phone_number, mobile);
        click(login, R.id.retrieve_timebutton);
        waitFor(() -> server.smsCode(mobile) != null);
        type(login, R.id.retrieve_verification_edit, server.smsCode(mobile));
        click(login, R.id.retrieve_next_btn);
        shown(login);
        type(login, R.id.find_phone_number, "newpass");
        // The two password fields differ by one character, so the confirmation field shows the
        // mismatch error.
        type(login, R.id.find_verification_edit, "newpas");
        click(login, R.id.find_done);
        assertEquals("密码不一致", error(login, R.id.find_verification_edit));
        type(login, R.id.find_verification_edit, "newpass");
        click(login, R.id.find_done);
        waitFor(login::isFinishing);
        next(login, HomeActivity.class);
        assertEquals(id, Util.getUserId(login));
        assertFalse(Util.isFirstLogin(login));
        assertNull(Util.getUserPassword(login)); // the new password is not kept on the device
        // Logs in on the server with the new password, the value typed into both fields.
        post("rest/login/index?username=" + mobile + "&password=newpass");
    }
}
