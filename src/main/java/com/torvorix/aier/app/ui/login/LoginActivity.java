/*
 * Login screen. It checks the phone and password, sends the login through the injected presenter,
 * and on success fetches the patient record. That record decides whether HomeActivity or the
 * patient-info form opens. The presenter calls setLogInfo first and then setHuanZheXinXi, so the
 * order is: login reply, stored user id, patient query, navigation. Forgot-password and
 * registration open fragments that get the presenters in bundles. The activity registers on
 * MyApp.bus in onCreate and unregisters in onDestroy.
 */
package com.torvorix.aier.app.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseactivity.BaseActivity;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.PatientInfoFragment;
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.ui.login.component.DaggerLoginComponent;
import com.torvorix.aier.app.ui.login.modules.LoginModule;
import com.torvorix.aier.app.ui.pojoentity.LoginInfoEntity;
import com.torvorix.aier.app.ui.pojoentity.PatientInfoEntity;
import com.torvorix.aier.app.util.Util;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity {

    /**
     * Set by the Dagger inject call in setBaseComponent. It is used for login and the patient
     * lookup, and it is passed to the forgot-password and registration fragments.
     */
    @Inject
    LoginActivityImp presenter;
    /**
     * Never called here. It is only handed to other fragments in bundles.
     */
    @Inject
    SeeDoctorInterfaceImp presenter1;
    /**
     * Shown just before the login request and dismissed inside setLogInfo.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        MyApp.registActivity(this);
        MyApp.bus.register(this);
        initView();
    }

//用户交互数据初始化
    private void initView() {
        //登陆按钮
        final EditText loginPhone= (EditText) findViewById(R.id.login_phone_number);
        final EditText loginPassword= (EditText) findViewById(R.id.login_password);
        Button loginButton= (Button) findViewById(R.id.lonin_button);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               String phone= loginPhone.getText().toString().trim();
                // The phone format is checked first, so a bad number stops the flow before the
                // password is even read.
                if(!new Util().matchingPhone(phone)){
                    loginPhone.setError("请输入正确的手机号码！");
                }else{
                    String password= loginPassword.getText().toString().trim();
                    if(password.isEmpty()){
                        loginPassword.setError("密码不能为空！");
                    }else{
                        //登陆
                        if(Util.isNetworkAvailable(LoginActivity.this)){
                            dialog = Util.showDialog0(LoginActivity.this);
                            presenter.getData(phone,password,new LoginDataLisennerimp(),LoginActivity.this);
                        }else{
                            showToastMessage("请检查网络");
                        }
                    }
                }
            }
        });

        //忘记密码
        TextView wjmmTv= (TextView) findViewById(R.id.login_wjmm_textview);
        wjmmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The presenter travels as a Parcelable. If the bundle gets parceled, the
                // fragment's copy is rebuilt with the app's ApiService.
                bundle.putParcelable("presenter",presenter);
                selectRegistFragment(RetrievePasswordFragment.class,bundle,true);
            }
        });

        //注册
        TextView yhxzcTv= (TextView) findViewById(R.id.login_zxxyh_textview);
        yhxzcTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                //注册
                bundle.putParcelable("presenter", presenter);
                //患者信息提交
                bundle.putParcelable("presenter1", presenter1);
                // The registration fragment gets both presenters: presenter for sign-up and
                // presenter1 for submitting patient data.
                selectRegistFragment(RegestFragment.class, bundle, true);
            }
        });
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
        // presenter and presenter1 are only assigned by this inject call.
        DaggerLoginComponent.builder()
                .baseComponent(baseComponent)
                .loginModule(new LoginModule())
                .build().inject(this);
    }

    //设置登陆用户数据
    public void setLogInfo(LoginInfoEntity body) {
        if(body!=null){
            // Code "0" means success. Any other code shows the server's own message instead.
            if(body.code.equals("0")){
                //存人登陆信息
                Util.setFirstLogin(false,this,body.jsondata.name,null,null,body.jsondata.memberId);
                dialog.dismiss();
                //患者信息
                panDuanHuanZheXinXiShiFouWnaCheng();

                showToastMessage("登录成功");
            }else{
                showToastMessage(body.message);
            }
        }else{
            showToastMessage("请求失败");
        }
        dialog.dismiss();
    }


    /**
     * Starts the patient-info request. The reply arrives later in setHuanZheXinXi.
     */
    private void panDuanHuanZheXinXiShiFouWnaCheng() {
        if(Util.isNetworkAvailable(this)){
            //请求患者信息数据
            presenter.getHuanZheXinXi(Util.getUserId(this),this);
        }else{
            showToastMessage("请检查网络");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key press is consumed, and it closes the screen. Every other key returns
        // false without calling super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if ( keyCode == KeyEvent.KEYCODE_BACK ) {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.bus.unregister(this);
    }

    public void setHuanZheXinXi(PatientInfoEntity body) {
        // A null body, a code other than "0", or a missing jsondata all end in the network toast.
        if(body!=null&&body.code.equals("0")&&body.jsondata!=null){
            // Both the name and the birthday must be non-empty for the record to count as
            // complete. Example: a name with a birthday of "" opens PatientInfoFragment instead of
            // HomeActivity.
            if(panDuanXinXi(body.jsondata.patientsName)&&panDuanXinXi(body.jsondata.birthday)){
                //跳入homeActivity
                MyApp.bus.post("0");
                Intent intent=new Intent(LoginActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }else{
                Bundle bundle =new Bundle();
                bundle.putParcelable("presenter",presenter1);
                // false is passed here, while the forgot-password and registration links pass
                // true.
                selectRegistFragment(PatientInfoFragment.class,bundle,false);
            }
        }else{
            showToastMessage("请检查网络");
        }
    }

    /**
     * True only for a non-null, non-empty string. Whitespace-only text counts as filled.
     */
    private boolean panDuanXinXi(String s) {
        return s!= null && !s.isEmpty();
    }
}
