/*
 * Declares the activity-scoped Dagger graph. It takes shared dependencies from BaseComponent and a
 * SeeDoctorInterfaceImp from SeeDoctorModule, and either injects that instance into a
 * SeeDoctorFragment or returns it directly.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.modules.SeeDoctorModule;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = {BaseComponent.class},
    modules = SeeDoctorModule.class)
public interface SeeDoctorComponent {
    void inject(SeeDoctorFragment seeDoctorFragment);

    SeeDoctorInterfaceImp seeDoctorInterfaceImp();
}
