/*
 * Declares the what-to-do component. It takes ApiService from the BaseComponent dependency and
 * binds EnuresiWhatToDoFragmentInterface through EnuresiWhatToDoModule, with one instance per
 * component under @ActivityScope. It exposes both fragment injection and direct access to that
 * interface.
 */
package com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.EnuresiWhatToDoFragmentInterface;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.EnuresisWhatToDoFragment;
import com.torvorix.aier.app.ui.fragment.enuresiswhattoDo.modules.EnuresiWhatToDoModule;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = BaseComponent.class,
        modules = {EnuresiWhatToDoModule.class}
)
public interface EnuresiWhatToDoComponent {
    void inject(EnuresisWhatToDoFragment enuresisWhatToDoFragment);

    EnuresiWhatToDoFragmentInterface enuresiWhatToDoFragmentInterface();

}
