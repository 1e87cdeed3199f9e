/*
 * Drives the patient form end to end under Robolectric. A new member is registered through the
 * app's REST endpoints. The home screen's see_a_doctor button then starts LoginActivity, and after
 * logging in the test fills the form that appears in that same activity. It checks the form's
 * first validation toast, the chained spinner choices and the width given to their selected names.
 * Finally it reads the saved patient back from the server and compares each field with what was
 * entered.
 */
package com.torvorix.aier.app.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.google.gson.JsonObject;
import com.torvorix.aier.app.AppTest;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class PatientFormTest extends AppTest {
    /**
     * The activity every helper acts on. It is built from the intent that home started, and after
     * login it keeps hosting the patient form, so the helpers read both screens from it.
     */
    private Activity login;

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** A choice in a spinner, told to the listener with its row as on a device (not Robolectric's null row). */
    private void select(int spinner, int position) {
        // The property is set only for this one call and cleared in finally, so a failed selection
        // does not leave it switched on for later spinners or tests.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            ((Spinner) login.findViewById(spinner)).setSelection(position);
            // Idling the main looper runs the posted selection callback now, so whatever the
            // listener sets up is in place before the caller's next step.
            ShadowLooper.idleMainLooper();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void loginWithoutProfileFillsPatientForm() throws Exception {
        String mobile = newMobile();
        // The code sent for the number is read back through server.smsCode and used to register
        // with password 123456. The returned memberId is kept to look up the saved patient at the
        // end.
        post("rest/register/sendValidCode?mobile=" + mobile);
        String id = post("rest/register/index?password=123456&mobile=" + mobile + "&mobileCode=" + server.smsCode(mobile))
                .getAsJsonObject("jsondata").get("memberId").getAsString();
        HomeActivity home = openHome();
        home.findViewById(R.id.see_a_doctor).performClick();
        // The login screen is built from the exact intent home started, so any extras home put in
        // it reach the activity.
        login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        type(R.id.login_phone_number, mobile);
        type(R.id.login_password, "123456");
        login.findViewById(R.id.lonin_button).performClick();
        // Login answers asynchronously. The form counts as ready only once huanzhexinxi_spinner
        // and the shi spinner both have adapters, because selecting rows earlier would have
        // nothing to pick.
        waitFor(() -> login.findViewById(R.id.huanzhexinxi_spinner) != null
                && ((Spinner) login.findViewById(R.id.huanzhexinxi_spinner)).getAdapter() != null
                && ((Spinner) login.findViewById(R.id.huanzhexinxi_expandablelistview_shi)).getAdapter() != null);

        type(R.id.huanzhexinxi_name, "小红");
        // Submitting with only a name must stop at the birth date, the first field still missing.
        login.findViewById(R.id.huanzhexinxi_next).performClick();
        assertEquals("请填写患者出生日期", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.huanzhexinxi_chushen_riqi).performClick();
        ((DatePickerPopWin) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).confirmBtn.performClick();
        login.findViewById(R.id.nv_radio2).performClick();
        type(R.id.huanzhexinxi_tiaxieshoujihao, "13800138000");
        select(R.id.huanzhexinxi_spinner, 1);
        select(R.id.huanzhexinxi_expandablelistview_shi, 2);
        select(R.id.huanzhexinxi_expandablelistview_qu, 1);
        assertEquals("深圳市", ((Spinner) login.findViewById(R.id.huanzhexinxi_expandablelistview_qu)).getSelectedItem());
        for (int area : new int[] {R.id.huanzhexinxi_expandablelistview_shi, R.id.huanzhexinxi_expandablelistview_qu}) {
            // The inner width, once padding is removed, must fit text size times character count.
            // For example, 深圳市 at a 40px text size needs 120px.
            TextView name = (TextView) ((Spinner) login.findViewById(area)).getSelectedView();  // room for the whole name (a Chinese character is 1em wide)
            assertTrue(name.getWidth() - name.getTotalPaddingLeft() - name.getTotalPaddingRight() >= name.getTextSize() * name.length());
        }
        login.findViewById(R.id.huanzhexinxi_next).performClick();
        // Submitting closes the activity, so isFinishing marks the end of the request before the
        // toast is read.
        waitFor(login::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject patient = post("rest/member/patientsInfo?memberId=" + id).getAsJsonObject("jsondata");
        assertEquals(1, patient.get("isFinishInfo").getAsInt());
        // The fields are joined into one string so that a single assertion shows every mismatch
        // together. Sex 2 follows the nv_radio2 choice, and 母亲 follows row 1 of
        // huanzhexinxi_spinner.
        assertEquals("小红 2016-11-11 2 母亲 13800138000", patient.get("patientsName").getAsString() + " " + patient.get("birthday").getAsString()
                + " " + patient.get("sex").getAsInt() + " " + patient.get("contactName").getAsString() + " " + patient.get("patientsMobile").getAsString());
    }
}
