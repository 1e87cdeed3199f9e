/*
 * A fragment that shows a fixed layout and gets its presenter through a Dagger component built on
 * the shared base component.
 */
package com.torvorix.aier.app.ui.fragment.enuresiscase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.enuresiscase.component.DaggerEnuresisCaseComponent;
import com.torvorix.aier.app.ui.fragment.enuresiscase.modules.EnuresisCaseModule;

import javax.inject.Inject;

public class EnuresisCaseFragment extends BaseFragment {

    @Inject
    EnuresisCaseFragmentInterface presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_enuresis_case, container, false);
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
        // Each call builds a fresh component with a new module, so every injection gets its own
        // graph under the base component.
        DaggerEnuresisCaseComponent
                .builder()
                .baseComponent(baseComponent)
                .enuresisCaseModule(new EnuresisCaseModule())
                .build()
                .inject(this);
    }
}
