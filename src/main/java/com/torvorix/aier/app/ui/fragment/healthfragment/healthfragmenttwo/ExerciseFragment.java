/*
 * Loads one category's articles page by page and shows them in a pull-to-refresh list. The
 * category and a presenter come from the fragment arguments. initData shows a loading dialog and
 * passes this fragment, the category and the page number to the presenter's getFenLeiShuJu.
 * setList takes a WenZhangLiBiaoEntity result, appends its rows to zongList, records the page
 * count and closes the dialog and pull footer. Pulling up asks for the next page until the last
 * one; tapping a row opens the details screen and reports the title, and MobclickAgent gets page
 * start and end in onResume and onPause.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmenttwo;

import android.app.Dialog;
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
import com.torvorix.aier.app.ui.fragment.healthfragment.HealthFragmentInterfacer;
import com.torvorix.aier.app.ui.fragment.healthfragment.adapter.HealthAdapter;
import com.torvorix.aier.app.ui.fragment.healthfragment.healthfragmentthree.HealthDetailsFragment;
import com.torvorix.aier.app.ui.pojoentity.HealthTitleEntity;
import com.torvorix.aier.app.ui.pojoentity.WenZhangLiBiaoEntity;
import com.torvorix.aier.app.util.Util;
import com.umeng.analytics.MobclickAgent;
import com.pelveto.pulllayout.PullLayout;
import com.pelveto.pulllayout.base.BasePullLayout;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述 :运动防病
 */
public class ExerciseFragment extends BaseFragment implements BasePullLayout.OnPullCallBackListener {
    /**
     * Bound in onCreateView and nulled on unbind, which is why the delayed callbacks and setList
     * check the views for null.
     */
    @Bind(R.id.yundong_listView)
    ListView yundongListView;
    @Bind(R.id.yundong_pull_layout)
    PullLayout yundongPullLayout;

    // 分类信息
    private HealthTitleEntity.JsondataBean bean;
    // 工具类
    private Util utile;
    // 从父窗口传进来的接口对象
    private HealthFragmentInterfacer presenter;

    /**
     * Made by setAdapter over zongList and kept across view rebuilds; later setAdapter calls only
     * notify it after setList appends rows.
     */
    private HealthAdapter adapter;
    // 加载弹窗
    private Dialog dialog;
    // True while a getFenLeiShuJu request is under way; set in initData, cleared in setList.
    private boolean loading;


    // 总页数
    private int totalPage;
    // 当前页是第几页
    private int page = 1;

    // 已加载的全部文章
    private ArrayList<WenZhangLiBiaoEntity.JsondataBean> zongList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_exercise, container, false);
        ButterKnife.bind(this, inflate);
        utile = new Util();
        // Must run before onViewCreated, because the first load reads bean and presenter.
        getTransition();
        return inflate;
    }

    /**获取传入的参数*/
    private void getTransition() {
        // The arguments must carry the category under "title" and the presenter under "presenter";
        // the presenter travels as a Serializable, so its class must implement
        // HealthFragmentInterfacer.
        Bundle b = getArguments();
        bean = (HealthTitleEntity.JsondataBean) b.getSerializable("title");
        presenter = (HealthFragmentInterfacer) b.getSerializable("presenter");
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewLisenner();
        // On first creation totalPage is 0, so this requests page 1, unless that request is still
        // under way. A rebuilt view shows the rows already loaded.
        if (totalPage == 0 && !loading) {
            initData();
        } else {
            setAdapter();
        }
    }

    // 初始化监听器
    private void initViewLisenner() {
        yundongPullLayout.setOnPullListener(this);
        yundongListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // bean.acName becomes the details screen's bar label, and position indexes
                // zongList, the list the adapter was built over.
                bundle.putString("biaotilan",bean.acName);
                bundle.putSerializable("title",(Serializable) zongList.get(position));
                getBaseActivity().setTabSelectionFragmentTwo(HealthDetailsFragment.class,bundle,true);
                // Reports the tapped article's title under the event name android_article_onclick,
                // after the navigation.
                utile.setWenZhangTongJi(getActivity(),"android_article_onclick", zongList.get(position).articleTitle);
            }
        });
    }

    // 初始化AdaPter
    private void setAdapter(){
        // A new ListView after a view rebuild has no adapter, so the getAdapter check forces a new
        // HealthAdapter even when one was made before.
        if(adapter !=null && yundongListView.getAdapter() !=null ){
            adapter.notifyDataSetChanged();
        }else{
            adapter = new HealthAdapter(getActivity(),zongList,R.layout.health_item);
            yundongListView.setAdapter(adapter);
        }
    }

    // 初始化数据
    private void initData() {
        // 判断是否是初始化进来
        if (totalPage == 0) {
            // The dialog stays open until setList dismisses it, on success or failure.
            dialog = Util.showDialog0(getContext());
            loading = true;
            presenter.getFenLeiShuJu(this, bean, page);
        } else if (totalPage > page) {
            // Example: with totalPage 3 and page 1, a pull-up raises page to 2 and requests it;
            // once page reaches 3 the next pull takes the branch below.
            page++;
            dialog = Util.showDialog0(getContext());
            loading = true;
            presenter.getFenLeiShuJu(this, bean, page);
        }else if(totalPage == page){
            // On the last page nothing is requested; the footer is closed after 2000 ms so the
            // pull gesture still ends.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (yundongPullLayout != null) {
                        yundongPullLayout.finishPull();
                    }
                }
            }, 2000);
        } else {
            // Taken only when page is above totalPage; nothing is requested and the rows are
            // redrawn.
            setAdapter();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    @Override
    public void onRefresh() {
        // Pull-down does not reload; it only closes the indicator after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (yundongPullLayout != null) {
                    yundongPullLayout.finishPull();
                }
            }
        }, 3000);
    }

    @Override
    public void onLoad() {
        // With totalPage still 0 this asks for page 1 again; otherwise it goes on to the next page
        // or ends the pull.
        initData();
    }

    // 获取返回的数据
    public void setList(WenZhangLiBiaoEntity body) {
        loading = false;
        if(body !=null){
            // A page past the reported count adds nothing: with page 4 and pageCount 3, the rows
            // are dropped and totalPage stays as it was.
            if(body.pageCount>=page){
                // Each page that exists (page <= pageCount) is appended; totalPage keeps the page count.
                totalPage = body.pageCount;

                zongList.addAll(body.jsondata);
                // When the view is already gone, the rows stay in zongList and the next
                // onViewCreated shows them through setAdapter.
                if (yundongListView != null) {
                    setAdapter();
                }

            }
        }else{
            // A null body is treated as a network failure.
            getBaseActivity().showToastMessage("请检查网络");
            // Undoes the page++ from initData so the next pull asks for the same page again; on
            // the first load page is still 1 and stays 1.
            if (totalPage != 0) {
                page--;
            }

        }
        // Closes the dialog opened in initData and the pull footer, on both success and failure.
        dialog.dismiss();
        if (yundongPullLayout != null) {
            yundongPullLayout.finishPull();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause so that MobclickAgent records a page session named after this class.
        MobclickAgent.onResume(getContext());
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
        MobclickAgent.onPageEnd(getClass().getName());
    }
}
