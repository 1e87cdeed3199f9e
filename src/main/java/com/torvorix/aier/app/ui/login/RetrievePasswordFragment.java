/*
 * First step of password recovery: the user requests an SMS code for a validated phone number and
 * then moves on with that code. onViewCreated reads the presenter from the arguments. The code
 * request goes through the presenter, and its response arrives in setYanZhengMa, which shows a
 * toast and closes the dialog opened for the request. The next button passes the code, the
 * presenter and the accepted number to FindPasswordFragment.
 */
package com.torvorix.aier.app.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.pojoentity.WangJiMiMaEntity;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.TimeButton;

public class RetrievePasswordFragment extends BaseFragment {
    @Bind(R.id.retrieve_back_btn)
    Button retrieveBackBtn;
    @Bind(R.id.retrieve_phone_number)
    EditText retrievePhoneNumber;
    @Bind(R.id.retrieve_timebutton)
    TimeButton retrieveTimebutton;
    @Bind(R.id.retrieve_verification_edit)
    EditText retrieveVerificationEdit;
    @Bind(R.id.retrieve_next_btn)
    Button retrieveNextBtn;
    /**
     * Stays null if the fragment has no arguments bundle.
     */
    LoginActivityImp presenter;
    private String retrievePhone;
    /**
     * Opened when a code is requested and dismissed in setYanZhengMa; each press opens a new
     * dialog and overwrites this field.
     */
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_retrieve_password, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read only after ButterKnife has bound the views in onCreateView.
        getBundle();//接收数据
    }

    private void getBundle() {
        Bundle b = getArguments();
        if (b != null) {
            presenter = b.getParcelable("presenter");
        }
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.retrieve_back_btn, R.id.retrieve_timebutton, R.id.retrieve_next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retrieve_back_btn:
                getActivity().onBackPressed();
                break;
            case R.id.retrieve_timebutton:
                //获取手机号
                String phone = this.retrievePhoneNumber.getText().toString().trim();
                // retrievePhone is stored only after validation, so it keeps the last accepted number.
                // It is still null if the code button was never pressed.
                boolean matching = new Util().matchingPhone(phone);
                if(!matching){
                    retrievePhoneNumber.setError("请输入正确的手机号码!");
                    return;
                }
                retrievePhone = phone;
                //发送验证码倒计时
                this.retrieveTimebutton.initTime();
                //获取验证码
                dialog = Util.showDialog0(getContext());
                 presenter.getWangJiMiMaYanZhengMa(retrievePhone, this);
                break;
            case R.id.retrieve_next_btn:
                // Next checks the code first, then checks that a number was accepted earlier. It
                // sends retrievePhone, not the field's current text: if a code was requested for
                // one number and the field was then edited, the earlier number is still sent.
                String yanzhengMa = this.retrieveVerificationEdit.getText().toString().trim();
                if (yanzhengMa.isEmpty()){
                    this.retrieveVerificationEdit.setError("验证码不能为空");
                    return;
                }
                if (retrievePhone == null){
                    this.retrievePhoneNumber.setError("请输入正确的手机号码!");
                    return;
                }
	            Bundle bundle=new Bundle();
	            bundle.putString("verification", yanzhengMa);
	            bundle.putParcelable("presenter",presenter);
	            bundle.putString("phone",retrievePhone);
               getBaseActivity().selectRegistFragment(FindPasswordFragment.class,bundle,true);


                break;
        }
    }

    /**
     * There are three outcomes: code "0" shows the sent toast, any other non-null body shows the
     * server message, and a null body shows the network toast. The dialog is dismissed after each
     * one.
     */
    public void setYanZhengMa(WangJiMiMaEntity body) {
        if(body!=null && body.code.equals("0")){
            getBaseActivity().showToastMessage("验证码已经发送");
        }else if(body!=null){
            getBaseActivity().showToastMessage(body.message);
        }else
            getBaseActivity().showToastMessage("请检查网络");
        dialog.dismiss();
    }
}
