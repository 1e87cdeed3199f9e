/*
 * Hosts five tabbed pages of daytime records, each a child fragment that shares this fragment's
 * presenter. onCreateView inflates the layout and binds the tab strip and pager, onViewCreated
 * then builds the pager adapter, and onDestroyView releases the bindings. The tab labels come from
 * the adapter's title array.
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
 * 白天记录fragment
 *
 */
@SuppressLint("ValidFragment")
public class BaiTianJiLuFragment extends BaseFragment {


    @Bind(R.id.baitianjilu_tabs)
    TabLayout baitianjiluTabs;
    @Bind(R.id.bpaitianjilu_ager)
    NoScrollViewPager bpaitianjiluAger;
    private final DiaryInterfaceImp presenter;

    public BaiTianJiLuFragment(DiaryInterfaceImp presenter) {

        this.presenter = presenter;
    }

    /**
     * The no-argument form builds its own presenter from the application's ApiService, so an
     * instance created without arguments still has one to pass to its pages.
     */
    public BaiTianJiLuFragment() {
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    /**
     * Left empty; this fragment receives its presenter through a constructor.
     */
    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bai_tian_ji_lu, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPager();

    }

    private void initViewPager() {
        // The child fragment manager is used because the pages live inside this fragment; a new
        // adapter, and with it new page fragments, is built each time the view is created.
        BaiTianJiLuPagerAdapter adapetr = new BaiTianJiLuPagerAdapter(getChildFragmentManager());
        bpaitianjiluAger.setNoScroll(true);
        bpaitianjiluAger.setAdapter(adapetr); //给ViewPager设置适配器
        bpaitianjiluAger.setOffscreenPageLimit(0); //设置预加载个数

        // setupWithViewPager takes each tab's label from the adapter's getPageTitle.
        baitianjiluTabs.setupWithViewPager(bpaitianjiluAger);  //将标签与ViewPager关联
        // Scrollable mode lets the five labels scroll sideways instead of being squeezed into the
        // strip's width.
        baitianjiluTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * 自定义的pager适配器
     */
    class BaiTianJiLuPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Titles are matched to pages by index: getPageTitle reads this array at the same
         * positions as listFragment, so adding a page without a title would throw
         * ArrayIndexOutOfBoundsException.
         */
        private String[] title = {"汇总", "日间排尿", "液体摄入", "排便", "起床时间"};
        private ArrayList<BaseFragment> listFragment=new ArrayList<BaseFragment>();
        public BaiTianJiLuPagerAdapter(FragmentManager fm) {
            super(fm);
            // The order of these adds sets the tab order and must follow the order of title.
            listFragment.add(new BaiTianJiLuHuiZongFragment(presenter));
            listFragment.add(new BaiTianJiLuPaiNiaoFragment(presenter));
            listFragment.add(new BaiTianJiLuYeTiSheQuFragment(presenter));
            listFragment.add(new BaiTianJiLuPaiBianFragment(presenter));
            listFragment.add(new BaiTianJiLuQiChuangShiJianFragment(presenter));
        }

        @Override
        public Fragment getItem(int position) {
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
}
