/*
 * Shows grouped common questions in an expandable list and opens a web view fragment for a tapped
 * question. It reads a processor from its arguments, asks it for the question list once the view
 * exists, and receives the answer through setChangJIanWentiList. That callback stores the data and
 * posts a message so setAdapter builds or refreshes the list through the handler. The buttons
 * either go back or open PostChangJianWenTiFragment with the same processor.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.adapter.FAQExpandableAdapter;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.webview.EnuresisFAQWebViewFragment;
import com.torvorix.aier.app.ui.pojoentity.ChangJianWenTiEntity1;

import java.util.List;

public class EnuresisEquiryFAQFFragment extends BaseFragment {
    @Bind(R.id.faq_back_btn)
    Button faqBackBtn;
    @Bind(R.id.faq_expandable_listview)
    ExpandableListView faqExpandableListview;
    @Bind(R.id.wei_jie_jue_btn)
    Button weiJieJueBtn;
    @Bind(R.id.yi_jie_jue_btn)
    Button yiJieJueBtn;
    private FAQExpandableAdapter expandableAdapter;
    private List<ChangJianWenTiEntity1.JsondataBean> list;
    EnuresisEquiryInterfaceImp processor;

    /**
     * Created during field initialisation with the no-argument constructor, so it is tied to the
     * looper of the thread building the fragment; setAdapter therefore runs there, not on the
     * thread that delivers the data.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    setAdapter();

                    break;
            }
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enuresis_equiry_faqf, container, false);
        ButterKnife.bind(this, view);
        getBundler();
        return view;
    }

    /**
     * The arguments Bundle must carry a parcelable under "processor"; every later data request and
     * navigation reuses it.
     */
    private void getBundler() {
        Bundle bundle = getArguments();
        processor = bundle.getParcelable("processor");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is started once the view exists; the list is filled later, when the
        // processor calls setChangJIanWentiList with this fragment.
        getData();
        setViewLisenner();
    }

    private void setViewLisenner() {
        faqExpandableListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Indexes list by group, then child, so list must already hold what the adapter is
                // showing.
                ChangJianWenTiEntity1.JsondataBean.CommonQuestionsListBean childEntity = list.get(groupPosition).getCommonQuestionsList().get(childPosition);
                Bundle bundle = new Bundle();
                bundle.putParcelable("childEntity", childEntity);
                // The processor is forwarded so the opened web view fragment can make its own
                // requests.
                bundle.putParcelable("processor", processor);
                getBaseActivity().setTabSelectionFragmentTwo(EnuresisFAQWebViewFragment.class, bundle, true);
                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });
    }

    private void getData() {
        processor.getChangJianWenTiLieBiao(this);
    }

    /**
     * Spins the view from 0 to 180 degrees around its own centre (pivots at half width and height)
     * over 3000 ms and keeps the final angle because fillAfter is set.
     */
    private boolean setAnimationView(View v) {
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(rotateAnimation);

        v.startAnimation(animationSet);
        return false;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so a reply arriving after this finds faqExpandableListview
        // null.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.faq_back_btn, R.id.wei_jie_jue_btn, R.id.yi_jie_jue_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.faq_back_btn:
                getBaseActivity().onBackPressed();
                break;
//            新帖
            case R.id.wei_jie_jue_btn:
                Bundle bundle = new Bundle();
                bundle.putParcelable("processor", processor);
                getBaseActivity().setTabSelectionFragmentTwo(PostChangJianWenTiFragment.class, bundle, true);
                break;

            case R.id.yi_jie_jue_btn:
                getBaseActivity().onBackPressed();
                break;
        }
    }

    /**
     * Only a non-null body whose code is "0" counts as success; the list is replaced and message 0
     * is posted so the adapter work happens on the handler's thread. Anything else just shows a
     * failure toast.
     */
    public void setChangJIanWentiList(ChangJianWenTiEntity1 body) {
        if (body != null && body.getCode().equals("0")) {
            list = body.getJsondata();
            handler.sendEmptyMessage(0);
        } else {
            getBaseActivity().showToastMessage("请求失败");
        }
    }

    /**
     * Returns early if the view was unbound. The adapter is built over list on the first call;
     * after that, while it is still attached, a call only notifies the existing adapter.
     */
    private void setAdapter() {
        if (faqExpandableListview == null) {
            return;
        }
        if (expandableAdapter != null && faqExpandableListview.getAdapter() != null) {
            expandableAdapter.notifyDataSetChanged();
        } else {
            expandableAdapter = new FAQExpandableAdapter(getContext(), list);
            faqExpandableListview.setAdapter(expandableAdapter);
        }
    }
}
