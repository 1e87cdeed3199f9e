/*
 * Dagger component for the record screen, activity-scoped, taking ApiService from BaseComponent
 * and presenter bindings from RecordModules.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecordFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.recordfragment.modules.RecordModules;

import dagger.Component;

/**
 * RecordFragment模块的注入组件
 */
@ActivityScope
@Component(modules = RecordModules.class, dependencies = BaseComponent.class)
public interface RecordComponent {
    void inject(RecordFragment recordFragment);
    /**
     * Returns the scoped presenter, the same instance that inject puts into RecordFragment.
     */
    RecorfFragmentInterfaceImp recorfFragmentInterfaceImp();
}
