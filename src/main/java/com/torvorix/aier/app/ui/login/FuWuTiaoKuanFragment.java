/*
 * Shows the terms-of-service text in a text view that scrolls itself, with a back button that goes
 * through the host activity's back handling.
 */
package com.torvorix.aier.app.ui.login;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;

/**
 * 服务条款
 */
public class FuWuTiaoKuanFragment extends BaseFragment {
    @Bind(R.id.mianze_shengming_back_btn)
    Button mianzeShengmingBackBtn;
    @Bind(R.id.mz_id)
    LinearLayout mzId;
    @Bind(R.id.fuwutiaokuan_tvs)
    TextView fuwutiaokuanTvs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fu_wu_tiao_kuan,container,false);
        ButterKnife.bind(this, view);
        // ScrollingMovementMethod lets the text view scroll its own content when the text is
        // taller than the view.
        fuwutiaokuanTvs.setMovementMethod(ScrollingMovementMethod.getInstance());
        return view;
    }

    /**
     * Nothing is injected into this fragment, so the component is ignored.
     */
    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.mianze_shengming_back_btn, R.id.mz_id})
    public void onClick(View view) {
        // Only the back button has a case. A click on mz_id still reaches this method and does
        // nothing.
        switch (view.getId()) {
            case R.id.mianze_shengming_back_btn:
                getBaseActivity().onBackPressed();
                break;
        }
    }
}
