/*
 * Registration screen: the user enters a phone number, an SMS code and a password, keeps the terms
 * box checked, and picks an avatar that must be uploaded before submitting. onCreateView reads
 * both presenters from the arguments, and every presenter call below depends on that step. The
 * avatar goes from a gallery pick to onActivityResult, then to the presenter upload, and then to
 * setImageUrl, which fills imagrUrl. Submitting validates the inputs and hands them to the
 * presenter, and zhuCeChengGong handles the registration response.
 */
package com.torvorix.aier.app.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.PatientInfoFragment;
import com.torvorix.aier.app.ui.pojoentity.PhoEntity;
import com.torvorix.aier.app.ui.pojoentity.RegistEntty;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.TimeButton;

public class RegestFragment extends BaseFragment {
    public static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Request codes: onActivityResult here reacts only to PHOTOZOOM (101), which selectImage uses;
     * PHOTORESOULT (3) is the code startPhotoZoom uses.
     */
    private static final int PHOTORESOULT = 3;// 结果
    private static final int PHOTOZOOM = 101;
    @Bind(R.id.zhuce_genbuju_id)
    ScrollView zhuceGenbujuId;

    @Bind(R.id.regist_back_btn)
    Button registBackBtn;
    @Bind(R.id.regist_head_portrait_image)
    SimpleDraweeView registHeadPortraitImage;
    @Bind(R.id.new_regist_phone)
    EditText newRegistPhone;//注册手机号
    @Bind(R.id.new_regist_timebutton)
    TimeButton newRegistTimebutton;//时间验证码
    @Bind(R.id.new_regist_verification_edit)
    EditText newRegistVerificationEdit;//验证码
    @Bind(R.id.new_regist_password_edit)
    EditText newRegistPasswordEdit;//密码
    @Bind(R.id.regist_red_chechbox)
    CheckBox registRedChechbox;
    @Bind(R.id.regist_clause_tv)
    TextView registClauseTv;
    @Bind(R.id.new_regist_button)
    Button newRegistButton;
    @Bind(R.id.existing_login)
    TextView existingLogin;

    /**
     * Created in onActivityResult right before the avatar upload and dismissed in setImageUrl.
     */
    private  Dialog dialog;
    /**
     * Both presenters come from the arguments bundle, under the keys "presenter" and "presenter1";
     * presenter1 is only handed on to PatientInfoFragment.
     */
    private LoginActivityImp presenter;
    private SeeDoctorInterfaceImp presenter1;
    private  String path;

