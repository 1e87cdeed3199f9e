/*
 * Loads posts page by page through the injected presenter and shows them in a ListView inside a
 * pull layout, where pulling up fetches the next page. getDataList advances pageNo and sends the
 * request. setData checks the reply, records the page count and posts the rows to handler. handler
 * sorts the rows into three lists that persist across pages, then rebuilds the displayed list as
 * pinned, host, then other rows. Tapping a row opens a post screen for that row; the publish
 * button opens a publish screen, and both screens get this fragment's presenter.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter.FooterAdapter;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter.StickAdapter;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.component.DaggerPatriarchExchangeComponent;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.fragment.PatriarchPostFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.fragment.PublishTopicFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.modules.PatriarchExchangeModul;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeListEntity;
import com.torvorix.aier.app.util.Util;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PatriarchExchangeFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener {


    @Bind(R.id.patriarch_exchange_back_btn)
    Button patriarchExchangeBackBtn;
    @Bind(R.id.patriarch_exchange_fabu)
    ImageView patriarchExchangeFabu;

    @Bind(R.id.patriarch_exchange_listview1)
    ListView patriarchExchangeListview1;
    @Bind(R.id.jiazhangjiaolius_pull_layout)
    PullLayout jiazhangjiaoliusPullLayout;
    private StickAdapter listview1Adapter;
    private FooterAdapter footerAdapter;
    /**
     * Set by the component built in setBaseComponent; the same object is handed on to the post and
     * publish screens.
     */
    @Inject
    PatriarchExchangeIntefaceImp presenter;

    private Dialog dialog;

    /**
     * list1 keeps rows with istop == 1, list2 rows with ishost == 1, and list3 the rest. Each
     * grows with every loaded page.
     */
    private ArrayList<PatriarchExchangeListEntity.PatriarchExchangeLisData> list1 = new ArrayList<>();
    private ArrayList<PatriarchExchangeListEntity.PatriarchExchangeLisData> list2 = new ArrayList<>();
    private ArrayList<PatriarchExchangeListEntity.PatriarchExchangeLisData> list3 = new ArrayList<>();
    /**
     * Concatenation of the three groups; item clicks look up the tapped row here by position.
     */
    private ArrayList<PatriarchExchangeListEntity.PatriarchExchangeLisData> list = new ArrayList<>();

    private int pageSum;//服务器返回的总页数
    /**
     * Number of the last page requested, with 0 meaning none yet; pageSize is sent as the rows
     * wanted per page.
     */
    int pageNo = 0;
    int pageSize = 20;

    public PatriarchExchangeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patriarch_exchange, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLisenner();
        // The fields outlive the view. Resetting them here makes a recreated view start again from
        // page 1 without duplicating rows from the earlier view.
        pageNo = 0;
        pageSum = 0;
        list.clear();
        list1.clear();
        list2.clear();
        list3.clear();

        getDataList();//需要时间
    }

    private void setLisenner() {
        jiazhangjiaoliusPullLayout.setOnPullListener(this);
        patriarchExchangeListview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PatriarchPostFragment fragment = (PatriarchPostFragment) getBaseActivity().setTabSelectionFragmentTwo2(PatriarchPostFragment.class, null, true);
                fragment.setPresenter(presenter, list.get(position));
            }
        });
    }

    private void getDataList() {//需要从服务器获取数据

        // Trace: pageSum 0 and pageNo 0 request page 1; a reply with pageCount 3 sets pageSum to
        // 3. Requests continue until pageNo is greater than pageSum. From then on only a toast
        // shows, and the pull is finished one second later.
        if (pageSum < pageNo) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    jiazhangjiaoliusPullLayout.finishPull();
                }
            }, 1000);
            getBaseActivity().showToastMessage("暂无数据");
        } else {
            // When offline, pageNo is not advanced, so the next pull tries the same page.
            if (Util.isNetworkAvailable(getContext())) {
                dialog = Util.showDialog0(getContext());
                // Incremented before the request so the bundle carries the page being fetched.
                pageNo++;
                Bundle bundle = new Bundle();
                bundle.putInt("pageNo", pageNo);
                bundle.putInt("pageSize", pageSize);
                presenter.patriarchExchangeList(new PatriarchExchangeLisennerImp(), this,bundle);
            } else {
                getBaseActivity().showToastMessage("请检查网络");
                jiazhangjiaoliusPullLayout.finishPull();
            }

        }

    }

    /**
     * Handles the reply for the page last requested; a null entity counts as a failed request.
     */
    public void setData(PatriarchExchangeListEntity patriarchExchangeListEntity) {
        if (jiazhangjiaoliusPullLayout == null) { // view gone; onViewCreated starts again at page 1
            dialog.dismiss();
            return;
        }

        if (patriarchExchangeListEntity == null) {
            // The failed page is requested again on the next load.
            pageNo--;
            getBaseActivity().showToastMessage("获取数据失败");
            jiazhangjiaoliusPullLayout.finishPull();
            dialog.dismiss();
        } else {
            // An empty or missing jsondata leaves pageSum unchanged and keeps pageNo advanced.
            if (patriarchExchangeListEntity.jsondata != null && patriarchExchangeListEntity.jsondata.size() > 0) {
                pageSum = patriarchExchangeListEntity.pageCount;
                List<PatriarchExchangeListEntity.PatriarchExchangeLisData> jsondata = patriarchExchangeListEntity.jsondata;
                // The rows are handed over as a message with what 0. onDestroyView removes pending
                // messages, so the lists are not touched after the views are unbound.
                handler.sendMessage(handler.obtainMessage(0, jsondata));
            } else {
                getBaseActivity().showToastMessage("暂无数据");
                jiazhangjiaoliusPullLayout.finishPull();
            }
            // The dialog dismissed here is the one opened by the most recent getDataList call.
            dialog.dismiss();
        }

    }


    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
        // Builds the component with a fresh module and fills presenter through inject.
        DaggerPatriarchExchangeComponent.builder().baseComponent(baseComponent)
                .patriarchExchangeModul(new PatriarchExchangeModul())
                .build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears both the delayed finishPull runnables and any queued page message, since both use
        // the pull layout that unbind is about to null.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.patriarch_exchange_back_btn, R.id.patriarch_exchange_fabu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.patriarch_exchange_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.patriarch_exchange_fabu:
                // The publish screen gets the same presenter this fragment uses.
                PublishTopicFragment publishTopicFragment = (PublishTopicFragment) getBaseActivity().setTabSelectionFragmentTwo2(PublishTopicFragment.class,null,true);
                publishTopicFragment.setPresenter(presenter);
                break;
        }
    }

    private void setViewLisenner() {
        // The adapter is reused only while it is still attached. A recreated view has a new
        // ListView with no adapter, so a new StickAdapter is built over list.
        if (listview1Adapter != null && patriarchExchangeListview1.getAdapter() != null) {
            listview1Adapter.notifyDataSetChanged();
        } else {
            listview1Adapter = new StickAdapter(list, getBaseActivity());
            patriarchExchangeListview1.setAdapter(listview1Adapter);
        }
    }

    /**
     * The no-arg Handler runs messages on the looper of the thread that creates the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message inputMessage) {
            switch (inputMessage.what) {

                // Example: a page of A (istop 1), B (ishost 1), C (neither) and D (istop 1) gives
                // list1 [A, D], list2 [B] and list3 [C], shown as A, D, B, C. A row with both
                // flags set goes only to list1.
                case 0:
                    List<PatriarchExchangeListEntity.PatriarchExchangeLisData> jsondata = (List<PatriarchExchangeListEntity.PatriarchExchangeLisData>) inputMessage.obj;
                    // sort into pinned, host and other posts
                    for (int i = 0; i < jsondata.size(); i++) {
                        PatriarchExchangeListEntity.PatriarchExchangeLisData en = jsondata.get(i);
                        if (en.istop == 1) {
                            list1.add(en);
                        } else if (en.ishost == 1) {
                            list2.add(en);
                        } else {
                            list3.add(en);
                        }
                    }
                    // list1..list3 hold every page loaded so far, so rebuild the shown list from them
                    list.clear();
                    if (list1.size() > 0) {
                        list.addAll(list1);
                    }
                    if (list2.size() > 0) {
                        list.addAll(list2);
                    }
                    if (list3.size() > 0) {
                        list.addAll(list3);
                    }
                    setViewLisenner();
                    break;
            }
            // Runs for every message, so the pull indicator closes once a page is applied.
            jiazhangjiaoliusPullLayout.finishPull();
        }
    };

    @Override
    public void onRefresh() {
        // Pulling down does not reload anything; it only closes the indicator after one second and
        // keeps the lists and counters.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                jiazhangjiaoliusPullLayout.finishPull();
            }
        }, 1000);
    }

    @Override
    public void onLoad() {
        // Pulling up requests the next page, subject to the page-count check in getDataList.
        getDataList();
    }
}
