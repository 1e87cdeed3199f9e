/*
 * Inflates its own layout and returns it unchanged; it binds no views, reads no arguments and
 * loads no data, and setBaseComponent does nothing.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;

public class YeJianNiaoChuangJiLuFragment extends BaseFragment {

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ye_jian_niao_chuang_ji_lu, container, false);
        return view;
    }

    @Override protected void setBaseComponent(BaseComponent baseComponent) {

    }
}
