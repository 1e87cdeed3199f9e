/*
 * Second step of password recovery. onViewCreated reads a verification code, a presenter and a
 * phone number from the fragment arguments. The done button checks that the new password was typed
 * the same way twice and sends it through the presenter. The presenter then calls setXinMiMa with
 * the server reply. On success that stores the login and opens HomeActivity. onViewCreated must
 * have read the arguments before the done button is pressed.
 */
package com.torvorix.aier.app.ui.login;

import android.app.Dialog;
import android.content.Intent;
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
import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.ui.pojoentity.XinMiMaEntity;
import com.torvorix.aier.app.util.Util;

/**
 * 找回密码页
 */
public class FindPasswordFragment extends BaseFragment {


    @Bind(R.id.find_back_btn)
    Button findBackBtn;
    @Bind(R.id.find_phone_number)
    EditText findPhoneNumber;
    @Bind(R.id.find_verification_edit)
    EditText findVerificationEdit;
    @Bind(R.id.find_done)
    Button findDone;
    /**
     * Verification code from the arguments. onClick refuses to submit while it is null or empty.
     */
    private String verification;
    private LoginActivityImp presenter;
    private String phone;
    private String xinMiMa;
    /**
     * Opened in onClick just before the request and dismissed at the end of setXinMiMa.
     */
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_password, container, false);
        // Binding here makes the view fields usable in onViewCreated. onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().onBackPressed();
            }
        });

        //接收数据
        Bundle bundle=getArguments();
        // getArguments is used without a null check, so this fragment must be created with an
        // arguments bundle holding all three keys. The presenter comes back as a Parcelable, and a
        // parceled copy is rebuilt with the app's ApiService.
        verification=bundle.getString("verification");
        presenter=bundle.getParcelable("presenter");
        phone=bundle.getString("phone");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.find_done)
    public void onClick() {
        // The code check runs first, so with no code the two password fields are never read.
        // Example: a code of "" shows the toast whatever the fields hold.
        if(verification!=null&&!verification.equals("")){
            // In this method findPhoneNumber holds the new password and findVerificationEdit holds
            // its confirmation. Both are trimmed, so " abc " and "abc" count as equal.
            xinMiMa=findPhoneNumber.getText().toString().trim();
            String choFungMiMa=findVerificationEdit.getText().toString().trim();

            if(xinMiMa.isEmpty()){
                findPhoneNumber.setError("密码不能为空");
            }
            else if(choFungMiMa.isEmpty()){
                findVerificationEdit.setError("密码不能为空");
            }
            else if(!xinMiMa.equals(choFungMiMa)){
                findVerificationEdit.setError("密码不一致");
            }else{
                //提交更改
                dialog= Util.showDialog0(getContext());
                // Passing this lets the presenter call setXinMiMa once the reply or the failure
                // arrives.
                presenter.gengGaiMiMa(phone,xinMiMa,verification,this);
            }

        }else{
            getBaseActivity().showToastMessage(getContext(),"验证码不能为空");
        }
    }

    public void setXinMiMa(XinMiMaEntity body) {
        //提交新密码成功
        if(body!=null&&body.code.equals("0")){
            getBaseActivity().showToastMessage(body.message);
            // The phone is stored with the returned memberId before HomeActivity opens; the
            // password is not kept on the device.
            Util.setFirstLogin(false, getContext(),phone, null, null,body.jsondata.memberId);
            Intent intent=new Intent(getActivity(), HomeActivity.class);
            startActivity(intent);
            getActivity(). finish();
        }else{
            getBaseActivity().showToastMessage("提交失败，请检查网络");
        }

        // Runs on both branches, so the dialog opened in onClick is closed whatever the outcome.
        dialog.dismiss();
    }
}
