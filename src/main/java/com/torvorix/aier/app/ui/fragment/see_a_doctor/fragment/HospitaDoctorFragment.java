/*
 * Shows a paged list of doctors for one hospital, using the presenter and yiYanMingCheng read from
 * the fragment arguments. getdata advances page, shows a loading dialog and asks the presenter for
 * that page, passing this fragment along. setDangQianYiYuanYiShengList takes a page result and
 * appends its rows to list through the handler, then shows them with a SearchDoctorAdapter.
 * Pull-to-refresh resets page and list, and pull-to-load asks for the next page. Tapping a row
 * opens DoctorDetailFragment with the doctor id and the same presenter.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter.SearchDoctorAdapter;
import com.torvorix.aier.app.ui.pojoentity.SearchDoctorEntity;
import com.torvorix.aier.app.util.Util;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前医院医生
 * A simple {@link Fragment} subclass.
 */
public class HospitaDoctorFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener {


    @Bind(R.id.hospitadoctor_listview)
    ListView hospitadoctorListview;
    @Bind(R.id.hospitadoctor_pulllayout)
    PullLayout hospitadoctorPulllayout;
    @Bind(R.id.hospitadoctor_back_btn)
    Button hospitadoctorBackBtn;


    /**
     * Holds the rows of every loaded page, in load order; an item click reads the row at the
     * clicked position from here.
     */
    private ArrayList<SearchDoctorEntity.JsondataBean> list = new ArrayList<>();


    /**
     * Starts at 0, and getdata increments it before each request, so the first request is for page
     * 1; a null result steps it back.
     */
    private int page;
    private String yiYanMingCheng;
    private SeeDoctorInterfaceImp presenter;
    private int pageSize = 20;
    private Dialog dialog;
    private SearchDoctorAdapter adapter;

    public HospitaDoctorFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hospita_doctor, container, false);
        ButterKnife.bind(this, view);
        // This must run here, before onViewCreated, because the first request there needs
        // presenter and yiYanMingCheng.
        getBundler();
        return view;
    }

    private void getBundler() {
        Bundle bundler = getArguments();
        // Arguments must be set and hold a Parcelable under "presenter"; with no arguments,
        // getArguments returns null and this line throws.
        presenter = bundler.getParcelable("presenter");
        yiYanMingCheng = bundler.getString("yiyuanmingcheng");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested as soon as the view exists, and the pull and item listeners
        // are attached right after.
        getdata();
        setViewLisenner();
    }

    private void setViewLisenner() {

        hospitadoctorPulllayout.setOnPullListener(this);

        hospitadoctorListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("yishengid", list.get(position).doctorId);
                bundle.putParcelable("presenter", presenter);
                getBaseActivity().setTabSelectionFragmentThrid(DoctorDetailFragment.class, bundle, true);
            }
        });
    }


    private void getdata() {
        ++page;
        // The dialog is kept in a field so the result method can dismiss it; each request replaces
        // the previous reference.
        dialog = Util.showDialog0(getContext());
        presenter.getDangQianYiYuanYiShengLieBiao(yiYanMingCheng, page, pageSize, this);
    }


    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.hospitadoctor_back_btn)
    public void onClick() {
        getBaseActivity().onBackPressed();
    }


    @Override
    public void onRefresh() {

        // Setting page to 0 makes getdata ask for page 1 again; the list is emptied and the
        // adapter notified first, so old rows disappear while the request runs.
        page = 0;
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getdata();

    }

    @Override
    public void onLoad() {
        // There is no end-of-data check here; each pull asks for the next page.
        getdata();
    }

    /**
     * 现有医院医生列表
     *
     * @param body
     */
    public void setDangQianYiYuanYiShengList(SearchDoctorEntity body) {

        if (body != null) {
            // A total of 0 adds no rows and only shows a toast.
            if (body.total == 0) {
                getBaseActivity().showToastMessage("暂无数据");
                dialog.dismiss();
            } else {

                Message message = new Message();
                message.obj = body.jsondata;
                message.what = 0;
                // handleMessage is called directly rather than sent, so the rows are appended on
                // the calling thread before finishPull below runs.
                handler.handleMessage(message);
            }

        } else {
            getBaseActivity().showToastMessage("请检查网络");
            // Stepping page back makes the next load ask for the same page again.
            --page;
        }
        // Every branch ends the pull animation and dismisses the loading dialog here.
        hospitadoctorPulllayout.finishPull();
        dialog.dismiss();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is handled, and its obj must be a List of JsondataBean.
            switch (msg.what) {
                case 0:

                    List<SearchDoctorEntity.JsondataBean> data = (List<SearchDoctorEntity.JsondataBean>) msg.obj;
                    list.addAll(data);
                    setAdapter();

                    break;
                default:
                    break;
            }
        }
    };

    private void setAdapter() {
        // A view rebuilt after onDestroyView gives a new ListView with no adapter, so a fresh
        // adapter over list is made for it; otherwise the existing one is only notified.
        if (adapter != null && hospitadoctorListview.getAdapter() != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new SearchDoctorAdapter(getBaseActivity(), list);
            hospitadoctorListview.setAdapter(adapter);
        }
    }


}
