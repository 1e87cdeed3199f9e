/*
 * Shows the 遗尿知识 article list inside a pull-to-refresh layout and opens the details screen when a
 * row is tapped. Views are bound in onCreateView, wired up in onViewCreated and released in
 * onDestroyView. Pull gestures show a toast and close the indicator after three seconds without
 * loading anything. A tap passes only a fixed label, not the tapped row.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.healthfragment.adapter.HealthAdapter;
import com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmentthree.HealthDetailsFragment;
import com.torvorix.aier.app.ui.pojoentity.WenZhangLiBiaoEntity;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;

/**
 * 描述 :遗尿知识
 */
public class EnuresisKnowledgeFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener {
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.pull_layout)
    PullLayout pullLayout;
    /**
     * Handed to the adapter; the click handler does not read it.
     */
    private ArrayList<WenZhangLiBiaoEntity.JsondataBean> list;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_enuresis_knowledge, container, false);
        ButterKnife.bind(this,inflate);


        return inflate;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering this fragment sends the pull-down gesture to onRefresh and the pull-up
        // gesture to onLoad.
        pullLayout.setOnPullListener(this);
        listView.setAdapter(new HealthAdapter(getActivity(),list,R.layout.health_item));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Stores a String under "title" and no "biaotilan", whereas EntalityFragment
                // stores the clicked article object under the same key.
                bundle.putString("title","遗尿知识");
                getBaseActivity().setTabSelectionFragmentTwo(HealthDetailsFragment.class,bundle,true);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so a pending callback's null check skips finishPull.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        getBaseActivity().showToastMessage(getContext(), "下拉刷新");
        // The runnable runs on the main thread after 3000 ms and may outlive the view, hence the
        // null check.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                if (pullLayout != null) pullLayout.finishPull();
            }
        }, 3000);
    }

    @Override
    public void onLoad() {
        // The pull-up path is the same as onRefresh apart from the toast text.
        getBaseActivity().showToastMessage(getContext(), "上拉刷新");
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                if (pullLayout != null) pullLayout.finishPull();
            }
        }, 3000);
    }
}
