/*
 * Shows a paged list of bed-wetting questions with pull-to-refresh and load-more. getData() opens
 * a progress dialog, advances page and asks the injected processor for that page. The processor's
 * callback enters setNiaoChangWenDaLieBiao, which posts message 0 (new rows) or 1 (empty or
 * failed) to the handler, and the handler updates the list, closes the dialog and ends the pull.
 * Tapping a row or the post button opens another fragment and passes the processor along in a
 * Bundle.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.adapter.EquiryAdapter;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.component.DaggerEnuresisEquiryComponent;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment.EnuresisEquiryDetail;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment.EnuresisEquiryFAQFFragment;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.modules.EnuresisEquiryModul;
import com.torvorix.aier.app.ui.pojoentity.EnuresisEquiryEntity;
import com.torvorix.aier.app.util.Util;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：尿床问答
 */

public class EnuresisEquiryFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener
{

    /**
     * Filled in setBaseComponent through the Dagger component, and handed to child fragments as a
     * Parcelable.
     */
    @Inject
    EnuresisEquiryInterfaceImp processor;
    @Bind(R.id.EnuresisEquiry_back_btn)
    Button EnuresisEquiryBackBtn;
    @Bind(R.id.EnuresisEquiry_post)
    TextView EnuresisEquiryPost;
    /**
     * page is the last page asked for; getData() increments it before the call and a failed reply
     * takes it back, so the first request asks for page 1.
     */
    int page = 0;
    int pageSize = 20;
    @Bind(R.id.enuresis_equiry_listview1)
    ListView enuresisEquiryListview1;
    @Bind(R.id.niaochuangwenda_pull_layout)
    PullLayout niaochuangwendaPullLayout;
    /**
     * Holds the rows from every page loaded so far; the adapter is built over this same list, so
     * additions appear after notifyDataSetChanged.
     */
    public List<EnuresisEquiryEntity.JsondataBean> jsondataList = new ArrayList<>();
    private Dialog dialog;
    private EquiryAdapter listview1Adapter;
    /**
     * Page count from the last non-empty reply; onLoad stops fetching once page reaches it.
     */
    private int pageSum;

    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // After onDestroyView, ButterKnife has nulled the bound views, so a late reply only
            // closes the dialog and stops here.
            if (niaochuangwendaPullLayout == null)
            {
                dialog.dismiss();

                return;
            }

            switch (msg.what)
            {
                case 0:

                    // Example: with 20 rows shown and 20 more arriving, the list grows to 40 and
                    // the existing adapter is notified.
                    List<EnuresisEquiryEntity.JsondataBean> jsondata = (List<EnuresisEquiryEntity.JsondataBean>) msg.obj;
                    jsondataList.addAll(jsondata);
                    setAdapter();

                    break;

                case 1:

                    // An empty or failed reply adds nothing, but setAdapter still runs, so a list
                    // cleared by onRefresh shows as empty.
                    setAdapter();

                    dialog.dismiss();

                    break;
            }

            dialog.dismiss();

            // Ends the refresh or load-more gesture whatever the outcome.
            niaochuangwendaPullLayout.finishPull();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.fragment_enuresis_equiry, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Requests page 1 as soon as the view exists, into an empty list.
        page = 0;

        jsondataList.clear();

        getData();

        setListView1();
    }

    private void setListView1()
    {

        niaochuangwendaPullLayout.setOnPullListener(this);

        enuresisEquiryListview1.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Bundle bundle = new Bundle();

                // Only the tapped row's questionId goes to the detail page; position indexes
                // jsondataList, which backs the adapter.
                bundle.putString("childEntity", jsondataList.get(position).questionId);

                bundle.putParcelable("processor", processor);

                getBaseActivity().setTabSelectionFragmentTwo(EnuresisEquiryDetail.class, bundle, true);
            }
        });
    }

    private void getData()
    {

        dialog = Util.showDialog0(getContext());

        page++;

        // The reply arrives later, when the processor's Retrofit callback calls
        // setNiaoChangWenDaLieBiao on this fragment.
        processor.getNiaoChuangWenDaList(Util.getUserId(getContext()), page, pageSize, EnuresisEquiryFragment.this);
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent)
    {
        // Builds the fragment's Dagger component on the shared base component and injects
        // processor; getData() and the click handlers use processor, which stays null until this
        // runs.
        DaggerEnuresisEquiryComponent.builder()
                .baseComponent(baseComponent)
                .enuresisEquiryModul(new EnuresisEquiryModul())
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.EnuresisEquiry_back_btn, R.id.EnuresisEquiry_post})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.EnuresisEquiry_back_btn:

                getBaseActivity().onBackPressed();

                break;

            case R.id.EnuresisEquiry_post:

                Bundle bundle = new Bundle();

                bundle.putParcelable("processor", processor);

                getBaseActivity().setTabSelectionFragmentTwo(EnuresisEquiryFAQFFragment.class, bundle, true);

                break;
        }
    }

    public void setNiaoChangWenDaLieBiao(EnuresisEquiryEntity body)
    {
        // Code "0" marks success; a null body, from onFailure or from a non-2xx reply, goes to the
        // else branch.
        if (body != null && body.code.equals("0"))
        {
            if (body.jsondata != null && body.jsondata.size() > 0)
            {
                // Only non-empty replies update pageSum, so an empty page keeps the earlier count.
                pageSum = body.pageCount;

                // Results go through the handler, so the list and views change on the thread that
                // created the fragment.
                handler.sendMessage(handler.obtainMessage(0, body.jsondata));
            }
            else
            {
                handler.sendEmptyMessage(1);
            }

        }
        else
        {
            if (getActivity() != null) getBaseActivity().showToastMessage("请求失败");

            page--;

            handler.sendEmptyMessage(1);

        }
    }

    private void setAdapter()
    {
        // Reuses the adapter while it is still attached to the ListView. Otherwise, as on the
        // first load or after the views are bound again, it builds a new one over jsondataList.
        if (listview1Adapter != null && enuresisEquiryListview1.getAdapter() != null)
        {
            listview1Adapter.notifyDataSetChanged();
        }
        else
        {
            listview1Adapter = new EquiryAdapter(jsondataList, getBaseActivity());

            enuresisEquiryListview1.setAdapter(listview1Adapter);
        }
    }

    @Override
    public void onRefresh()
    {

        // Refresh starts again at page 1: the list is emptied and shown empty before the new
        // request goes out.
        page = 0;

        jsondataList.clear();

        setAdapter();

        getData();
    }

    @Override
    public void onLoad()
    {

        // Example: with pageSum 3, loads made after pages 1 and 2 fetch pages 2 and 3; at page 3
        // nothing is fetched and the toast appears.
        if (page < pageSum)
        {
            getData();
        }
        else
        {
            getBaseActivity().showToastMessage("已加载完毕");

            // The pull ends after one second, and only if the view still exists then.
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (niaochuangwendaPullLayout != null)
                    {
                        niaochuangwendaPullLayout.finishPull();
                    }
                }
            }, 1000);

        }
    }
}
