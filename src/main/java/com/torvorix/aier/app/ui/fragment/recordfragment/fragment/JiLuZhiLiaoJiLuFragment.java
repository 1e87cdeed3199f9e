/*
 * Shows a record screen with two yes/no button pairs and two rows, sends each toggle to the
 * presenter, and repaints the pairs from data posted on the app-wide bus. onCreateView inflates
 * and binds the layout and registers with the bus, onViewCreated wires the toggle listeners, and
 * onDestroyView unbinds and unregisters, so the fields are usable only between those calls. A tap
 * highlights one button, greys its partner and sends "2" for the first button or "1" for the
 * second. The presenter is parcelled into the bundle of each screen opened from here.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.pojoentity.BaseEntity;
import com.torvorix.aier.app.ui.pojoentity.YongHuDangTianShuJu;
import com.torvorix.aier.app.util.Util;

/**
 * Holds two yes/no toggle pairs and two tappable rows. The presenter comes through the
 * constructor; a framework re-creation with no arguments builds its own.
 */
@SuppressLint("ValidFragment")
public class JiLuZhiLiaoJiLuFragment extends BaseFragment {
    @Bind(R.id.ajys_rel)
    RelativeLayout ajysRel;
    @Bind(R.id.qitazhiliao_relative)
    RelativeLayout qitazhiliaoRelative;
    @Bind(R.id.shuiqianshifouxianshui_btn1)
    TextView shuiqianshifouxianshuiBtn1;
    @Bind(R.id.shuiqianshifouxianshui_btn2)
    TextView shuiqianshifouxianshuiBtn2;
    @Bind(R.id.fuyongquanjiayasu_btn1)
    TextView fuyongquanjiayasuBtn1;
    @Bind(R.id.fuyongquanjiayasu_btn2)
    TextView fuyongquanjiayasuBtn2;
    /**
     * Kept across onCreateView calls so a returning fragment reuses its already inflated layout
     * instead of inflating it again.
     */
    View view;
    /**
     * Receives every toggle and is handed to each screen opened from here through getBundler.
     */
    private RecorfFragmentInterfaceImp presenter;
    private Util util;

    @SuppressLint("ValidFragment")
    public JiLuZhiLiaoJiLuFragment(RecorfFragmentInterfaceImp presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds a presenter from the app's api service, so MyApp.baseComponent must already be set
     * whenever the framework re-creates this fragment.
     */
    public JiLuZhiLiaoJiLuFragment() {
        this(new RecorfFragmentInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_ji_lu_zhi_liao_ji_lu, container, false);
            ButterKnife.bind(this, view);
        }
        ButterKnife.bind(this, view);
        util = new Util();
        // Registering is what lets zhiLiaoangQian receive YongHuDangTianShuJu posts; onDestroyView
        // undoes it.
        MyApp.bus.register(this);
        return view;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners are attached here because the bound fields are filled in onCreateView, and
        // setSwitch2 dereferences them.
        setSwitch2();
    }

