/*
 * Loads a summary table for the current user and shows its rows in a horizontal list, with a back
 * button. The presenter comes from the fragment arguments in onCreateView, and onViewCreated then
 * requests the summary. The callback fills the list through FenXiZbAdapter or shows a toast when
 * there are no rows.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter.FenXiZbAdapter;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.DataCallBack;
import com.torvorix.aier.app.ui.pojoentity.Summary;
import com.torvorix.aier.app.util.LogUtil;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.HorizontalListView;

import java.util.List;

/**
 * 综合分析表
 */
public class FenXiZongBiaoFragment extends BaseFragment {


    @Bind(R.id.fenxizongbiao_back_btn)
    Button fenxizongbiaoBackBtn;
    @Bind(R.id.h_listview)
    HorizontalListView listView;
    @Bind(R.id.fenxizongbiao_genbuju)
    LinearLayout fenxizongbiaoGenbuju;
    private DiaryInterfaceImp presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fen_xi_zong_biao, container, false);
        ButterKnife.bind(this, view);
        getBundle();
        return view;
    }

    private void getBundle() {
        // Needs arguments that hold a Parcelable under "presenter"; getData uses it right
        // afterwards, so whoever creates the fragment must supply it.
        presenter = getArguments().getParcelable("presenter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so the bound views and the presenter are both ready.
        getData();
    }


    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void getData() {
        // An empty string goes as the third argument; onSuccess receives the result as an Object
        // and casts it to Summary.
        presenter.statisSummary(getContext(), Util.
                getUserId(getContext()), "", new DataCallBack() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // A reply that arrives after onDestroyView finds the bound fields null and is
                // ignored.
                if (listView == null) {
                    return;
                }
                Summary summary = (Summary) data;
                List<Summary.JsondataEntity> list = summary.getJsondata();
                // A null or empty row list leaves the list view as it was and only shows the
                // toast.
                if (list != null && list.size() > 0) {
                    LogUtil.e("list="+list.size());
                    setData(list);
                } else {
                    ToastUtil.show(FenXiZongBiaoFragment.this.getContext(), "无数据");
                }
            }
        });
    }

    private void setData(List<Summary.JsondataEntity> list) {
        // Each call replaces the adapter, so the list shows only the latest rows.
        listView.setAdapter(new FenXiZbAdapter(getContext(), list));
    }


    @OnClick({R.id.fenxizongbiao_back_btn, R.id.fenxizongbiao_genbuju})
    public void onClick(View view) {
        // Only the back button has a case; clicks on fenxizongbiaoGenbuju arrive here and do
        // nothing.
        switch (view.getId()) {
            case R.id.fenxizongbiao_back_btn:
                getBaseActivity().onBackPressed();
                break;
        }
    }

}
