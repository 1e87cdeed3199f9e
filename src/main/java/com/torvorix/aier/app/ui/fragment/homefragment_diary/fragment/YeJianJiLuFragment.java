/*
 * Hosts seven night-record fragments as non-swipeable pages behind a scrollable tab bar, and all
 * seven share one presenter. onCreateView binds the tab bar and the pager. onViewCreated then
 * builds the adapter with the child fragment manager and links the tabs to the pager, so the tab
 * titles come from the adapter.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.widget.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 夜间记录父布局
 */
public class YeJianJiLuFragment extends BaseFragment {


    @Bind(R.id.yejianjilu_tabs)
    TabLayout yejianjiluTabs;
    @Bind(R.id.yejianjilufenxi_viewpage)
    NoScrollViewPager yejianjilufenxiViewpage;
    DiaryInterfaceImp presenter;
    /**
     * Builds a presenter from the application component's api service, so the seven pages get one
     * even when the system creates this fragment.
     */
    public YeJianJiLuFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }
    @SuppressLint("ValidFragment")
    public YeJianJiLuFragment(DiaryInterfaceImp presenter) {
        this.presenter=presenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.fragment_ye_jian_ji_lu, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPager();  //初始化ViewPager
    }

    private void initViewPager() {
        // The child fragment manager is used because the pages live inside this fragment.
        BaiTianJiLuPagerAdapter adapetr=new BaiTianJiLuPagerAdapter(getChildFragmentManager());
        // With swiping turned off, pages change only through the tabs.
        yejianjilufenxiViewpage.setNoScroll(true); //ViewPage为不可滑动
        yejianjilufenxiViewpage.setAdapter(adapetr);
        // Linking after setAdapter lets the tab bar create one tab per page, titled by
        // getPageTitle.
        yejianjiluTabs.setupWithViewPager(yejianjilufenxiViewpage);
        // Scrollable mode keeps the seven titles readable instead of squeezing them into the
        // available width.
        yejianjiluTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }


    class BaiTianJiLuPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Titles are matched by position with listFragment below, and both hold seven entries, so
         * index 1 "餐后饮水" labels YeJianCanHouYinShuiFragment. A new page needs a title at the same
         * index, or getPageTitle goes out of bounds.
         */
        private String title[]={"汇总","餐后饮水","夜间排尿","晚餐时间","睡觉时间","叫醒分析","尿床"};
        private ArrayList<BaseFragment> listFragment=new ArrayList<>();
        public BaiTianJiLuPagerAdapter(FragmentManager fm) {
            super(fm);
            // Each page receives the same presenter instance as this fragment.
            listFragment.add(new YeJianJiLuHuiZongFragment(presenter));
            listFragment.add(new YeJianCanHouYinShuiFragment(presenter));
            listFragment.add(new YeJianJiLuPaiNiaoFragment(presenter));
            listFragment.add(new YeJianWanCanShiJianFragment(presenter));
            listFragment.add(new YeJianShuiJiaoJiLuFragment(presenter));
            listFragment.add(new YeJianJiaoXingFenXiJiLuFragment(presenter));
            listFragment.add(new YeJianNiaoChuangFenXiJiLuFragment(presenter));
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same pre-built instance for a position every time instead of creating a
            // new fragment.
            return listFragment.get(position);
        }

        @Override
        public int getCount() {
            return listFragment.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
