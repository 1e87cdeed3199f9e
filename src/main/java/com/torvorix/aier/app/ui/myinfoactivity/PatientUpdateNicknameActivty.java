/*
 * Lets the user change their nickname through the app's ApiService. onCreate binds the views,
 * builds a MyInfoFragmentInterfaceImp presenter and shows the current nickname as a hint. Onclick
 * sends a changed nickname through that presenter and opens a dialog from Util.showDialog0, which
 * updateOK or updateError later closes.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.app.Dialog;
import android.content.Intent;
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

public class PatientUpdateNicknameActivty extends AppCompatActivity{

    @Bind(R.id.header_textview)
    TextView headerTextview;
    @Bind(R.id.hz_name_edit)
    EditText hz_name_edit;

    private ApiService apiService;
    private MyInfoFragmentInterfaceImp presenter;
    private Dialog sweetAlertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_update_nickname_activty);
        // Binding must follow setContentView, since it looks the views up in that layout. It must
        // also come before the header text below, which would otherwise be set on a null field.
        ButterKnife.bind(this);
        MyApp.registActivity(this);
        headerTextview.setText("修改昵称");
        apiService = MyApp.getAppMoudles().provideApiService();
        presenter = new MyInfoFragmentInterfaceImp(apiService);

        Intent intent0 = getIntent();
        if (intent0!=null){
            String tv_nickname = intent0.getStringExtra("tv_nickname");
            if (tv_nickname!=null){
                // The old nickname is only a hint, so the edit box starts empty and the user has
                // to type a new value.
                hz_name_edit.setHint(tv_nickname);
            }
        }

    }

    @OnClick({R.id.okButton,R.id.header_back_btn})
    public void Onclick(View view){
        switch (view.getId()){
            case R.id.okButton:
                String nickname = hz_name_edit.getText().toString();
                // The request is skipped without any message when the text is empty or equals
                // Util.getUserName, so typing the current name again does nothing. The text is not
                // trimmed, so " bob" differs from "bob".
                if (!TextUtils.isEmpty(nickname)&&!nickname.equals(Util.getUserName(this))){
                    presenter.changePersonInfoName(new MyInfoFragmentLisennerImp(),this,nickname);
                    sweetAlertDialog = Util.showDialog0(this);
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
        ToastUtil.show(this,"上传成功");
        if (sweetAlertDialog!=null&&sweetAlertDialog.isShowing()){
            // Result code 0 and the "nickName" extra are sent only when the dialog was still open;
            // otherwise the toast shows but the screen stays.
            sweetAlertDialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("nickName", body.jsondata.nickname);
            setResult(0,intent);
            finish();
        }

    }

    public void updateError() {
        ToastUtil.show(this,"上传失败");
        if (sweetAlertDialog!=null&&sweetAlertDialog.isShowing()){
            sweetAlertDialog.dismiss();
        }
    }
}
