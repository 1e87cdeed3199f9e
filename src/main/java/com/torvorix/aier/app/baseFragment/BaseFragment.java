/*
 * Abstract base for fragments hosted by a BaseActivity: it hands each subclass the shared
 * component once its view exists, and it can switch between four diary screens. Those screens live
 * in listf, built on the first selection through BaseActivity.findRestored. They are shown one at
 * a time in a container by adding or showing the chosen one and hiding the rest.
 */
package com.torvorix.aier.app.baseFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseactivity.BaseActivity;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.BaiTianJiLuFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.GeRenDangDeAnFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YeJianJiLuFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment.YongYaoJiLuFragment;
import com.torvorix.aier.app.ui.pojoentity.YeJianNiaoChuangJiLu;

import java.util.ArrayList;

public abstract class BaseFragment extends Fragment {
    /**
     * Null until the first diary selection; positions 0 to 3 match the tag suffixes used when
     * adding.
     */
    private ArrayList<BaseFragment> listf = null;
    private static final String DIARY_TAG = "basefragment_diary_";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Uses the static component from MyApp, so it must exist before any fragment view is
        // created; subclasses do their injection in setBaseComponent.
        setBaseComponent(MyApp.baseComponent);
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract void setBaseComponent(BaseComponent baseComponent);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity, and returns null while the
        // fragment is detached.
        return (BaseActivity) getActivity();
    }
    /**
     * Does nothing here; callers see no effect unless a subclass overrides it.
     */
    public void setNiaoChuangJiLu(YeJianNiaoChuangJiLu body, String curDate) {
    }

    public void setNiaoChuanData(YeJianNiaoChuangJiLu body) {

    }

    // Creates the four diary fragments once, then shows the selected one and hides the rest.
    public void fragmentChildFragmentManggerSelect(int selectposition, DiaryInterfaceImp showView) {
        // showView is used only on this first call; later calls keep the fragments built with the
        // first one. After a re-creation, the parts the manager restored are taken up again.
        if (listf == null) {
            listf = new ArrayList<>();
            listf.add(getBaseActivity().findRestored(DIARY_TAG + 0, new GeRenDangDeAnFragment(showView)));
            listf.add(getBaseActivity().findRestored(DIARY_TAG + 1, new BaiTianJiLuFragment(showView)));
            listf.add(getBaseActivity().findRestored(DIARY_TAG + 2, new YeJianJiLuFragment(showView)));
            listf.add(getBaseActivity().findRestored(DIARY_TAG + 3, new YongYaoJiLuFragment(showView)));
        }
        // Uses the activity's manager rather than the child manager, because findRestored looks
        // the tags up in that same manager.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction beginTrans = manager.beginTransaction();
        hideAllFragment(beginTrans);

        // For example, selecting 2 the first time adds the third fragment under tag
        // basefragment_diary_2; selecting 2 again only shows it. Any position outside 0 to 3
        // throws.
        if (listf.get(selectposition).isAdded()) {
            beginTrans.show(listf.get(selectposition));
        } else {
            beginTrans.add(R.id.diary_framelayout_5, listf.get(selectposition), DIARY_TAG + selectposition);
        }
        // commit is asynchronous, so a just-added fragment reports isAdded only after the
        // transaction runs.
        beginTrans.commit();
    }

    private void hideAllFragment(FragmentTransaction beginTrans) {
        for (int i = 0; i < listf.size(); i++) {
            if (listf.get(i).isAdded()) {
                beginTrans.hide(listf.get(i));
            }
        }
    }
}
