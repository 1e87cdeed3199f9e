/*
 * Contract for the home screen's data calls. Each method starts an asynchronous load and reports
 * back by calling a setter on the HomeFragment it is given.
 */
package com.torvorix.aier.app.ui.fragment.homefragment;

/**
 * 主页的接口,规定主页的数据操作
 */

public interface HomeFragmentInterface {
    void getData(final HomeFragmentListenner listenner, final HomeFragment homeFragment);

    void getHuanZheNiaoLiang(String userId, final HomeFragment homeFragment);

    void getBanBenHaoInfo(int versionCode, final HomeFragment homeFragment, int type);
}
