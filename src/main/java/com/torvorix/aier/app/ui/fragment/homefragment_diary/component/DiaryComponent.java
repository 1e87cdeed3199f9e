/*
 * Declares the activity-scoped diary component, built from DiaryModul on top of BaseComponent,
 * which injects a DiaryFragment or hands out the scoped DiaryInterfaceImp directly.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.component;

import com.torvorix.aier.app.ActivityScope;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.modules.DiaryModul;

import dagger.Component;

@ActivityScope
@Component(modules = {DiaryModul.class},dependencies = BaseComponent.class)
public interface DiaryComponent {
    void inject(DiaryFragment diaryFragment);

    DiaryInterfaceImp diaryInterfaceImp();
}