    private void setSwitch2() {
        shuiqianshifouxianshuiBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network, the colours stay as they were, nothing is sent and only a toast
                // appears.
                if (Util.isNetworkAvailable(getContext()))
                {
                    shuiqianshifouxianshuiBtn1.setBackgroundResource(R.drawable.lanse_paibian);
                    shuiqianshifouxianshuiBtn2.setBackgroundResource(R.drawable.huise_paibian);
                    // The first button sends "2" and the second sends "1", matching
                    // anNiuZhuangTai, where 2 lights button 1 and 1 lights button 2. The colours
                    // change before the request is sent, whatever its outcome.
                    presenter.setSleepLimitWater(getContext(),Util.getUserId(getContext()),getBaseActivity().currDate,"2");
                }else {
                    getBaseActivity().showToastMessage("请检查网络");
                }


            }
        });
        shuiqianshifouxianshuiBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isNetworkAvailable(getContext()))
                {
                    shuiqianshifouxianshuiBtn2.setBackgroundResource(R.drawable.lanse_paibian);
                    shuiqianshifouxianshuiBtn1.setBackgroundResource(R.drawable.huise_paibian);
                    presenter.setSleepLimitWater(getContext(),Util.getUserId(getContext()),getBaseActivity().currDate,"1");
                }else {
                    getBaseActivity().showToastMessage("请检查网络");
                }

            }
        });
        fuyongquanjiayasuBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isNetworkAvailable(getContext()))
                {
                    fuyongquanjiayasuBtn1.setBackgroundResource(R.drawable.lanse_paibian);
                    fuyongquanjiayasuBtn2.setBackgroundResource(R.drawable.huise_paibian);
                    // Unlike the sleep toggle, this call also passes the fragment itself to the
                    // presenter.
                    presenter.setIsQuAnJiaYa(JiLuZhiLiaoJiLuFragment.this,getContext(),Util.getUserId(getContext()),getBaseActivity().currDate,"2");
                }else {
                    getBaseActivity().showToastMessage("请检查网络");
                }


            }
        });
        fuyongquanjiayasuBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isNetworkAvailable(getContext()))
                {
                    fuyongquanjiayasuBtn2.setBackgroundResource(R.drawable.lanse_paibian);
                    fuyongquanjiayasuBtn1.setBackgroundResource(R.drawable.huise_paibian);
                    presenter.setIsQuAnJiaYa(JiLuZhiLiaoJiLuFragment.this,getContext(),Util.getUserId(getContext()),getBaseActivity().currDate,"1");
                }else {
                    getBaseActivity().showToastMessage("请检查网络");
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        MyApp.bus.unregister(this);

    }

    /**
     * Both rows arrive here through the binder's debounced listeners, and the view id picks the
     * action.
     */
    @OnClick({R.id.qitazhiliao_relative, R.id.ajys_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            // 其他治疗方案
            case R.id.qitazhiliao_relative:
                getBaseActivity().setTabSelectionFragmentTwo(QiTaJiLiaoFangAnJiLuFragment.class, getBundler(), true);
                break;
            case R.id.ajys_rel:
                // A tap on this row is received but does nothing.
                break;
        }
    }

    /**
     * The presenter goes under the key "presenter", so the opened fragment can read a presenter
     * back with getParcelable under that key.
     */
    private Bundle getBundler() {
        RecorfFragmentInterfaceImp presenters = presenter;
        Bundle bundle = new Bundle();
        bundle.putParcelable("presenter", presenters);
        return bundle;
    }

    /**
     * Handles a dose reply. A body with code "0" shows its message; for ifdose "1" it first opens
     * QuAnJiaYaSuFragment with the presenter bundle. For "2" or any other value it only shows the
     * message.
     */
    public void setQuAnJiaYaFanHui(BaseEntity body,String ifdose) {
        // A null body or any code other than "0" falls through to the fixed network toast, even
        // when the server did answer.
        if (body!=null&&body.code.equals("0"))
        {
            switch (ifdose)
            {
                case "1":
                    getBaseActivity().setTabSelectionFragmentTwo(QuAnJiaYaSuFragment.class, getBundler(), true);
                    break;
                case "2":
                    break;
            }
            getBaseActivity().showToastMessage(body.message);
        }else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }


    /**
     * Paints both pairs of buttons, from is_sleeplimitwater and is_dose. jsondata must be non-null.
     */
    @Subscribe
    public void zhiLiaoangQian(YongHuDangTianShuJu body)
    {
        // Runs when a YongHuDangTianShuJu is posted on MyApp.bus while this fragment is
        // registered. For example, is_sleeplimitwater 2 and is_dose 0 light the first sleep button
        // and grey both dose buttons.
        anNiuZhuangTai(body.jsondata.is_sleeplimitwater, shuiqianshifouxianshuiBtn1, shuiqianshifouxianshuiBtn2);
        anNiuZhuangTai(body.jsondata.is_dose, fuyongquanjiayasuBtn1, fuyongquanjiayasuBtn2);
    }

    /**
     * 0 greys both buttons, 1 highlights button 2, and 2 highlights button 1. Any other value
     * leaves the buttons unchanged.
     */
    private void anNiuZhuangTai(int zhuangTai, TextView btn1, TextView btn2)
    {
        switch (zhuangTai)
        {
            case 0:
                btn2.setBackgroundResource(R.drawable.huise_paibian);
                btn1.setBackgroundResource(R.drawable.huise_paibian);
                break;
            case 1:
                btn2.setBackgroundResource(R.drawable.lanse_paibian);
                btn1.setBackgroundResource(R.drawable.huise_paibian);
                break;
            case 2:
                btn1.setBackgroundResource(R.drawable.lanse_paibian);
                btn2.setBackgroundResource(R.drawable.huise_paibian);
                break;
        }
    }

}
