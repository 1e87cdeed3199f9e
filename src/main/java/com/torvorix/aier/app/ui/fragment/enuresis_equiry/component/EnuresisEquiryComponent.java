/*
 * Declares what this dependency graph offers: injection into EnuresisEquiryFragment and direct
 * access to an EnuresisEquiryInterfaceImp. It requires a BaseComponent, and scoped bindings live
 * once per component instance.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryFragment;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.modules.EnuresisEquiryModul;

import dagger.Component;

@ActivityScope
@Component(dependencies = BaseComponent.class,modules = EnuresisEquiryModul.class)
public interface EnuresisEquiryComponent {
    void inject(EnuresisEquiryFragment enuresisEquiryFragment);

    EnuresisEquiryInterfaceImp enuresisEquiryInterfaceImp();
}
