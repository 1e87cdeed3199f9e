/*
 * Holds the medication log screen: a tab strip over a pager that cannot be swiped, with four child
 * pages. They are summary, desmopressin, other treatment and water limit before sleep. All four
 * pages get the same presenter, so they share one request handler. The no-argument constructor
 * builds that presenter from MyApp's base component, so MyApp must have started first.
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

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.widget.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 用药记录父布局
 */
@SuppressLint("ValidFragment")
public class YongYaoJiLuFragment extends BaseFragment {

    TabLayout yongyaojiluTabs;
    NoScrollViewPager yongyaojiluViewpage;
    /**
     * Passed unchanged to every page built in the pager adapter.
     */
    private final DiaryInterfaceImp presenter;

    public YongYaoJiLuFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    public YongYaoJiLuFragment() {
        // The system uses this constructor when it recreates the fragment. It needs
        // MyApp.baseComponent, which only exists after MyApp.onCreate.
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    /**
     * Left empty because the presenter arrives through the constructor, not through injection.
     */
    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yong_yao_ji_lu, container, false);
        yongyaojiluTabs = (TabLayout) view.findViewById(R.id.yongyaojilu_tabs);
        yongyaojiluViewpage = (NoScrollViewPager) view.findViewById(R.id.yongyaojilu_viewpage);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPager();  //初始化ViewPager
    }

    private void initViewPager() {
        // The child fragment manager ties the pages' lifecycle to this fragment and not to the
        // activity.
        YongYaoJiLuPagerAdapter adapetr = new YongYaoJiLuPagerAdapter(getChildFragmentManager());
        // With swiping turned off, only tapping a tab changes the page.
        yongyaojiluViewpage.setNoScroll(true); //ViewPage为不可滑动
        yongyaojiluViewpage.setAdapter(adapetr);
        yongyaojiluTabs.setupWithViewPager(yongyaojiluViewpage);  //将标签与ViewPager关联
        // Scrollable mode keeps four long titles readable instead of squeezing them to the screen
        // width.
        yongyaojiluTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * 自定义的pager适配器
     */
    class YongYaoJiLuPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The order must match listFragment, because getPageTitle and getItem use the same
         * position.
         */
        private String[] title = {"汇总", "去氨加压素", "其他治疗", "睡前限水"};
        private ArrayList<BaseFragment> listFragment = new ArrayList<BaseFragment>();

        public YongYaoJiLuPagerAdapter(FragmentManager fm) {
            super(fm);
            // The pages are built once, here, and getItem hands back these same instances and
            // never makes new ones.
            listFragment.add(new YongYaoJiLuHuiZongFragment(presenter));
            listFragment.add(new YongYaoQuAnJiaYaSuJiLuFragment(presenter));
            listFragment.add(new YongYaoQiTaZhiLiaoJiLuFragment(presenter));
            listFragment.add(new YongYaoJiLuShuiQianXianShuiFragment(presenter));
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
