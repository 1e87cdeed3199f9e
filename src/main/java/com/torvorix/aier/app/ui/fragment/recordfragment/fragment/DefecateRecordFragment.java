/*
 * Shows the defecation records for the host activity's currDate in a list, lets the user pick a
 * type on BuLiSiTuoDaBianLeiXFragment and submit it, and offers public methods to delete a record
 * or reopen the type screen for one. The presenter read from the arguments does all server work,
 * and each call gets a DataCallBack whose onSuccess updates this screen. After a successful
 * submit, getData runs again and builds a fresh adapter over the returned list. The type shown
 * comes from the activity's paiBianEntity, which is read each time the view is created.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.recordfragment.adapter.PaiBianJiLuAdapter;
import com.torvorix.aier.app.ui.pojoentity.PaiBianRecEmtity;
import com.torvorix.aier.app.util.LogUtil;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;

import java.util.List;

public class DefecateRecordFragment extends BaseFragment
{
    @Bind(R.id.dabian_jilu_back_btn)
    Button dabianJiluBackBtn;
    @Bind(R.id.dabian_leixing_zhanshi_tv)
    TextView dabianLeixingZhanshiTv;
    @Bind(R.id.dabian_leixing_xuanze)
    RelativeLayout dabianLeixingXuanze;
    @Bind(R.id.dabian_submit_bt)
    Button dabianSubmitBt;
    @Bind(R.id.dabian_listview)
    ListView dabianListview;

    private PaiBianJiLuAdapter adapter;

    private RecorfFragmentInterfaceImp presenter;
    /**
     * Empty means no type has been chosen, and submit refuses to send until onCreateView copies an
     * id from the activity's paiBianEntity.
     */
    private String defecateTypeId = "";
    private Util util;
    /**
     * Static, so all instances share it; it is set in onViewCreated, and within this class only
     * deletePaiBianRec reads it.
     */
    public static String uid;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_defecate_record, container, false);
        // Binding has to come before the lines below, which write to dabianLeixingZhanshiTv.
        ButterKnife.bind(this, view); //绑定注解
        if (getBaseActivity().paiBianEntity != null)
        {
            dabianLeixingZhanshiTv.setText(getBaseActivity().paiBianEntity.getType());
            // The id is stored as a string, so the empty-string test at submit can tell chosen
            // from not chosen.
            defecateTypeId = getBaseActivity().paiBianEntity.getId() + "";
        }

        getBundler();
        return view;
    }

    private void getBundler()
    {
        util = new Util();
        // Null arguments throw here, and the bundle should hold a RecorfFragmentInterfaceImp under
        // "presenter", since getData and the click paths call it without a null check.
        presenter = (RecorfFragmentInterfaceImp) getArguments().getParcelable("presenter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // getData reads the user id itself, so it does not depend on uid, which is set on the next
        // line.
        getData();
        uid = Util.getUserId(getContext());
    }

    public void getData()
    {
        presenter.getBaiTianDaBianRecList(getContext(), Util.getUserId(getContext()), getBaseActivity().currDate, new DataCallBack()
        {
            @Override
            public void onSuccess(Object data)
            {
                super.onSuccess(data);
                // Once onDestroyView has run, ButterKnife.unbind has nulled the list field, so a
                // late response is dropped here.
                if (dabianListview == null)
                {
                    return;
                }
                PaiBianRecEmtity recEmtity = (PaiBianRecEmtity) data;
                List<PaiBianRecEmtity.JsondataEntity> list = recEmtity.getJsondata();
                // Each successful load while the view is bound replaces the adapter with a new one over the returned list,
                // and this fragment is passed to it.
                adapter = new PaiBianJiLuAdapter(DefecateRecordFragment.this.getContext(), DefecateRecordFragment.this, list);
                dabianListview.setAdapter(adapter);
                LogUtil.e("刷新了/////");
            }
        });
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent)
    {

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @TargetApi(17)
    @OnClick({R.id.dabian_jilu_back_btn, R.id.dabian_leixing_xuanze, R.id.dabian_submit_bt})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.dabian_leixing_xuanze: //大便类型选择
                // An empty defecateId goes with this button, while choosePaiBianType passes a
                // record's id instead.
                getBaseActivity().setTabSelectionFragmentTwo(BuLiSiTuoDaBianLeiXFragment.class, setBundler(""), true);
                break;
            case R.id.dabian_submit_bt: //提交
                if (TextUtils.isEmpty(defecateTypeId))
                {
                    ToastUtil.show(getContext(), "请选择大便类型");
                }
                else
                {
                    // Sends the chosen type with the activity's currDate, the same date getData
                    // loads, so the reload below covers that day.
                    presenter.setBaiTianDaBianType(getContext(), Util.getUserId(getContext()), defecateTypeId, getBaseActivity().currDate, new DataCallBack()
                    {
                        @Override
                        public void onSuccess(Object data)
                        {
                            super.onSuccess(data);
                            // Reloads the list after a successful submit so the new entry shows, unless the
                            // fragment has been left meanwhile.
                            if (isAdded())
                            {
                                getData(); //刷新界面
                            }
                        }
                    });
                }
                break;
        }
    }

    private Bundle setBundler(String defecateId)
    {
        // Stores the presenter under the same "presenter" key that getBundler reads, so a receiver
        // set up like this fragment finds it.
        RecorfFragmentInterfaceImp presenters = presenter;
        Bundle bundle = new Bundle();
        bundle.putParcelable("presenter", presenters);
        bundle.putString("defecateId", defecateId);
        return bundle;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }


    //点击返回键
    @OnClick(R.id.dabian_jilu_back_btn)
    public void onClick()
    {
        getBaseActivity().onBackPressed();
    }

    //删除记录
    public void deletePaiBianRec(String defecateId, DeleteRecordLisenner dLisenner)
    {
        // Uses the static uid set in onViewCreated, so a view must have been created first;
        // otherwise uid is still null and is passed to the presenter as it is.
        presenter.deleteDefecationRecord(getContext(), uid, defecateId, new DataCallBack()
        {
            @Override
            public void onSuccess(Object data)
            {
                super.onSuccess(data);
                // The toast needs a context, so it shows only while the fragment is attached; the
                // listener is told of the delete in either case.
                if (isAdded())
                {
                    ToastUtil.show(DefecateRecordFragment.this.getContext(), "删除成功");
                }
                dLisenner.onDelete();
            }
        });

    }

    public interface DeleteRecordLisenner
    {
        void onDelete();
    }

    /**
     * Opens the type screen for an existing record with its id; the type button on this screen
     * passes an empty id instead.
     */
    public void choosePaiBianType(String defecateId)
    {
        getBaseActivity().setTabSelectionFragmentTwo(BuLiSiTuoDaBianLeiXFragment.class, setBundler(defecateId), true);
    }

}
