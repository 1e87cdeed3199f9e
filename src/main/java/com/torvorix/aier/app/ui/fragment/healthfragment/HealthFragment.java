/*
 * Health-education screen with a tab bar over a pager of article-category pages. Once the view is
 * created, it shows a loading dialog and asks the injected presenter for the category list. The
 * presenter calls back into getTitle, which closes the dialog and, if the view still exists,
 * builds one ExerciseFragment per category. setBaseComponent fills presenter, and getTitleData
 * dereferences it, so injection has to happen first. Resume and pause report page starts and ends
 * to the Umeng analytics agent.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.healthfragment.component.DaggerHealthFragmentComponent;
import com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo.ExerciseFragment;
import com.torvorix.aier.app.ui.fragment.healthfragment.modules.HealthFragmentModule;
import com.torvorix.aier.app.ui.pojoentity.HealthTitleEntity;
import com.torvorix.aier.app.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HealthFragment extends BaseFragment {
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.header_textview)
    TextView headerTextView;
    @Inject
    HealthFragmentInterfacer presenter;
    /**
     * Category list from the server; it stays null until getTitle receives a body, and both
     * initPager and the adapter read it.
     */
    List<HealthTitleEntity.JsondataBean> listTile;
    /**
     * Loading dialog, kept so that both the result callback and onDestroyView can dismiss it.
     */
    private Dialog dialog;

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
        // Builds the Dagger component from the shared base component and a fresh
        // HealthFragmentModule, then injects presenter.
        DaggerHealthFragmentComponent.builder().baseComponent(baseComponent).healthFragmentModule(new HealthFragmentModule()).build().inject(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.health_fragment, container, false);
        // Fills tabs, pager and headerTextView through HealthFragment$$ViewBinder; these fields
        // stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    private void initPager() {
        // listTile must already be set here, because the adapter constructor iterates it. The
        // pages live in this fragment's child fragment manager.
        pager.setAdapter(new HealthPagerAdapter(getChildFragmentManager()));
        tabs.setupWithViewPager(pager);
        // More than four categories switch to scrollable tabs: five categories scroll, while four
        // share the width as fixed tabs.
        if(listTile.size() > 4){
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else {
            tabs.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerTextView.setText("健康科普");
        getTitleData();
    }


    private void getTitleData() {
        // getTitle dismisses this dialog when the result arrives, and onDestroyView if the view goes first.
        dialog = Util.showDialog0(getContext());
        presenter.getData(new HealthFragmenLisenerImp(), HealthFragment.this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls pager, which makes a late getTitle skip building the pager.
        ButterKnife.unbind(this);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Result callback from the presenter. A null body, or one arriving after the view is gone, only
     * closes the loading dialog.
     */
    public void getTitle(HealthTitleEntity body) {
        dialog.dismiss();
        if 	(body != null && pager != null) {
            // listTile is replaced before initPager so that the new adapter reads the fresh list.
            listTile = body.jsondata;
            initPager();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(getContext());
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(getContext());
        MobclickAgent.onPageEnd(getClass().getName());
    }


    /**
     * Pager adapter that builds every page up front from listTile. getCount and getPageTitle read
     * listTile directly, while getItem reads the prebuilt fragmentList, so the two must hold the
     * same number of entries.
     */
    class HealthPagerAdapter extends FragmentPagerAdapter {

        List<BaseFragment> fragmentList = new ArrayList<>();

        public HealthPagerAdapter(FragmentManager fm) {
            super(fm);
            for (int i = 0; i < listTile.size(); i++) {
                ExerciseFragment fragment = new ExerciseFragment();
                Bundle b = new Bundle();

                // Each page gets the presenter and its own category bean as Serializable
                // arguments, which is why HealthFragmentInterfacer extends Serializable.
                b.putSerializable("presenter", presenter);
                b.putSerializable("title", listTile.get(i));

                fragment.setArguments(b);
                fragmentList.add(fragment);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listTile.get(position).acName;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter calls getItem only when that
            // page's fragment is not already in the manager.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return listTile.size();
        }
    }

}
