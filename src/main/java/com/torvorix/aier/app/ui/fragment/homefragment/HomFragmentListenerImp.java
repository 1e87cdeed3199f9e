/*
 * Implements HomeFragmentListenner with a processorData that does nothing with its arguments.
 */
package com.torvorix.aier.app.ui.fragment.homefragment;

/**
 * 主页轮播图,业务逻辑层
 */

public class HomFragmentListenerImp implements HomeFragmentListenner{

    @Override
    public void processorData(Object object, HomeFragment homeFragment) {

    }
}
