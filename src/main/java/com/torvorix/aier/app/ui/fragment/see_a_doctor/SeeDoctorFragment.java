/*
 * Shows a questionnaire screen. Once the view exists it asks the injected presenter for the
 * question list, renders it through a ListView adapter, and submits the collected answers when the
 * tell-doctor button is pressed. The presenter's results come back through setWenTi and
 * setTiJiaoDaAnfanHuiMa, and each of these dismisses the loading dialog opened before its request.
 * A successful submission, like the skip button, switches the host activity to Tell_DoctorFragment
 * and passes the presenter in a Bundle. setBaseComponent must inject presenter before
 * onViewCreated calls getData.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter.WenJuanDiaoChaAdapter;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.component.DaggerSeeDoctorComponent;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.fragment.Tell_DoctorFragment;
import com.torvorix.aier.app.ui.fragment.see_a_doctor.modules.SeeDoctorModule;
import com.torvorix.aier.app.ui.pojoentity.WenJuanEntity;
import com.torvorix.aier.app.ui.pojoentity.WenJuanFanHuiEntity;
import com.torvorix.aier.app.util.Util;

import java.util.List;

import javax.inject.Inject;

public class SeeDoctorFragment extends BaseFragment {


    @Bind(R.id.zhenqiandiaocha_back_btn)
    Button zhenqiandiaochaBackBtn;
    @Bind(R.id.zhenqiandiaocha_xuzhi)
    TextView zhenqiandiaochaXuzhi;
    @Bind(R.id.gaozhiyisheng_btn)
    Button gaozhiyishengBtn;
    @Bind(R.id.zhenqiandiaocha_listview)
    ListView zhenqiandiaochaListview;
    @Bind(R.id.zhenqiandiaocha_tiaoguo)
    Button zhenqiandiaochaTiaoguo;
    @Inject
    SeeDoctorInterfaceImp presenter;
    /**
     * getData always sends page 1 and size 100, and no code here changes either value.
     */
    private int page = 1;
    private int size = 100;
    /**
     * Created by setListView when data arrives. It stays null until then, and the tell-doctor
     * handler checks for that before submitting.
     */
    private WenJuanDiaoChaAdapter adapter;
    /**
     * Holds the most recently opened loading dialog; the response callbacks dismiss it.
     */
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_see_doctor, container, false);
        ButterKnife.bind(this, view);
        // The skip button stays only when getYiTianXieWenJuan is non-zero; setYiTianXieWenJuan is
        // called after each successful submission.
        if (new Util().getYiTianXieWenJuan(getContext()) == 0) {
            zhenqiandiaochaTiaoguo.setVisibility(View.GONE);
        }

        return view;
    }


    /**
     * Without a network no request is made and no dialog is opened; only a toast appears.
     */
    private void getData() {

        if (Util.isNetworkAvailable(getContext()))
        {

            // The dialog is opened before the request so that setWenTi has one to dismiss when the
            // response arrives.
            dialog = Util.showDialog0(getContext());
            presenter.getData(page, size, this);

        } else {
            getBaseActivity().showToastMessage("请检查网络");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();

        initViewLisenner();

    }

    private void setListView(List<WenJuanEntity.JsondataBean> data) {

        // Each call builds a fresh adapter around data. The adapter also carries tiJiaoDaAnEntity,
        // which the tell-doctor handler submits.
        adapter = new WenJuanDiaoChaAdapter(getContext(), data);
        zhenqiandiaochaListview.setAdapter(adapter);

    }

    private void initViewLisenner() {
        zhenqiandiaochaTiaoguo.setOnClickListener(new View.OnClickListener() {//跳过此步骤
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // presenter is stored through putParcelable, so SeeDoctorInterfaceImp has to be a
                // Parcelable for this call to compile.
                bundle.putParcelable("presenter", presenter);
                // Skipping opens Tell_DoctorFragment directly, the same target that a successful
                // submission reaches in setTiJiaoDaAnfanHuiMa.
                getBaseActivity().setTabSelectionFragmentTwo(Tell_DoctorFragment.class, bundle, true);
            }
        });
        zhenqiandiaochaBackBtn.setOnClickListener(new View.OnClickListener() {  //返回按钮
            @Override
            public void onClick(View v) {
                getBaseActivity().onBackPressed();
            }
        });

        gaozhiyishengBtn.setOnClickListener(new View.OnClickListener() {  //告知医生
            @Override
            public void onClick(View v) {
                // Submission needs a loaded adapter and one answer per listed question. For
                // example, 5 questions with 4 answers shows the prompt dialog and sends nothing.
                if (adapter == null || adapter.list == null || adapter.list.size() != adapter.tiJiaoDaAnEntity.answers.size() || adapter.tiJiaoDaAnEntity == null || adapter.tiJiaoDaAnEntity.answers == null) {
                    new Util().showDialog1(getContext(), "提示", "请您完成诊前调查");
                    return;
                }
                // memberId is read from the stored login info under the key userId and cast to
                // String.
                String memberId = (String) Util.getLoginfo(getContext()).get("userId");
                // The questionnaire is marked as filled only after the server accepts it.
                // setTiJiaoDaAnfanHuiMa dismisses this dialog.
                dialog = Util.showDialog0(getContext());
                presenter.tiJiaoDaAn(memberId, adapter.tiJiaoDaAnEntity, SeeDoctorFragment.this);

            }
        });
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
        // Building the component from baseComponent and a new SeeDoctorModule, then injecting
        // this, fills presenter.
        DaggerSeeDoctorComponent.builder().
                baseComponent(baseComponent).
                seeDoctorModule(new SeeDoctorModule()).
                build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed so they are not used after the
        // layout is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Receives the question-list response. Only a non-null body with code "0" fills the list, and
     * the dialog is dismissed in every case.
     */
    public void setWenTi(WenJuanEntity body) {
        if (body != null) {
            if (body.code.equals("0")) {
                setListView(body.jsondata);
            }


        }
        dialog.dismiss();
    }

    /**
     * Receives the submission result. With code "0" it records the submission, shows body.message
     * and opens Tell_DoctorFragment with the presenter. A null body or any other code only shows a
     * failure toast and stays on this screen.
     */
    public void setTiJiaoDaAnfanHuiMa(WenJuanFanHuiEntity body) {
        if (body != null) {
            if (body.code.equals("0")) {
                new Util().setYiTianXieWenJuan(getContext());
                getBaseActivity().showToastMessage(body.message);

                Bundle bundle = new Bundle();
                bundle.putParcelable("presenter", presenter);
                getBaseActivity().setTabSelectionFragmentTwo(Tell_DoctorFragment.class, bundle, true);

            }
            else {
                getBaseActivity().showToastMessage("提交失败");
            }
        }else {
            getBaseActivity().showToastMessage("提交失败");
        }
        dialog.dismiss();
    }
}
