/*
 * Declares the activity-scoped Dagger component for the home fragment, which takes shared objects
 * from BaseComponent and the two presenters from HomeFragmentModules, injecting them into
 * HomeFragment and also exposing them directly.
 */
package com.torvorix.aier.app.ui.fragment.homefragment.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.homefragment.HomeFragment;
import com.torvorix.aier.app.ui.fragment.homefragment.HomeFragmentInterface;
import com.torvorix.aier.app.ui.fragment.homefragment.modules.HomeFragmentModules;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseComponent.class,modules = HomeFragmentModules.class)
public interface HomeFragmentComponent {
    void inject(HomeFragment homeFragment);

    HomeFragmentInterface homeFragmentInterface();

    SeeDoctorInterfaceImp seeDoctorInterfaceImp();
}