    /**
     * Holds the uploaded avatar's server value. It stays empty until an upload succeeds, and the
     * submit branch rejects an empty value.
     */
    public String imagrUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regest, container, false);
        ButterKnife.bind(this, view);
        // getSpread calls getArguments() and uses the result directly, so this fragment must be
        // created with an arguments bundle.
        getSpread();


        // Giving the root scroll view a listener makes it clickable, so taps on blank areas are
        // consumed by it rather than passing to views beneath.
        this.zhuceGenbujuId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The terms box starts checked, so the terms check on submit passes unless the user
        // unchecks it.
        setCheckBoxTrue();
        return view;
    }

    private void setCheckBoxTrue() {
        this.registRedChechbox.setChecked(true);
    }

    private void getSpread() {
        Bundle bundle = getArguments();
        presenter = bundle.getParcelable("presenter");
        presenter1 = bundle.getParcelable("presenter1");
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.regist_back_btn, R.id.regist_head_portrait_image, R.id.new_regist_timebutton, R.id.new_regist_password_edit, R.id.regist_clause_tv, R.id.new_regist_button, R.id.existing_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regist_back_btn:
                getActivity().onBackPressed();
                break;
            case R.id.regist_head_portrait_image:
                selectImage(this);
                break;
            case R.id.new_regist_timebutton:
                // Getting a code: an invalid number shows an error on the field and stops, so no
                // countdown starts and no request is sent.
                String registPhone = this.newRegistPhone.getText().toString().trim();
                boolean matching = new Util().matchingPhone(registPhone);
                if (!matching) {
                    newRegistPhone.setError("请输入正确的手机号码!");
                    return;
                }
                // The countdown starts before the request is made, so it runs whether or not the
                // code request succeeds.
                this.newRegistTimebutton.initTime();
                getYanZhengMa(registPhone);

                break;
            case R.id.regist_clause_tv:
                getBaseActivity().selectRegistFragment(FuWuTiaoKuanFragment.class, null, true);
                break;
            case R.id.new_regist_button:
                // registPhone is the local declared in the code-button case; all cases of a switch
                // share one scope, and it is reassigned here before use. The checks run in the
                // order phone, code, password, terms box, avatar, network, and the first failure
                // shows its toast and returns. For example, a valid phone with an empty code shows
                // only the empty-code toast, and the password is never read.
                registPhone = this.newRegistPhone.getText().toString().trim();
                boolean matchingphone = new Util().matchingPhone(registPhone);
                if (!matchingphone) {
                    getBaseActivity().showToastMessage("请输入正确的手机号码!");
                    return;
                }
                String yanZhengMa = this.newRegistVerificationEdit.getText().toString().trim();
                if (yanZhengMa.isEmpty()) {
                    getBaseActivity().showToastMessage("验证码不能为空");
                    return;
                }

                String registMiMa = this.newRegistPasswordEdit.getText().toString().trim();
                if (registMiMa.isEmpty()) {
                    getBaseActivity().showToastMessage("密码不能为空!");
                    return;
                }
                if (!this.registRedChechbox.isChecked()) {
                    getBaseActivity().showToastMessage("请您阅读条款并同意");
                    return;
                }

                if(imagrUrl.isEmpty()){
                    getBaseActivity().showToastMessage("头像不能为空!");
                    return;
                }
                // The inputs are sent only when a network is available, and this fragment is
                // passed to the presenter along with them.
                boolean net=Util.isNetworkAvailable(getContext());
                if(net){
                    presenter.tiJiaoZhuCeXinxi(imagrUrl, registPhone, registMiMa, yanZhengMa, this);
                }else
                    getBaseActivity().showToastMessage("请检查网络");

                break;
            case R.id.existing_login:
                getActivity().onBackPressed();

                break;
        }
    }


    private void getYanZhengMa(String registPhone) {
        // A new LoginDataLisennerimp is passed on each call; its methods are empty.
        presenter.getYanzhengMa(registPhone, new LoginDataLisennerimp(), this);
    }

        private void selectImage(Fragment fragment){
        Intent  intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
        fragment.startActivityForResult(intent, PHOTOZOOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: the request code and a non-null data intent alone decide
        // whether the upload runs.
        if ( requestCode==PHOTOZOOM&&null!=data ) {
            //getData()就是用户所选择图片的uri
            Uri uri = data.getData();
            boolean net=Util.isNetworkAvailable(getContext());
            if(net){
                // The preview is shown before the upload finishes; if the upload then fails,
                // imagrUrl keeps whatever value it already had.
                registHeadPortraitImage.setImageURI(uri);//显示到你的fragment的ImageView控件上
                dialog = Util.showDialog0(getContext());
                String imageUrl = new Util().getPath(getContext(), uri);

                // The path returned by Util.getPath is what gets uploaded, and the dialog opened
                // above stays up until setImageUrl runs.
                presenter.shangChuanTouXiang(imageUrl, new LoginDataLisennerimp(), this);
            }else {
                getBaseActivity().showToastMessage("请检查网络");

            }
        }
    }
    //去裁剪图片
    public static void  startPhotoZoom(Fragment fragment,Uri inUri,int qualityWidth,int qualityHight,Uri outUri){
        // Builds a crop request with a 1:1 aspect ratio and the given output width and height. It
        // asks for a JPEG written to outUri instead of a returned bitmap, and its result comes
        // back under PHOTORESOULT.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inUri, IMAGE_UNSPECIFIED);
        intent.putExtra("crop", "true");//发送裁剪信号
        intent.putExtra("aspectX", 1);//X方向上的比例
        intent.putExtra("aspectY", 1);//Y方向上的比例
        intent.putExtra("outputX",qualityWidth);//裁剪区的宽
        intent.putExtra("outputY", qualityHight);//裁剪区的高
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", false);//是否返回bitmap对象
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);//传递路径
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        fragment.startActivityForResult(intent, PHOTORESOULT);
    }

    /**
     * Called with the upload response. Only a non-null body stores the value; a null body shows
     * the failure toast. The dialog is dismissed in both cases.
     */
    public void setImageUrl(PhoEntity body) {
        if (body != null) {
            this.imagrUrl = body.result;
            dialog.dismiss();
        } else {
            dialog.dismiss();
            getBaseActivity().showToastMessage(getContext(),"头像上传失败");
        }

    }


    /**
     * The server message is shown for any non-null body. Code "0" means success: it stores the
     * login data through Util.setFirstLogin and opens PatientInfoFragment with presenter1 under
     * the key "presenter" and "main" under "main", so a successful submit opens HomeActivity.
     */
    public void zhuCeChengGong(RegistEntty body) {
        if(body!=null) {
            getBaseActivity().showToastMessage(body.message);
            // body.code is read whenever body is non-null; any code other than "0" leaves the user
            // on this screen with only the server message shown.
            if (body.code.equals("0")){
                Util.setFirstLogin(false,getContext(),body.jsondata.username,null,body.jsondata.avatar,body.jsondata.memberId);


                Bundle b = new Bundle();
                b.putParcelable("presenter", presenter1);
                b.putString("main", "main");
                 getBaseActivity().selectRegistFragment(PatientInfoFragment.class, b, false);
            }
        }else {
            getBaseActivity().showToastMessage("注册失败！");
        }

    }
}
