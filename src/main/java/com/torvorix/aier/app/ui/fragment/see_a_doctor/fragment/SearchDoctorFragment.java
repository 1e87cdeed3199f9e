/*
 * Shows paged doctor search results for the keyword in gjz. Keywords arrive as String events on
 * MyApp.bus, which this fragment is registered with while its view exists. guanJianZiSouSuo acts
 * on them only while pageIndex is 1. getData advances page and asks the presenter for results.
 * setYiShengLieBiao records pageCount from each result and appends the rows through the handler.
 * Pull-to-load stops once page reaches pageCount, and refresh starts over from page 1 with the
 * current keyword. Tapping a row opens DoctorDetailFragment with the doctor id and the presenter.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter.SearchDoctorAdapter;
import com.torvorix.aier.app.ui.pojoentity.SearchDoctorEntity;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索医生
 * A simple {@link Fragment} subclass.
 */
@SuppressLint("ValidFragment")
public class SearchDoctorFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener {

    @Bind(R.id.serarch_doctor_listview)
    ListView serarchDoctorListview;
    @Bind(R.id.serarch_doctor_pulllayout)
    PullLayout serarchDoctorPulllayout;

    /**
     * This is the last keyword received. It stays null until the first search event, so the
     * request made in onViewCreated passes null.
     */
    private String gjz;

    private ArrayList<SearchDoctorEntity.JsondataBean> list = new ArrayList<>();

    /**
     * This is the last page requested. It is 1-based after the increment in getData, and a failed
     * response steps it back.
     */
    private int page;
    /**
     * This is the page count from the last successful response. When the search found nothing it
     * is set to page, so the next onLoad stops.
     */
    private int pageCount;
    private int pageSize = 20;
    private SearchDoctorAdapter adapter;

    SeeDoctorInterfaceImp presenter;

    /**
     * The presenter arrives through this constructor, not through arguments. The no-argument
     * one, used when the system re-creates the fragment, builds its own.
     */
    public SearchDoctorFragment(SeeDoctorInterfaceImp presenter) {
        this.presenter = presenter;
    }

    public SearchDoctorFragment() {
        // MyApp.baseComponent must already be set up when the system re-creates this fragment, or
        // this call fails.
        this(new SeeDoctorInterfaceImp(MyApp.baseComponent.apiService()));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_doctor, container, false);
        ButterKnife.bind(this, view);
        // Registration lasts from here until onDestroyView, so keyword events are handled only
        // while the views are bound.
        MyApp.bus.register(this);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData(gjz);
        setViewLisenner();
    }

    private void setViewLisenner() {

        serarchDoctorPulllayout.setOnPullListener(this);

        serarchDoctorListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                bundle.putString("yishengid", list.get(position).doctorId);
                bundle.putParcelable("presenter", presenter);
                getBaseActivity().setTabSelectionFragmentThrid(DoctorDetailFragment.class, bundle, true);
            }
        });

    }


    private void getData(String yishengName) {

        ++page;
        presenter.getSouSuoYiShengLieBiao(yishengName, this, page, pageSize);

    }


    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        MyApp.bus.unregister(this);
    }


    @Override
    public void onRefresh() {
        // Resetting page to 0 and emptying the list makes getData ask for page 1 of the same
        // keyword, with the old rows cleared first.
        page = 0;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getData(gjz);
    }

    @Override
    public void onLoad() {
        // For example, with pageCount 3 and pages 1 to 3 loaded, page is 3, so another pull only
        // shows a toast and ends the pull after 1000 ms instead of asking for page 4.
        if (pageCount == page) {
            getBaseActivity().showToastMessage("已加载完毕");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The delayed task can run after the view was destroyed; the null check skips
                    // finishPull then.
                    if (serarchDoctorPulllayout != null) {
                        serarchDoctorPulllayout.finishPull();
                    }
                }
            }, 1000);
        } else {
            getData(gjz);
        }

    }


    /**
     * 医生列表
     *
     * @param body
     */
    public void setYiShengLieBiao(SearchDoctorEntity body) {
        // An answer that arrives after the search screen was left finds no view: drop it.
        if (serarchDoctorPulllayout == null) {
            return;
        }

        // Only a non-null body with code "0" counts as success; any other code takes the same path
        // as a null body.
        if (body != null && body.code.equals("0")) {
            if (body.total == 0) {
                getBaseActivity().showToastMessage("暂无数据");
                // Making pageCount equal page stops the next onLoad at once.
                pageCount = page;
                serarchDoctorPulllayout.finishPull();
                return;
            }
            // The page count is taken from every successful response, so a changed total is picked
            // up on each load.
            pageCount = body.pageCount;
            Message message = new Message();
            message.obj = body.jsondata;
            message.what = 0;
            // Calling handleMessage directly appends the rows synchronously, before finishPull
            // below.
            handler.handleMessage(message);

        } else {
            // The failed page is asked for again on the next pull.
            page--;
            getBaseActivity().showToastMessage("请检查网络");
        }
        serarchDoctorPulllayout.finishPull();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is handled, and its obj must be a List of JsondataBean.
            switch (msg.what) {
                case 0:

                    List<SearchDoctorEntity.JsondataBean> data = (List<SearchDoctorEntity.JsondataBean>) msg.obj;
                    list.addAll(data);
                    setAdaptes();
                    break;
                default:
                    break;
            }
        }
    };

    private void setAdaptes() {
        // A new adapter is set when there is none or the (re-created) ListView does not hold it;
        // otherwise it is only notified.
        if (adapter != null && serarchDoctorListview.getAdapter() == adapter) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new SearchDoctorAdapter(getBaseActivity(), list);
            serarchDoctorListview.setAdapter(adapter);
        }
    }


    /**
     * 关键字搜索
     *
     * @param guanjianzi
     */
    @Subscribe
    public void guanJianZiSouSuo(String guanjianzi) {

        // The event is posted whichever tab is showing; this fragment handles it only when
        // pageIndex is 1.
        if (SearchDoctorHospitalFragment.pageIndex == 1) {
            gjz = guanjianzi;
            // Resetting page and emptying the list before setAdaptes clears the old results on
            // screen, and getData then asks for page 1 of the new keyword.
            page = 0;
            list.clear();
            setAdaptes();
            getData(guanjianzi);
        }

    }

}
