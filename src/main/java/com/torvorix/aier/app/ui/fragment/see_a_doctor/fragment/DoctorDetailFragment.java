/*
 * Shows one doctor's info and visit times, and sends vote and registration requests through a
 * SeeDoctorInterfaceImp taken from the fragment arguments. onCreateView binds the views and reads
 * the presenter and yiShengId from the Bundle. onViewCreated shows a progress dialog and asks the
 * presenter for the details, passing this fragment. The public set methods take the response
 * entities, update the views or show a toast, and dismiss the shared dialog field that each
 * request last filled.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.SeeDoctorInterfaceImp;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter.DOctorDetailGridViewAdapter;
import com.torvorix.aier.app.ui.pojoentity.GuaHaoEntity;
import com.torvorix.aier.app.ui.pojoentity.TouYiPiaoEntity;
import com.torvorix.aier.app.ui.pojoentity.YiShengXiangQingEntity;
import com.torvorix.aier.app.util.Util;

import java.util.List;

public class DoctorDetailFragment extends BaseFragment {
    @Bind(R.id.doctor_detail_back_btn)
    Button doctorDetailBackBtn;
    @Bind(R.id.doctordetailsimpledraweeView_touxiang)
    SimpleDraweeView doctordetailsimpledraweeViewTouxiang;
    @Bind(R.id.doctor_detail_name)
    TextView doctorDetailName;
    @Bind(R.id.doctor_detail_depiaoshu)
    TextView doctorDetailDepiaoshu;
    @Bind(R.id.doctor_detail_jianjie_tv)
    TextView doctorDetailJianjieTv;
    @Bind(R.id.doctor_detail_zhiyedidian_yiyuan)
    TextView doctorDetailZhiyedidianYiyuan;
    @Bind(R.id.doctor_datail_keshi)
    TextView doctorDatailKeshi;
    @Bind(R.id.doctor_detail_yiyuan_dizhi)
    TextView doctorDetailYiyuanDizhi;
    @Bind(R.id.doctor_detail_gridview)
    GridView doctorDetailGridview;
    @Bind(R.id.baodaoguahao_linearlayout)
    LinearLayout baodaoguahaoLinearlayout;
    @Bind(R.id.touyipiao_linearlayout)
    LinearLayout touyipiaoLinearlayout;
    /**
     * This field is not injected. getBunder reads it from the arguments as a Parcelable, so the
     * fragment must be created with arguments that hold "presenter" and "yishengid".
     */
    SeeDoctorInterfaceImp presenter;
    /**
     * Holds the latest progress dialog. Each request overwrites it, and the set methods dismiss
     * whatever it holds at that moment.
     */
    private Dialog dialog;
    private DOctorDetailGridViewAdapter adapetr;
    private String yiShengId;


    public DoctorDetailFragment() {

        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_doctor_detail, container, false);
        ButterKnife.bind(this, view);
        // The arguments are read here, before onViewCreated, because getData needs both presenter
        // and yiShengId.
        getBunder();
        return view;
    }

    private void getBunder() {
        Bundle b = getArguments();
        presenter = b.getParcelable("presenter");
        yiShengId = b.getString("yishengid");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
    }


    private void initViewLisenner(YiShengXiangQingEntity.JsondataBean.DoctorInfoBean s, List<YiShengXiangQingEntity.JsondataBean.VsitsTimeBean> vsitsTime) {
        // setText is given votesNum turned into a String, so it treats the value as text and not
        // as an int resource id.
        doctordetailsimpledraweeViewTouxiang.setImageURI(Uri.parse(s.doctorAvatar));
        doctorDetailName.setText(s.doctorTruename);
        doctorDetailDepiaoshu.setText(s.votesNum + "");
        doctorDetailJianjieTv.setText(s.description);
        doctorDetailZhiyedidianYiyuan.setText(s.hospitalName);
        doctorDatailKeshi.setText(s.deptName);
        doctorDetailYiyuanDizhi.setText(s.workAddress);
        // A new adapter is built for each response, showing vsitsTime as given, with
        // getBaseActivity() as the context.
        adapetr = new DOctorDetailGridViewAdapter(getBaseActivity(), vsitsTime);
        doctorDetailGridview.setAdapter(adapetr);
    }

    private void getData() {
        // The progress dialog is shown before the request is sent, and setYiShengXiangQing
        // dismisses it.
        dialog = com.torvorix.aier.app.util.Util.showDialog0(getContext());
        presenter.getYiShengXiangQing(yiShengId, this);
    }

    /**
     * Left empty: the presenter comes from the arguments, not from a component.
     */
    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the ViewBinder's unbind, so the view fields are null from here until the next
        // onCreateView.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.doctor_detail_back_btn, R.id.baodaoguahao_linearlayout, R.id.touyipiao_linearlayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.doctor_detail_back_btn:
                this.getBaseActivity().onBackPressed();
                break;
            case R.id.baodaoguahao_linearlayout:
                // Registration first shows a confirmation dialog. The request is sent only from
                // its confirm listener, with Util.getUserId and yiShengId.
                final SweetAlertDialog dialog1 = new Util().showDialog2(getContext(), "温馨提示", getString(R.string.huanzhejinggao));
                dialog1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        dialog1.dismiss();
                        // dialog1 is dismissed first, then dialog is replaced with a progress
                        // dialog for the registration request.
                        dialog = com.torvorix.aier.app.util.Util.showDialog0(getContext());
                        presenter.guaHao(com.torvorix.aier.app.util.Util.getUserId(getContext()), yiShengId, DoctorDetailFragment.this);
                    }
                });
                break;
            case R.id.touyipiao_linearlayout:
                touYiPiao();
                break;
        }
    }


    private void touYiPiao() {
        // The vote is sent at once, without confirmation. yiShengId comes before the user id, the
        // reverse of the argument order used for guaHao.
        dialog = com.torvorix.aier.app.util.Util.showDialog0(getContext());
        presenter.tiJiaoTouYiPiao(yiShengId, com.torvorix.aier.app.util.Util.getUserId(getContext()), this);
    }

    public void setYiShengXiangQing(YiShengXiangQingEntity body) {
        // A null body, or any code other than "0", shows a fixed toast and leaves the views
        // unchanged.
        if (body == null || !body.code.equals("0")) {
            this.getBaseActivity().showToastMessage("请检查网络");
        } else {
            initViewLisenner(body.jsondata.doctorInfo, body.jsondata.vsitsTime);
            dialog.dismiss();
        }
        dialog.dismiss();
    }


    public void setTouPiao(TouYiPiaoEntity body) {
        if (body != null) {
            switch (body.code) {
                case "0":
                    // On code "0" the shown vote count goes up by one locally, for example "12"
                    // becomes "13", without fetching again. The count is parsed from the TextView,
                    // so that text must be the plain number that initViewLisenner set.
                    int p = Integer.valueOf(doctorDetailDepiaoshu.getText().toString());
                    p++;
                    doctorDetailDepiaoshu.setText(p + "");
                    break;
                // A "-1" code changes nothing on screen. For every non-null body the server's
                // message is still shown below.
                case "-1":
                    break;
            }
            this.getBaseActivity().showToastMessage(body.message);
        } else {
            this.getBaseActivity().showToastMessage("请检查网络");
        }
        dialog.dismiss();
    }

    public void setGuaHaoEntity(GuaHaoEntity body) {
        if (body != null) {
            switch (body.code) {
                // On "0" the message is shown and the activity's ClearAllFragment is called. A
                // "-1" code only shows the message, and any other code shows nothing.
                case "0":
                    this.getBaseActivity().showToastMessage(body.message);
                    this.getBaseActivity().ClearAllFragment();
                    break;
                case "-1":
                    this.getBaseActivity().showToastMessage(body.message);
                    break;
            }
        } else {
            // A null body gets the same fixed toast as the other methods, and the progress dialog
            // is dismissed in every case.
            this.getBaseActivity().showToastMessage("请检查网络");
        }
        dialog.dismiss();
    }
}
