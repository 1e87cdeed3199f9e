/*
 * Tells Dagger to supply PatriarchExchangeInteface as a PatriarchExchangeIntefaceImp wrapping the
 * injected ApiService. The provided instance is scoped to ActivityScope components.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.modules;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeInteface;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeIntefaceImp;

import dagger.Module;
import dagger.Provides;

@Module
public class PatriarchExchangeModul {

    @ActivityScope
    @Provides
    public PatriarchExchangeInteface providePatriarchExchangeInteface(ApiService apiService) {
        return new PatriarchExchangeIntefaceImp(apiService);
    }
}
