/*
 * Lets the user pick one of seven stool types from a single-choice list, then either hands the
 * choice back to the host activity or sends an edit through the presenter when a record id was
 * passed in. The arguments supply the presenter and the optional defecateId. setListviewData fills
 * the list and tracks the current choice in paiBianEntity and pb_typeid, which the confirm button
 * reads.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.recordfragment.RecorfFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.recordfragment.adapter.BuLiSiTuoListAdapter;
import com.torvorix.aier.app.ui.pojoentity.PaiBianEntity;
import com.torvorix.aier.app.util.LogUtil;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;

import java.util.ArrayList;
import java.util.List;

public class BuLiSiTuoDaBianLeiXFragment extends BaseFragment {


    @Bind(R.id.bulisituo_dabian_back_btn)
    Button bulisituoDabianBackBtn;
    @Bind(R.id.bulisituodabian_listview)
    ListView bulisituodabianListview;
    @Bind(R.id.dabian_queren_btn)
    Button dabianQuerenBtn;
    /**
     * Index matches list position, so list.get(position) in the item listener returns the entry
     * that was tapped.
     */
    private List<PaiBianEntity> list = new ArrayList<>();
    private PaiBianEntity paiBianEntity;
    private BuLiSiTuoListAdapter adapter;
    RecorfFragmentInterfaceImp presenter;
    private Util util;
    public String defecateId;
    /**
     * Kept as a string for the edit request; it starts as "1" to match the first entry, which is
     * also the default paiBianEntity.
     */
    private String  pb_typeid="1";//默认是1


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bu_li_si_tuo_da_bian_lei_x, container, false);
        ButterKnife.bind(this, view);
        getBundler();
        return view;
    }

    private void getBundler() {
        util = new Util();
        // getArguments() must be non-null; both keys are read without checks, so defecateId stays
        // null when no record is being edited.
        Bundle b = getArguments();
        presenter = b.getParcelable("presenter");
        defecateId = b.getString("defecateId");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListviewData();

    }

    private void setListviewData() {

        PaiBianEntity pb1 = new PaiBianEntity(1, "第一型", "一颗颗硬球(很难通过)");
        PaiBianEntity pb2 = new PaiBianEntity(2, "第二型", "香肠状，但表面有凹凸");
        PaiBianEntity pb3 = new PaiBianEntity(3, "第三型", "香肠状，但表面有裂痕");
        PaiBianEntity pb4 = new PaiBianEntity(4, "第四型", "像香肠或蛇一样，且表面很光滑");
        PaiBianEntity pb5 = new PaiBianEntity(5, "第五型", "断边光滑的柔软块状(容易通过)");
        PaiBianEntity pb6 = new PaiBianEntity(6, "第六型", "粗边蓬松块，糊状大便");
        PaiBianEntity pb7 = new PaiBianEntity(7, "第七型", "水状，无固体块(完全成液体状)");


        list.add(pb1);
        list.add(pb2);
        list.add(pb3);
        list.add(pb4);
        list.add(pb5);
        list.add(pb6);
        list.add(pb7);

        // Preselects the first type, so confirming without a tap still yields type 1.
        paiBianEntity = list.get(0);

        adapter = new BuLiSiTuoListAdapter(getContext(), list);
        bulisituodabianListview.setAdapter(adapter);

        bulisituodabianListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                adapter.selectRadioBtn(position);
                // Converts the entity id to text: tapping position 3 picks id 4 and sets pb_typeid
                // to "4".
                pb_typeid=list.get(position).getId()+"";
                paiBianEntity = list.get(position);

            }
        });
        // Runs once at setup, so the activity starts with the first type; later taps reach it only
        // through the confirm button.
        getBaseActivity().paiBianEntity =paiBianEntity;
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.bulisituo_dabian_back_btn, R.id.dabian_queren_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bulisituo_dabian_back_btn:
                getBaseActivity().onBackPressed();
                break;
            case R.id.dabian_queren_btn:
                // TextUtils.isEmpty already covers null; a missing or empty id means there is no
                // stored record, so the choice goes back to the activity instead of the server.
                if (defecateId == null||TextUtils.isEmpty(defecateId)) {
                    getBaseActivity().paiBianEntity = paiBianEntity;
                    getBaseActivity().onBackPressed();
                } else {
                   editPaiBianRec();

                }

                break;
        }
    }

    /***
     * 编辑排便记录
     * */
    public void editPaiBianRec() {
        LogUtil.e("pb_typeid=" + pb_typeid + "defecateId=" + defecateId);
        // Sends the user id, chosen type and record id; only onSuccess is overridden, so a failure
        // runs DataCallBack's empty onFailure and the screen stays open.
        presenter.editDefecationRecord(getContext(), Util.getUserId(getContext()), pb_typeid, defecateId, new DataCallBack() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                ToastUtil.show(getContext(), "编辑成功");
                getBaseActivity().onBackPressed();
            }
        });
    }
}
