/*
 * Runs the user's personal settings screen: it shows the nickname and stored avatar, and offers
 * rows to change the avatar, nickname or password or to log out. onclick routes each row. The
 * nickname and password rows open other screens for a result with codes 0 and 1, and the avatar
 * row opens a popup that starts the camera or the gallery, each with its own request code. When a
 * new image arrives, onActivityResult shows it, saves its local path under "userTouxiangLocal",
 * passes its Uri to the presenter for upload and opens a waiting dialog that updateOK or
 * updateError later closes. Shared preferences carry the nickname and avatar location between
 * screens.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentLisennerImp;
import com.torvorix.aier.app.ui.login.LoginActivity;
import com.torvorix.aier.app.ui.pojoentity.PatientInfoEntity;
import com.torvorix.aier.app.util.SelectAvaterWayPopupWindow;
import com.torvorix.aier.app.util.SharedPreferencesUtils;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.CircleImageView;
import com.torvorix.aier.app.widget.SettingItemTextView;

public class MyInfoSettingActivity extends AppCompatActivity{
    @Bind(R.id.header_textview)
    TextView headerTextview;
    @Bind(R.id.tv_nickname)
    TextView tv_nickname;
    @Bind(R.id.fragment_about_me_icon)
    CircleImageView fragment_about_me_icon;
    @Bind(R.id.fragment_myinfo_setting_logout)
    SettingItemTextView fragment_myinfo_setting_logout;
    @Bind(R.id.rl_main)
    RelativeLayout rl_main;



    private ApiService apiService;
    /**
     * Built from apiService in onCreate and used only for the avatar upload.
     */
    private MyInfoFragmentInterfaceImp presenter;

    /**
     * Holds the waiting dialog opened after an image is chosen; updateOK and updateError dismiss
     * it only while it is still showing.
     */
    private Dialog sweetAlertDialog;
    //选择什么方式获得图片
    private SelectAvaterWayPopupWindow mMenuView;

    //返回数据的变量
    private Uri uriImageData;


    /*请求码*/
    private static final int REQUEST_CODE_PICK_IMAGE = 2;
    /**
     * These codes must stay different from the literal 0 (nickname) and 1 (password) used in
     * onclick, so that onActivityResult can tell the results apart.
     */
    private static final int REQUEST_CODE_CAPTURE_CAMEIA = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets MyApp.closeActivity at logout finish this screen along with the others.
        MyApp.registActivity(this);
        setContentView(R.layout.activity_my_info_setting);
        apiService=MyApp.getAppMoudles().provideApiService();
        presenter=new MyInfoFragmentInterfaceImp(apiService);
        // Binding must follow setContentView; until it runs, the view fields used below are null.
        ButterKnife.bind(this);
        headerTextview.setText("个人设置");
        tv_nickname.setText(Util.getUserName(this));
        // Logout stores an empty string here, so both null and empty mean no avatar, and the
        // default image is kept.
        String touxiang= SharedPreferencesUtils.getString("userTouxiangLocal",this);
        if(touxiang!=null&&!touxiang.isEmpty()) {
            Picasso.with(this).load(touxiang).into(fragment_about_me_icon);
        }



    }

