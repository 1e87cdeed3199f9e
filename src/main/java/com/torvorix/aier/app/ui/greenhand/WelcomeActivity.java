/*
 * Starts GuideActivity when Util.isWelcom(this) returns true and HomeActivity otherwise. It then
 * finishes at once, so pressing back on the started screen does not return here.
 */
package com.torvorix.aier.app.ui.greenhand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torvorix.aier.app.ui.homeactivity.HomeActivity;
import com.torvorix.aier.app.util.Util;

/**
 *  启动页：第一次进入显示新手引导，之后直接进入首页
 */
public class WelcomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Util.isWelcom(this) ? GuideActivity.class : HomeActivity.class));
        finish();
    }
}
