/*
 * Shows questionnaire results in a list. onCreateView reads the presenter from the "presenter"
 * argument, then onViewCreated shows a loading dialog and requests the results with the user id.
 * setWenJuanJieGuo forwards a usable result to handler, which builds the list adapter. The dialog
 * is dismissed both in the handler and at the end of setWenJuanJieGuo.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter.ShouHenWenJuanListAdapter;
import com.torvorix.aier.app.ui.pojoentity.WenJuanJieGuo;
import com.torvorix.aier.app.util.Util;

/**
 * 问卷结果
 */

public class ShouZhenWenJuanJieGuoFragment extends BaseFragment {

    @Bind(R.id.shouzhenjieguo_back_btn)
    Button shouzhenjieguoBackBtn;
    @Bind(R.id.shouzhenjieguo_listview)
    ListView shouzhenjieguoListview;

    private DiaryInterfaceImp presenter;
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shou_zhen_wen_juan_jie_guo, container, false);
        ButterKnife.bind(this, view);
        getBundler();
        return view;
    }

    private void getBundler() {
        // Needs arguments that hold a Parcelable under "presenter", as GeRenDangDeAnFragment's
        // onClick supplies; getData uses it soon after.
        presenter = getArguments().getParcelable("presenter");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so presenter has already been read from the arguments here.
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Kept in a field so that both setWenJuanJieGuo and the handler can dismiss it once the
        // result arrives.
        dialog = Util.showDialog0(getContext());
        presenter.getWenJuanJieGuo(Util.getUserId(getContext()),this);
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.shouzhenjieguo_back_btn)
    public void onClick() {
        //返回
        getBaseActivity().onBackPressed();
    }

    public void setWenJuanJieGuo(WenJuanJieGuo body) {
       // A result is shown only when code is "0" and both reanswerInfo and questionInfo are
       // non-null and non-empty.
       if (body!=null){
           if (body.code.equals("0")){
               if (body.jsondata!=null){
                   if (body.jsondata.reanswerInfo!=null&&body.jsondata.reanswerInfo.size()>0){
                       if (body.jsondata.questionInfo!=null&&body.jsondata.questionInfo.size()>0){

                           // obtainMessage(0, body) sets what to 0, the only case handleMessage
                           // handles.
                           handler.sendMessage(handler.obtainMessage(0,body));
                       }
                   }
               }
           }
       };
        // Runs whether or not the result was accepted, so a rejected or empty result still closes
        // the loading dialog.
        dialog.dismiss();
    }
    /**
     * 获取的问卷数据
     */
    private void setListView(WenJuanJieGuo data) {

        // The adapter receives the whole result rather than one of its lists.
        ShouHenWenJuanListAdapter adapter = new ShouHenWenJuanListAdapter(getContext(), data);
        shouzhenjieguoListview.setAdapter(adapter);
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    WenJuanJieGuo data = (WenJuanJieGuo) msg.obj;
                    setListView(data);
                    break;
            }
            dialog.dismiss();
        }
    };
}
