/*
 * Optional callback: both hooks are empty, so subclasses override only what they need.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

public abstract class DataCallBack {

    public void onSuccess(Object obj){

    };

    public void onFailure(String errMsg){

    };


}
