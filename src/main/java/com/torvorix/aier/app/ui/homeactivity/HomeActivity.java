/*
 * Runs the home screen with a four-button bottom bar and switches the shown tab from
 * clickBottomButton. Each press checks the pressed CheckedTextView and unchecks the rest. It then
 * passes a tab index from 0 to 3 to setTabSelectionFragmentOne and colors the pressed label
 * nav_selected and the others huise. The record and my-info buttons first consult
 * Util.isFirstLogin, and when it returns true they open LoginActivity instead of switching.
 * onResume and onPause report page start and end to MobclickAgent.
 */
package com.torvorix.aier.app.ui.homeactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseactivity.BaseActivity;
import com.torvorix.aier.app.ui.login.LoginActivity;
import com.torvorix.aier.app.util.Util;
import com.umeng.analytics.MobclickAgent;

/**
 *  首页导航界面
 */
public class HomeActivity extends BaseActivity {

    @Bind(R.id.activity_framelayout_one) FrameLayout activityFramelayoutOne;
    @Bind(R.id.btn_home_home) CheckedTextView btnHomeHome;
    @Bind(R.id.btn_home_record) CheckedTextView btnHomeRecord;
    @Bind(R.id.btn_home_health) CheckedTextView btnHomeHealth;
    @Bind(R.id.btn_home_myinfo) CheckedTextView btnHomeMyinfo;
    @Bind(R.id.activity_framelayout_two) FrameLayout activityFramelayoutTwo;
    @Bind(R.id.activity_framelayout_third) FrameLayout activityFramelayoutThird;
    @Bind(R.id.activity_framelayout_four) FrameLayout activityFramelayoutFour;
    /**
     * The order matches the tab indexes 0 to 3 used in clickBottomButton; setNavigationButtonUI
     * walks this list to set checked states.
     */
    private int[] navigationBtn= {R.id.btn_home_home, R.id.btn_home_record, R.id.btn_home_health, R.id.btn_home_myinfo};;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        MyApp.registActivity(this);
        ButterKnife.bind(this);
        // Tab 0 is shown first; the bar's checked states and colors come from the layout until a
        // button is pressed.
        setTabSelectionFragmentOne(0);
    }


    @Override
    protected void setBaseComponent(BaseComponent mBaseComponent) {

    }


    /**
     * Dispatches on the clicked view's id; an id outside the four bar buttons falls through the
     * switch and changes nothing.
     */
    public void clickBottomButton(View button){

        switch (button.getId()) {
            case R.id.btn_home_home:
                setNavigationButtonUI(button.getId());
                setTabSelectionFragmentOne(0);
                btnHomeHome.setTextColor(getResources().getColor(R.color.nav_selected));
                btnHomeRecord.setTextColor(getResources().getColor(R.color.huise));
                btnHomeHealth.setTextColor(getResources().getColor(R.color.huise));
                btnHomeMyinfo.setTextColor(getResources().getColor(R.color.huise));
                break;
            // When Util.isFirstLogin returns true, LoginActivity is started and the current tab,
            // checks and colors stay unchanged, with this activity left open underneath.
            case R.id.btn_home_record:
                //判断是否登录
                if(Util.isFirstLogin(this)){
                 Intent  intent = new Intent(this,LoginActivity.class);
                    startActivity(intent);
                }else{
                    setNavigationButtonUI(button.getId());
                    setTabSelectionFragmentOne(1);
                    btnHomeHome.setTextColor(getResources().getColor(R.color.huise));
                    btnHomeRecord.setTextColor(getResources().getColor(R.color.nav_selected));
                    btnHomeHealth.setTextColor(getResources().getColor(R.color.huise));
                    btnHomeMyinfo.setTextColor(getResources().getColor(R.color.huise));
                }

                break;
            case R.id.btn_home_health:
                setNavigationButtonUI(button.getId());
                setTabSelectionFragmentOne(2);
                btnHomeHome.setTextColor(getResources().getColor(R.color.huise));
                btnHomeRecord.setTextColor(getResources().getColor(R.color.huise));
                btnHomeHealth.setTextColor(getResources().getColor(R.color.nav_selected));
                btnHomeMyinfo.setTextColor(getResources().getColor(R.color.huise));
                break;
            case R.id.btn_home_myinfo:
                //判断是否登录
                if(Util.isFirstLogin(this)){
                    Intent  intent = new Intent(this,LoginActivity.class);
                    startActivity(intent);
                }else {
                    setNavigationButtonUI(button.getId());
                    setTabSelectionFragmentOne(3);
                    btnHomeHome.setTextColor(getResources().getColor(R.color.huise));
                    btnHomeRecord.setTextColor(getResources().getColor(R.color.huise));
                    btnHomeHealth.setTextColor(getResources().getColor(R.color.huise));
                    btnHomeMyinfo.setTextColor(getResources().getColor(R.color.nav_selected));
                }
                break;
        }

    }

    private void setNavigationButtonUI(int  resId){
        for(int  i=0;i<navigationBtn.length;i++){
            // Each button is looked up by id on every call rather than through the bound fields;
            // the cast assumes every id in navigationBtn is a CheckedTextView.
            CheckedTextView checkTextView = (CheckedTextView)findViewById(navigationBtn[i]);
            // Exactly one button ends up checked when resId is one of the four ids; for any other
            // id all four are unchecked.
            checkTextView.setChecked((resId == navigationBtn[i]));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Using the class name as the page name lets the paired onPageEnd in onPause close the
        // same page.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(getClass().getName());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(getClass().getName());
    }
}
