/*
 * Declares the contract for the enuresis-case graph. It takes ApiService from the BaseComponent
 * dependency and gets the fragment interface from EnuresisCaseModule, keeping one instance per
 * component under @ActivityScope. inject fills the fragment's injectable fields.
 */
package com.torvorix.aier.app.ui.fragment.enuresiscase.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.enuresiscase.EnuresisCaseFragment;
import com.torvorix.aier.app.ui.fragment.enuresiscase.EnuresisCaseFragmentInterface;
import com.torvorix.aier.app.ui.fragment.enuresiscase.modules.EnuresisCaseModule;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = BaseComponent.class,
        modules = {EnuresisCaseModule.class}
)
public interface EnuresisCaseComponent {
    void inject(EnuresisCaseFragment enuresisCaseFragment);

    EnuresisCaseFragmentInterface enuresisEquiryFragmentInterface();
}
