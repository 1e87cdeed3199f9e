/*
 * Lets the user change their password through the app's ApiService. onCreate binds the three
 * password boxes and builds a MyInfoFragmentInterfaceImp presenter. Onclick checks the input,
 * sends the old and new password to the presenter in a Bundle, and shows a dialog from
 * Util.showDialog0. updateOK and updateError show a toast and close that dialog, and neither of
 * them finishes the screen.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentLisennerImp;
import com.torvorix.aier.app.ui.pojoentity.PatientInfoEntity;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;

/**
 * 患者个人信息
 */
public class PatientUpdatePasswordActivity extends AppCompatActivity{


    @Bind(R.id.header_textview)
    TextView headerTextview;
    @Bind(R.id.hz_password_old_edit)
    EditText hz_password_old_edit;
    @Bind(R.id.hz_passwrod_new_edit)
    EditText hz_passwrod_new_edit;
    @Bind(R.id.hz_passwrod_new_confirm_edit)
    EditText hz_passwrod_new_confirm_edit;


    private ApiService apiService;
    private MyInfoFragmentInterfaceImp presenter;
    private Dialog sweetAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_update_password);
        // Binding follows setContentView so that the views exist, and it comes before the header
        // text, which needs headerTextview to be set.
        ButterKnife.bind(this);
        MyApp.registActivity(this);
        headerTextview.setText("修改密码");
        apiService = MyApp.getAppMoudles().provideApiService();
        presenter = new MyInfoFragmentInterfaceImp(apiService);

    }


    @OnClick({R.id.okButton,R.id.header_back_btn})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.okButton:
                String assword_old = hz_password_old_edit.getText().toString();
                String passwrod_new = hz_passwrod_new_edit.getText().toString();
                String passwrod_confirm = hz_passwrod_new_confirm_edit.getText().toString();
                // All three boxes must be non-empty, or one toast covers every empty case and
                // nothing is sent. Values are not trimmed, so a single space counts as input.
                if (!TextUtils.isEmpty(assword_old)&&!TextUtils.isEmpty(passwrod_new)&&!TextUtils.isEmpty(passwrod_confirm)){
                    // For example, new "abc" with confirm "abd" shows the mismatch toast, and the
                    // break leaves the switch before any request or dialog.
                    if (!passwrod_confirm.equals(passwrod_new)){
                        ToastUtil.show(this,"新密码和确认密码不一致");
                        break;
                    }

                    Bundle bundle = new Bundle();
                    // The presenter receives the passwords under the keys "oldPasswd" and
                    // "newPasswd"; the confirm value is only checked here and is never sent.
                    bundle.putString("oldPasswd", assword_old);
                    bundle.putString("newPasswd", passwrod_new);
                    presenter.changePersonInfoPassword(new MyInfoFragmentLisennerImp(), this,bundle);
                    sweetAlertDialog = Util.showDialog0(this);
                }else {
                    ToastUtil.show(this,"旧密码或新密码或确认密码不能为空");
                }
                break;
            case R.id.header_back_btn:
                finish();
                break;
            default:
                break;
        }

    }

    public void updateOK(PatientInfoEntity body) {
        ToastUtil.show(this,"修改成功");
        // After success the screen stays open, with the typed passwords still in the boxes.
        if (sweetAlertDialog!=null&&sweetAlertDialog.isShowing()){
            sweetAlertDialog.dismiss();
        }

    }

    public void updateError() {
        ToastUtil.show(this,"修改失败");
        if (sweetAlertDialog!=null&&sweetAlertDialog.isShowing()){
            sweetAlertDialog.dismiss();
        }
    }
}
