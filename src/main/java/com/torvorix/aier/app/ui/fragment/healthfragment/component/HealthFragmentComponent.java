/*
 * Declares the activity-scoped injector for HealthFragment, which draws shared services from
 * BaseComponent and the HealthFragmentInterfacer from HealthFragmentModule.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragment;
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragmentInterfacer;
import com.torvorix.aier.app.ui.fragment.healthfragment.modules.HealthFragmentModule;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = BaseComponent.class,
        modules = HealthFragmentModule.class
)
public interface HealthFragmentComponent {
    void inject(HealthFragment HealthFragment);

    /**
     * Returns the same scoped instance that inject places into the fragment.
     */
    HealthFragmentInterfacer healthFragmentInterfacer();
}
