/*
 * Declares the activity-scoped login graph, whose bindings come from LoginModule, with ApiService
 * supplied by BaseComponent. inject fills a LoginActivity, and the two accessors return the same
 * scoped instances that inject uses.
 */
package com.torvorix.aier.app.ui.login.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.login.LoginActivity;
import com.torvorix.aier.app.ui.login.LoginActivityImp;
import com.torvorix.aier.app.ui.login.modules.LoginModule;

import dagger.Component;

@ActivityScope
@Component(modules = {LoginModule.class}, dependencies = BaseComponent.class)

public interface LoginComponent {
    void inject(LoginActivity loginActivity);

    LoginActivityImp loginActivityImp();

    SeeDoctorInterfaceImp seeDoctorInterfaceImp();


}
