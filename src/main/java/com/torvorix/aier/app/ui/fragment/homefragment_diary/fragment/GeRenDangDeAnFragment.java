/*
 * Shows one user's profile: basic details, a grid of family history, and bladder figures with
 * age-based reference values. onCreateView binds the views and starts three presenter requests
 * with the user id. Results come back through setFanHuiXinXi, which keeps only non-null bodies
 * with code "0" and posts them to handler under what 1, 2 or 3. The handler writes them to the
 * views and skips everything once unbind has nulled the fields. The two clickable rows open
 * follow-up fragments and pass this fragment's presenter to them as a Parcelable argument.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.DiaryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter.JiaZuBingShiAdapter;
import com.torvorix.aier.app.ui.pojoentity.DiBuShuJuEntity;
import com.torvorix.aier.app.ui.pojoentity.GeRenEntity;
import com.torvorix.aier.app.ui.pojoentity.JiaZuBingEntity;
import com.torvorix.aier.app.util.Util;

/**
 * 个人档案的
 */
public class GeRenDangDeAnFragment extends BaseFragment {
    @Bind(R.id.gerendangan_xingming_s)
    TextView gerendanganXingmingS;
    @Bind(R.id.gerendangan_xingbie_tv_s)
    TextView gerendanganXingbieTvS;
    @Bind(R.id.gerendangan_shengao_tv_s)
    TextView gerendanganShengaoTvS;
    @Bind(R.id.gerendangan_tizhong_tv_s)
    TextView gerendanganTizhongTvS;
    @Bind(R.id.gerendangan_shengri_tv_s)
    TextView gerendanganShengriTvS;
    @Bind(R.id.gerendangan_wenjuan_s)
    RelativeLayout gerendanganWenjuanS;//问卷
    @Bind(R.id.pangguang_tv_s)
    TextView pangguangTvS;
    @Bind(R.id.rijianzuidaniaoliang_tv_s)
    TextView rijianzuidaniaoliangTvS;
    @Bind(R.id.niaochuangpinlv_tv_s)
    TextView niaochuangpinlvTvS;
    @Bind(R.id.yejianzuidaniaoliang_tv_s)
    TextView yejianzuidaniaoliangTvS;
    @Bind(R.id.chakanzongfenxibiao_rel_s)
    RelativeLayout chakanzongfenxibiaoRelS;//查看
    @Bind(R.id.jiazu_bingshi_gradview)
    GridView jiazuBingshiGradview;
    @Bind(R.id.anzhaonianling_gusuanzhi)
    TextView anzhaonianlingGusuanzhi; //按照年龄预估标准
    @Bind(R.id.rijianzuidacankaozhi_tv)
    TextView rijianzuidacankaozhiTv; //日间最大参考值
    @Bind(R.id.yejianzongniaoliangcankaozhi_tv)
    TextView yejianzongniaoliangcankaozhiTv;//夜间总尿量参考值

    /**
     * Shared with the fragments opened from onClick; ShouZhenWenJuanJieGuoFragment reads it back
     * from the "presenter" argument.
     */
    private DiaryInterfaceImp presenter;
    /**
     * Built with the no-argument Handler constructor, so it runs messages on the Looper of the
     * thread that created the fragment, whatever thread calls setFanHuiXinXi.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // After onDestroyView unbinds, every bound field is null; checking one of them drops
            // late messages instead of calling setText on null.
            if (gerendanganXingmingS == null) {
                return;
            }
            switch (msg.what) {
                case 1://获取肌本消息
                    GeRenEntity gere = (GeRenEntity) msg.obj;
                    gerendanganXingmingS.setText(gere.jsondata.patientsName);
                    // Sex 1 shows " 男" and sex 2 shows "女"; any other value leaves the text as the
                    // layout set it.
                    if (gere.jsondata.sex == 1) {
                        gerendanganXingbieTvS.setText(" 男");
                    }
                    if (gere.jsondata.sex == 2) {
                        gerendanganXingbieTvS.setText("女");
                    }
                    if (gere.jsondata.height != null) {
                        gerendanganShengaoTvS.setText(gere.jsondata.height + "cm");
                    }
                    if (gere.jsondata.weight != null) {
                        gerendanganTizhongTvS.setText(gere.jsondata.weight + "kg");
                    }
                    if (gere.jsondata.birthday != null && !gere.jsondata.birthday.isEmpty()) {
                        // Expects year-month-day, so "2010-05-03" is shown as "2010.05.03"; only
                        // the first three parts are used.
                        String[] sr = gere.jsondata.birthday.split("-");
                        gerendanganShengriTvS.setText(sr[0] + "." + sr[1] + "." + sr[2]);
                    }
                    break;
                case 2://获取家族病史
                    JiaZuBingEntity bingshi = (JiaZuBingEntity) msg.obj;
                    setBingShiAdapter(bingshi);
                    break;
                case 3://获取膀胱数据
                    DiBuShuJuEntity dibushuju = (DiBuShuJuEntity) msg.obj;
                    if (dibushuju.jsondata != null) {
                        // Appending "" turns each value into a String before it is passed to
                        // setText.
                        pangguangTvS.setText(dibushuju.jsondata.commonValue+"");
                        rijianzuidaniaoliangTvS.setText(dibushuju.jsondata.dayMaxBed+"");
                        niaochuangpinlvTvS.setText(dibushuju.jsondata.bed_freq+"");
                        yejianzuidaniaoliangTvS.setText(dibushuju.jsondata.nightSumMaxBed+"");
                        //按照年龄预估值
                        anzhaonianlingGusuanzhi.setText("(" + dibushuju.jsondata.memberAge + "岁)");
                        // For example, dayMaxBed_common 200 shows "(参考值：200ml)", just as memberAge
                        // 7 above shows "(7岁)".
                        rijianzuidacankaozhiTv.setText("(参考值："+dibushuju.jsondata.dayMaxBed_common+"ml)");
                        yejianzongniaoliangcankaozhiTv.setText("(参考值："+dibushuju.jsondata.nightSumMaxBed_common+"ml)");
                    }
                    break;

            }
        }
    };


    /**
     * Lint flags fragments with non-default constructors because Android recreates fragments
     * through the no-argument one; that path builds its own presenter below.
     */
    @SuppressLint("ValidFragment")
    public GeRenDangDeAnFragment(DiaryInterfaceImp presenter) {
        this.presenter = presenter;
    }

