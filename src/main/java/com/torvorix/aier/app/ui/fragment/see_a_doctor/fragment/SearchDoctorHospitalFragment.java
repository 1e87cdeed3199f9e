/*
 * Hosts a two-tab search screen in a ViewPager with a tab strip: hospitals at index 0 and doctors
 * at index 1. The presenter is read from the arguments and handed to both pages through their
 * constructors. The selected tab is kept in the static pageIndex and drawn in md_material_blue,
 * while the others get qianhuise. Tapping the search icon posts the typed text on MyApp.bus as a
 * plain String, and SearchDoctorFragment runs the search only when pageIndex is 1.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索医院/医生
 * A simple {@link Fragment} subclass.
 */
public class SearchDoctorHospitalFragment extends BaseFragment {


    @Bind(R.id.search_doctor_hospital_back_btn)
    Button searchDoctorHospitalBackBtn;
    @Bind(R.id.search_edittv )
    EditText searchEdittv ;
    @Bind(R.id.search_icon)
    ImageView searchIcon;
    @Bind(R.id.search_doctor_hospitaltabs)
    PagerSlidingTabStrip searchDoctorHospitaltabs;
    @Bind(R.id.search_doctor_hospital_pager)
    ViewPager searchDoctorHospitalPager;

    /**
     * This is set from the arguments in getBundle, and it must be present before initViewListenner
     * builds the pager adapter, which passes it to both pages.
     */
    SeeDoctorInterfaceImp presenter;
    //页面标识 医院 0 医生 1
    public static int pageIndex;


    public SearchDoctorHospitalFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_doctor_hospital, container, false);
        // The presenter is read before the views are bound, and the arguments must hold a
        // Parcelable under "presenter".
        getBundle();
        ButterKnife.bind(this, view);

        return view;
    }

    private void getBundle() {
        presenter = getArguments().getParcelable("presenter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewListenner();
    }

    private void initViewListenner() {

        // The pager pages are added through this fragment's child manager, so they follow this
        // fragment's lifecycle.
        searchDoctorHospitalPager.setAdapter(new SearDoctorHospitalAdapter(getChildFragmentManager()));

        searchDoctorHospitaltabs.setViewPager(searchDoctorHospitalPager);

        // Called after setViewPager because the tab views exist only then. Index 0 is the hospital
        // tab, where a new pager opens.
        pageIndex = 0;
        // This matches the reset of pageIndex to 0 just above, so the highlight and the stored
        // index agree when the pager opens.
        setSelectTextColor(0);

        searchDoctorHospitaltabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pageIndex is static, so SearchDoctorFragment reads the current tab without a
                // reference.
                pageIndex = position;
                // The tab highlight follows the stored index on every page change.
                setSelectTextColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void setSelectTextColor(int position) {
        // Every tab gets the base color first, and then only the chosen one is recolored, so one
        // tab is highlighted at a time.
        searchDoctorHospitaltabs.setTextColorResource(R.color.qianhuise);
        // The code treats the strip's first child as a LinearLayout of TextView tabs in title
        // order. For example, position 1 picks the second tab.
        TextView tvTab = (TextView) ((LinearLayout) searchDoctorHospitaltabs.getChildAt(0)).getChildAt(position);
        tvTab.setTextColor(getResources().getColor(R.color.md_material_blue));
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.search_doctor_hospital_back_btn, R.id.search_icon})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.search_doctor_hospital_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.search_icon:
                // Empty text is posted too, and Otto delivers the String to every subscriber
                // registered for String.
                String gjz = searchEdittv.getText().toString();

                //根据页面进行搜索 0 为搜索医院 1 为搜索医生
                MyApp.bus.post(gjz);
                break;
        }

    }


    /**
     * Both pages are created in the constructor, so getItem always returns these same two
     * instances.
     */
    class SearDoctorHospitalAdapter extends FragmentStatePagerAdapter {
        String[] title = {"医院", "医生"};
        List<BaseFragment> list = new ArrayList<>();

        public SearDoctorHospitalAdapter(FragmentManager fm) {
            super(fm);
            list.add(new SearchHospitalFragment(presenter));
            list.add(new SearchDoctorFragment(presenter));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getCount is title.length, which is 2, so position is 0 or 1 and lines up with the
            // order of list.
            return title[position];
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }

}