@OnClick({R.id.fragment_myinfo_setting_avater,R.id.fragment_myinfo_setting_nickname,
        R.id.fragment_myinfo_setting_password,R.id.fragment_myinfo_setting_logout})
                 public void onclick(View view){
    // Only the nickname and password cases use this shared Intent.
    Intent intent=new Intent();
    switch (view.getId()){


        case R.id.fragment_myinfo_setting_avater:
            //用户头像
            showPopGender( );

            break;
        case R.id.fragment_myinfo_setting_nickname:
            // The name shown now is passed under the key "tv_nickname".
            intent.putExtra("tv_nickname",tv_nickname.getText().toString());
            intent.setClass(this,PatientUpdateNicknameActivty.class);
            startActivityForResult(intent, 0);

            break;

        case R.id.fragment_myinfo_setting_password:
            intent.setClass(this,PatientUpdatePasswordActivity.class);
            startActivityForResult(intent, 1);
            break;
        // Logout runs in order: reset the first-login state with empty values, clear the saved
        // avatar, close every registered activity, then open the login screen.
        case R.id.fragment_myinfo_setting_logout:
            //设置为第一次登录状态
            Util.setFirstLogin(true,this,"","","","");
            SharedPreferencesUtils.putString("userTouxiangLocal","",this);
            //退出所有Activity
            MyApp.closeActivity();
            //跳转到登录页面
            Intent intent1=new Intent(this,LoginActivity.class);
            startActivity(intent1);
            break;
    }
}

    /**
     * 选择返回值之后，回调的方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with null data is ignored for every request code; the password result (code 1)
        // reaches the default case and changes nothing here.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    // The new name is expected under "nickName"; it is both shown and saved as
                    // "username".
                    tv_nickname.setText(data.getStringExtra("nickName"));
                    SharedPreferencesUtils.putString("username",data.getStringExtra("nickName"),this);
                    break;

                case REQUEST_CODE_PICK_IMAGE:
                    fragment_about_me_icon.setImageURI(data.getData());
                    // The local file path is saved first; a successful upload later replaces it
                    // with the server's avatar value in updateOK.
                    SharedPreferencesUtils.putString("userTouxiangLocal",Util.
                            getRealPathFromURI(data.getData(),this),this);
                    presenter.changePersonInfoTouxiang(new MyInfoFragmentLisennerImp(),this,data.getData());
                    sweetAlertDialog=Util.showDialog0(this);	//显示等待dialog
                    break;

                case REQUEST_CODE_CAPTURE_CAMEIA:
                    // The camera returns a thumbnail bitmap in the "data" extra because
                    // getImageFromCamera asked for return-data; without RESULT_OK and that extra,
                    // nothing is shown, saved or uploaded.
                    if (resultCode == RESULT_OK && data.hasExtra("data")) {
                        Bitmap bitMap = (Bitmap) data.getParcelableExtra("data");
                        fragment_about_me_icon.setImageBitmap(bitMap);
                        if (data.getData() != null) {
                            uriImageData = data.getData();
                        } else {
                            // With no Uri from the camera, the bitmap is written to the media
                            // store to get one; insertImage returns null on failure, and then the
                            // preview bitmap stays but the save and the upload are skipped.
                            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitMap, null, null);
                            if (inserted == null) {
                                break;
                            }
                            uriImageData = Uri.parse(inserted);
                        }
                    } else {
                        break;
                    }
                    // Only a successful capture with a "data" extra reaches this point.
                    fragment_about_me_icon.setImageURI(uriImageData);
                    SharedPreferencesUtils.putString("userTouxiangLocal",Util.
                            getRealPathFromURI(uriImageData,this),this);
                    presenter.changePersonInfoTouxiang(new MyInfoFragmentLisennerImp(),this,uriImageData);
                    sweetAlertDialog=Util.showDialog0(this);	//显示等待dialog
                    break;

                default:
                    break;
            }

        }
    }





    /**
     * Shows the camera/gallery/cancel popup at the bottom of rl_main and dims the window to half
     * opacity; the dismiss listener brings it back to full opacity.
     */
    public void showPopGender() {

        // 实例化SelectAvaterWayPopupWindow
        mMenuView = new SelectAvaterWayPopupWindow(this, itemsOnClick);
        // 显示窗口
        mMenuView.showAtLocation(rl_main, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        mMenuView.setOnDismissListener(new poponDismissListener());
        backgroundAlpha(0.5f);

    }

    /**
     *
     *选择获取头像的方式
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // Opacity is restored before acting; the camera and gallery choices start their pick for a
        // result and then close the popup.
        public void onClick(View v) {
            backgroundAlpha(1f);
            switch (v.getId()) {
                case R.id.choose_boy_tv:
                    //拍照上传
                    getImageFromCamera();
                    mMenuView.dismiss();
                    break;
                case R.id.choose_girl_tv:
                    //图库上传
                    getImageFromAlbum();
                    mMenuView.dismiss();
                    break;
                case R.id.cannelButton:
                    mMenuView.dismiss();
                    break;
                default:
                    break;
            }

        }

    };

    /**
     *设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The window's attributes are read, changed and written back, because changing the alpha
        // alone does not redraw the window; 0.5 dims it and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    /**
     * After a successful upload the server's avatar value is stored as the avatar location, so the
     * next onCreate loads it with Picasso; this store happens only when the waiting dialog is
     * still showing.
     */
    public void updateOK(PatientInfoEntity body) {
        ToastUtil.show(this, "上传成功");
        if(sweetAlertDialog!=null&&sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
            SharedPreferencesUtils.putString("userTouxiangLocal",body.jsondata.avatar,this);
        }
    }

    public void updateError() {
        ToastUtil.show(this, "上传失败");
        if(sweetAlertDialog!=null&&sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
    }


    /**
     * 利用系统自带的相册程序来获取图像<br/>
     */
    protected void getImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 启动手机相机拍摄照片作为头像
     */
    protected void getImageFromCamera() {
        // The camera is launched only when external storage is mounted; otherwise a toast asks the
        // user to insert an SD card.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            // Setting "return-data" to true asks the camera to put the image as a bitmap in the
            // "data" extra, which onActivityResult reads.
            getImageByCamera.putExtra("return-data",true);
            startActivityForResult(getImageByCamera, REQUEST_CODE_CAPTURE_CAMEIA);
        } else {
            Toast.makeText(getApplicationContext(), "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

}