    public GeRenDangDeAnFragment() {
        // MyApp.baseComponent must already be set, because apiService() is read when the fragment
        // is constructed.
        this(new DiaryInterfaceImp(MyApp.baseComponent.apiService()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_ge_ren_dang_an, container, false);
        ButterKnife.bind(this, view);
        // Called after binding, so the fields are set by the time any result reaches the handler.
        getData();
        return view;
    }

    /**
     * 获取数据
     */
    private void getData() {
        //获取肌本消息
        presenter.getGeRendanAnJiBenXinxi(Util.getUserId(getContext()), this);
        //获取家庭病史
        presenter.getJiaZubing(Util.getUserId(getContext()), this);
        //获取膀胱数据
        presenter.getPangGuangInfo(Util.getUserId(getContext()),this);
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping queued messages before unbind stops an update posted earlier from running on
        // the views being torn down; the null check in handleMessage covers anything sent later.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.gerendangan_wenjuan_s, R.id.chakanzongfenxibiao_rel_s})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gerendangan_wenjuan_s://手镇问卷
                Bundle bundle = new Bundle();
                // putParcelable only accepts a Parcelable, so DiaryInterfaceImp has to implement
                // it; ShouZhenWenJuanJieGuoFragment reads it back in getBundler.
                bundle.putParcelable("presenter",presenter);
                getBaseActivity().setTabSelectionFragmentThrid( ShouZhenWenJuanJieGuoFragment.class,bundle,true);
                break;
            case R.id.chakanzongfenxibiao_rel_s://分析总表
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("presenter",presenter);
                getBaseActivity().setTabSelectionFragmentThrid( FenXiZongBiaoFragment.class,bundle1,true);
                break;
        }
    }

    /**
     * type chooses the cast: 1 is GeRenEntity, 2 is JiaZuBingEntity and 3 is DiBuShuJuEntity. Any
     * other type, a null body or a code other than "0" posts nothing, so the views keep their
     * earlier values.
     */
    public void setFanHuiXinXi(Object body, int type) {
        switch (type) {
            case 1://获取肌本消息
                if (body!=null){
                    GeRenEntity entity = (GeRenEntity) body;
                    if (entity.code.equals("0")){
                        // what is set equal to type, which is how handleMessage knows which cast
                        // to repeat.
                        Message message = new Message();
                        message.what =1;
                        message.obj=entity;
                        handler.sendMessage(message);
                    }
                }
                break;
            case 2://获取家族病史
                if (body!=null){
                    JiaZuBingEntity entity = (JiaZuBingEntity) body;
                    if (entity.code.equals("0")){
                        Message message = new Message();
                        message.what =2;
                        message.obj=entity;
                        handler.sendMessage(message);
                    }
                }
                break;
            case 3:
                if (body!=null){
                    DiBuShuJuEntity entity = (DiBuShuJuEntity) body;
                    if (entity.code.equals("0")){
                        Message message = new Message();
                        message.what =3;
                        message.obj=entity;
                        handler.sendMessage(message);
                    }
                }
                break;
        }
    }

    private void setBingShiAdapter(JiaZuBingEntity bingshi) {
        // A new adapter is built on each call, so a second family-history result replaces the
        // whole grid.
        JiaZuBingShiAdapter adapter = new JiaZuBingShiAdapter(getContext(), bingshi.jsondata);
        jiazuBingshiGradview.setAdapter(adapter);
    }
}
