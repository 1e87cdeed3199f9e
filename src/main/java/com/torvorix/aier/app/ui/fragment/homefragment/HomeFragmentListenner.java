/*
 * Callback contract with one method, processorData, which receives an arbitrary result object
 * together with the HomeFragment.
 */
package com.torvorix.aier.app.ui.fragment.homefragment;

/**
 * 业务逻辑层的接口,规定展示的逻辑
 */

public interface HomeFragmentListenner {
    void processorData(Object object,HomeFragment homeFragment);
}
