/*
 * Shows a pull-to-refresh list of articles under the 心理 label and opens the details screen for a
 * tapped row. onCreateView inflates the layout and binds the two views, onViewCreated attaches the
 * pull listener, adapter and click handler, and onDestroyView releases the views again. Pulling
 * down or up only shows a toast and closes the pull indicator three seconds later; nothing is
 * loaded here.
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
 * 描述 :心理健康
 */
public class EntalityFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener {
    /**
     * Both bound fields are filled by ButterKnife.bind in onCreateView and set to null on unbind,
     * so they are usable only between onCreateView and onDestroyView.
     */
    @Bind(R.id.xinli_listView)
    ListView xinliListView;
    @Bind(R.id.xinli_pull_layout)
    PullLayout xinliPullLayout;

    /**
     * The click handler indexes this by the clicked position, so it must hold the same rows, in
     * the same order, as the adapter shows.
     */
    private ArrayList<WenZhangLiBiaoEntity.JsondataBean> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_entality, container, false);
        // Binding must come before onViewCreated, which reads both views.
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has bound the views, so the listeners can be attached here.
        initViewLisenner();
    }

    // 初始化监听器
    private void initViewLisenner() {
        xinliPullLayout.setOnPullListener(this);
        xinliListView.setAdapter(new HealthAdapter(getActivity(),list,R.layout.health_item));
        xinliListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The details screen reads the clicked row's article under "title" and its bar
                // label under "biaotilan".
                bundle.putSerializable("title",list.get(position));
                bundle.putString("biaotilan","心理");
                // The host activity swaps in HealthDetailsFragment with this bundle as its
                // arguments.
                getBaseActivity().setTabSelectionFragmentTwo(HealthDetailsFragment.class,bundle,true);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this both views are null, so a finishPull callback still pending from a pull does
        // nothing.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        getBaseActivity().showToastMessage(getContext(), "下拉刷新");
        // The Handler is made on the main thread here, so the runnable runs there after 3000 ms;
        // the null check covers a view destroyed in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (xinliPullLayout != null) xinliPullLayout.finishPull();
            }
        }, 3000);
    }

    @Override
    public void onLoad() {
        // Same as onRefresh, but for the pull-up gesture: a toast, then the indicator closes after
        // 3000 ms.
        getBaseActivity().showToastMessage(getContext(), "上拉刷新");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (xinliPullLayout != null) xinliPullLayout.finishPull();
            }
        }, 3000);
    }
}
