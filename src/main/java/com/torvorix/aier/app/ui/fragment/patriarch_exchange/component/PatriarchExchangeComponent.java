/*
 * Declares the activity-scoped component for the parent-exchange screen. It takes
 * PatriarchExchangeModul, depends on a BaseComponent, injects a PatriarchExchangeFragment and
 * exposes one PatriarchExchangeInteface that is shared under its scope.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeInteface;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.modules.PatriarchExchangeModul;

import dagger.Component;

@ActivityScope
@Component(modules = PatriarchExchangeModul.class,dependencies = BaseComponent.class)
public interface PatriarchExchangeComponent {
    void inject(PatriarchExchangeFragment patriarchExchangeFragment);

    PatriarchExchangeInteface patriarchExchangeInteface();
}
