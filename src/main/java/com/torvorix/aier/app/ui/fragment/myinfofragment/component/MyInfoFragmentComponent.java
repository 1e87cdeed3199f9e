/*
 * Declares the Dagger component for the info fragment. It takes ApiService from BaseComponent,
 * builds the presenter through MyInfoFragmentModul under @ActivityScope, and either injects it
 * into a MyinfoFragment or returns it directly.
 */
package com.torvorix.aier.app.ui.fragment.myinfofragment.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterface;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyinfoFragment;
import com.torvorix.aier.app.ui.fragment.myinfofragment.modules.MyInfoFragmentModul;

import dagger.Component;

@ActivityScope
@Component(modules = {MyInfoFragmentModul.class},dependencies = BaseComponent.class)
public interface MyInfoFragmentComponent  {

    void inject(MyinfoFragment myinfoFragment);


    // In the implementation this returns the same scoped instance that inject() stores in the
    // fragment.
    MyInfoFragmentInterface myInfoFragmentInterface();

}
