/*
 * Supplies the two login-scoped services, and each one is built directly around the ApiService
 * passed in. @ActivityScope makes each one created once per component rather than once per
 * request.
 */
package com.torvorix.aier.app.ui.login.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.login.LoginActivityImp;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    @ActivityScope
    @Provides
    public SeeDoctorInterfaceImp provideSeeDoctorInterfaceImp(ApiService apiService) {
        return new SeeDoctorInterfaceImp(apiService);
    }

	@ActivityScope
	@Provides
	public LoginActivityImp provideLoginActivityImp(ApiService apiService){
		return new LoginActivityImp(apiService);
	}
}
