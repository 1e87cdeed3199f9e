/*
 * Shows the what-to-do screen and builds its dependency graph. onCreateView inflates the layout.
 * setBaseComponent, an override of a BaseFragment hook, builds a DaggerEnuresiWhatToDoComponent
 * from the supplied BaseComponent and injects this fragment.
 */
package com.torvorix.aier.app.ui.fragment.enuresiswhattoDo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.component.DaggerEnuresiWhatToDoComponent;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.modules.EnuresiWhatToDoModule;

public class EnuresisWhatToDoFragment extends BaseFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_enuresis_what_to_do, container, false);
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
        // A null baseComponent fails here with NullPointerException from the builder's check. A
        // new component is built on every call, so each call gets its own cached interface
        // instance.
        DaggerEnuresiWhatToDoComponent
                .builder()
                .baseComponent(baseComponent)
                .enuresiWhatToDoModule(new EnuresiWhatToDoModule())
                .build()
                .inject(this);
    }
}
