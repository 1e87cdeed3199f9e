/*
 * Shows the current user's doctors page by page and opens a doctor's details on tap. onCreateView
 * binds the views, attaches an empty adapter and takes the presenter from the arguments, which
 * onViewCreated then needs for the first getData. Each getData raises page and asks the presenter
 * for that page with the user id. setYiShengLieBiao appends the result to list and queues a
 * handler message that refreshes the adapter. Pull refresh and pull load share list, page and
 * pageCount with it.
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

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter.TellDoctorAdapter;
import com.torvorix.aier.app.ui.pojoentity.TellDoctorEntity;
import com.torvorix.aier.app.util.Util;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;

public class Tell_DoctorFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener, View.OnClickListener {

    @Bind(R.id.gaozhiyisheng_listview)
    ListView gaozhiyishengListview;

    @Bind(R.id.gaozhiyisheng_sousuoyisheng)
    Button souSuoYiSheng;
    @Bind(R.id.gaozhiyisheng_back_btn)
    Button gaozhiyishengBackBtn;
    @Bind(R.id.gaozhiyisheng_pulllayout)
    PullLayout gaozhiyishengPulllayout;
    /**
     * Shared with the adapter, which setAdapter builds on this object; it is only cleared or
     * appended to.
     */
    private ArrayList<TellDoctorEntity.YiShengEntity>list = new ArrayList<>();
    private TellDoctorAdapter adapter;
    /**
     * The last page requested: 0 before any call, raised by getData, lowered again on failure.
     */
    private int page = 0;
    private int pageSize = 20;
    private int pageCount;
    private Dialog dialog;
    SeeDoctorInterfaceImp presenter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tell__doctor, container, false);
        ButterKnife.bind(this, view);
        // The adapter exists before any data arrives, so onRefresh can notify it without a null
        // check.
        setAdapter();
        getBundle();
        return view;
    }

    private void getBundle() {
        // Arguments with a "presenter" entry must be set before the view is created, since
        // onViewCreated calls getData right after.
        presenter = getArguments().getParcelable("presenter");
    }

    private void getData() {
        page++;
        dialog =  Util.showDialog0(getContext());
        // Requests the page just counted, for the user id Util.getUserId reads from the context.
        presenter.getGuaHaoYiShengLieBiao(Util.getUserId(getContext()),page,pageSize,this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
        initViewListenner();
    }

    private void initViewListenner() {
        souSuoYiSheng.setOnClickListener(this);
        gaozhiyishengBackBtn.setOnClickListener(this);
        gaozhiyishengPulllayout.setOnPullListener(this);
        gaozhiyishengListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The doctor's id and the same presenter go to DoctorDetailFragment.
                bundle.putString("yishengid",list.get(position).doctorId);
                bundle.putParcelable("presenter",presenter);
                getBaseActivity().setTabSelectionFragmentTwo(DoctorDetailFragment.class,bundle,true);
            }
        });
    }

    private void setAdapter() {
        // A recreated view brings a new ListView with no adapter, so a new adapter is built over
        // the same list and attached.
        if (adapter != null&&gaozhiyishengListview.getAdapter()!=null){
            adapter.notifyDataSetChanged();
        }else {
            adapter = new TellDoctorAdapter(getContext(),R.layout.tell_doctor_item,list);
            gaozhiyishengListview.setAdapter(adapter);
        }
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending delayed finishPull and any queued refresh, so neither runs after
        // unbind nulls the views.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }
    @Override
    public void onRefresh() {
        list.clear();
        // page goes back to 0 so getData requests page 1.
        adapter.notifyDataSetChanged();
        page = 0 ;
        getData();
    }


    @Override
    public void onLoad() {
        // With pageCount 3, a pull after page 3 shows the toast and closes the pull 1000 ms later.
        if (page == pageCount) {
            getBaseActivity ().showToastMessage("已加载完毕");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gaozhiyishengPulllayout.finishPull();
                }
            }, 1000);
        } else {
            getData();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gaozhiyisheng_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.gaozhiyisheng_sousuoyisheng:
                // Forwards this fragment's own arguments, presenter included, unchanged.
                getBaseActivity().setTabSelectionFragmentTwo(SearchDoctorHospitalFragment.class, getArguments(),true);
                break;
        }
    }

    public void setYiShengLieBiao(TellDoctorEntity body) {
        if (body!=null && body.code.equals("0")){
            // An empty result sets pageCount to page, so onLoad stops, and returns before the list
            // changes.
            if (body.total==0){
                getBaseActivity().showToastMessage("暂无挂号医生");
                pageCount = page;
                dialog.dismiss();
                gaozhiyishengPulllayout.finishPull();
                return ;
            }
            pageCount = body.pageCount;
            // The rows are appended here, but the adapter is refreshed only when the handler
            // processes message 0.
            list.addAll(body.jsondata);
            handler.sendEmptyMessage(0);
        }else {
            // A null body or a code other than "0" lowers page, so the next load retries it; a
            // failed page 2 leaves page at 1.
            page--;
            getBaseActivity().showToastMessage("请检查网络");
        }
        dialog.dismiss();
        gaozhiyishengPulllayout.finishPull();
    }
    /**
     * Uses the looper of the thread that creates the fragment. Message 0 refreshes the adapter,
     * and onLoad posts the delayed finishPull to it.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    setAdapter();
                    break;
            }

        };
    };
}
