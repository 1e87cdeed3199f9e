/*
 * Shows a paged list of hospitals for a keyword and opens a hospital's doctor list on tap. getData
 * moves page forward, shows a loading dialog and asks the presenter for that page, passing this
 * fragment along. setYiYuanLieBiao takes a result and appends it to list, updating pageCount, or
 * steps page back on failure. Pull refresh, pull load and the bus handler guanJianZiSouSuo all
 * share list, page, pageCount and gjz, and each restarts or continues through getData.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter.SearchHospitalAdapter;
import com.torvorix.aier.app.ui.pojoentity.SearchHospitalEntity;
import com.torvorix.aier.app.util.Util;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"ValidFragment", "ValidFragment"})
public class SearchHospitalFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener {

    // Set by the view binder and set to null again on unbind, so it is null once the view is
    // destroyed.
    @Bind(R.id.serarch_hospital_listview)
    ListView serarchHospitalListview;
    // Holds every loaded page in order. It is only cleared and appended to, never reassigned, and
    // setAdapter hands this same object to the adapter.
    private ArrayList<SearchHospitalEntity.JsondataBean> list = new ArrayList<>();
    private SearchHospitalAdapter adapter;
    // The last page number requested. It is 0 before any request, getData raises it before
    // calling, and a failed result lowers it again.
    private int page = 0;
    private int pageSize = 20;
    // Total pages from the last successful result, or page itself after an empty one; onLoad
    // compares page against it.
    private int pageCount;
    // Current keyword, empty at start. guanJianZiSouSuo replaces it, and refresh and load reuse
    // it.
    private String gjz="";
    @Bind(R.id.serarch_hospital_pulllayout)
    PullLayout serarchHospitalPulllayout;
    // Replaced by each getData call, so only the latest loading dialog is referenced.
    private Dialog dialog;
    private SeeDoctorInterfaceImp presenter;

    // The presenter comes in through the constructor, not through arguments; the lint suppression
    // permits it. The no-argument constructor, for the system's re-creation, builds its own.
    @SuppressLint("ValidFragment")
    public SearchHospitalFragment(SeeDoctorInterfaceImp presenter) {
        this.presenter = presenter;
    }

    // Builds its own presenter from MyApp.baseComponent's apiService, so that component must exist
    // before this constructor runs.
    public SearchHospitalFragment() {
        this(new SeeDoctorInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_hospital, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so keyword events reach
        // guanJianZiSouSuo only while the view exists.
        MyApp.bus.register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load uses the empty keyword and asks for page 1.
        getData(gjz);
        setViewLisenner();
    }

    private void setViewLisenner() {
        serarchHospitalPulllayout.setOnPullListener(this);
        serarchHospitalListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The same presenter instance is handed on as a Parcelable, so the next fragment
                // uses it instead of building one.
                bundle.putParcelable("presenter",presenter);
                // position indexes list directly, which works because the adapter is built on this
                // same list.
                bundle.putString("yiyuanmingcheng", list.get(position).hospitalName);
                getBaseActivity().setTabSelectionFragmentThrid(HospitaDoctorFragment.class, bundle, true);
            }
        });
    }

    private void getData(String guanJianZi) {
        // Incrementing first means a fresh start, with page 0, requests page 1.
        page++;
        dialog = Util.showDialog0(getContext());
        // Passing this lets the answer be delivered back to this fragment.
        presenter.getYiYuanLieBiao(guanJianZi, page, pageSize, this);
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unbinding leaves the view fields null, which setYiYuanLieBiao and the delayed runnable
        // in onLoad check.
        MyApp.bus.unregister(this);
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request empties the screen at once. adapter is null
        // until the first results arrive.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Reset to 0 so getData requests page 1 again.
        page = 0;
        getData(gjz);

    }


    @Override
    public void onLoad() {
        // The page holds the last page requested; with pageCount 3, a pull after page 3 shows the
        // toast and closes the pull 1000 ms later.
        if (pageCount == page) {
            getBaseActivity().showToastMessage("已加载完毕");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view may have been unbound during the 1000 ms delay.
                    if (serarchHospitalPulllayout != null) {
                        serarchHospitalPulllayout.finishPull();
                    }
                }
            }, 1000);
        } else {
            getData(gjz);
        }

    }

    public void setYiYuanLieBiao(SearchHospitalEntity body) {
        // An answer that arrives after the search screen was left finds no view: drop it.
        if (serarchHospitalPulllayout == null) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        // Code "0" counts as success. Any other code or a null body lowers page, so the next pull
        // retries it; if page 3 fails, page drops to 2 and the next load asks for 3 again.
        if (body!=null && body.code.equals("0")){
            // An empty result dismisses the dialog, sets pageCount to page so onLoad stops, closes
            // the pull and returns before the list changes.
            if (body.total==0){
                this.dialog.dismiss();
                getBaseActivity().showToastMessage("暂无数据");
                pageCount = page;
                serarchHospitalPulllayout.finishPull();
                return ;
            }
            pageCount = body.pageCount;
            // handleMessage is called directly, not sent, so the rows are appended at once on the
            // current thread, before the dialog is dismissed below.
            Message mag = new Message();
            mag.what =0;
            mag.obj = body.jsondata;
            handler.handleMessage(mag);
        }else {
            page--;
            getBaseActivity().showToastMessage("请检查网络");
        }
        // Reached on both the data path and the failure path; only the empty-result path returns
        // earlier.
        dialog.dismiss();
        serarchHospitalPulllayout.finishPull();
    }

    // Built without a Looper argument, so it uses the looper of the thread that creates the
    // fragment. onLoad posts to it with a delay, and setYiYuanLieBiao calls it directly.
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // The cast is unchecked; msg.obj is always body.jsondata, set in
                    // setYiYuanLieBiao.
                    List<SearchHospitalEntity.JsondataBean> data =(List<SearchHospitalEntity.JsondataBean>) msg.obj;
                    list.addAll(data);
                    setAdapter();
                    break;
            }

        };
    };

    // The first call creates the adapter over list and attaches it; later calls only notify it,
    // since the list object stays the same.
    private void setAdapter() {
        if (adapter == null) {
            adapter = new SearchHospitalAdapter(list, getBaseActivity());
            serarchHospitalListview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    // Otto delivers any String posted on MyApp.bus. It acts only when
    // SearchDoctorHospitalFragment.pageIndex is 0, then stores the keyword, resets paging, shows
    // the empty list and loads page 1.
    @Subscribe
    public void guanJianZiSouSuo(String guanjianzi) {
        if (SearchDoctorHospitalFragment.pageIndex ==0) {
            gjz = guanjianzi;
            page = 0;
            list.clear();
            setAdapter();
            getData(guanjianzi);
        }
    }
}
