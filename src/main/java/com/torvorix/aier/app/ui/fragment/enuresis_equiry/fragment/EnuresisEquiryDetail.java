/*
 * Shows one question in detail together with its images and replies. When the view is created it
 * reads the question id and a request processor from the arguments. If an id is present it asks
 * the processor for the question and for the first page of replies, passing itself as the
 * receiver. setWenTiInfo and setWendaList accept those results and post them to a Handler.
 * handleMessage then fills the header views or appends reply rows, but only while the views are
 * still bound.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.fragment;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.EnuresisEquiryInterfaceImp;
import com.torvorix.aier.app.ui.fragment.enuresis_equiry.WenTiXiangQing;
import com.torvorix.aier.app.ui.pojoentity.WenDaList;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.ProportionTransformation;

/**
 * 问题详情
 */

public class EnuresisEquiryDetail extends BaseFragment {
    @Bind(R.id.enuresis_equiry_detail_back_btn)
    Button enuresisEquiryDetailBackBtn;
    //问题详情标题
    @Bind(R.id.enuresis_equiry_detail_title_tv)
    TextView enuresisEquiryDetailTitleTv;
    //发布者昵称头像
    @Bind(R.id.enuresis_equiry_detail_nickname_simpledraweeview)
    SimpleDraweeView enuresisEquiryDetailNicknameSimpledraweeview;
    @Bind(R.id.enuresis_equiry_detail_nickname_tv)
    //发布者昵称
            TextView enuresisEquiryDetailNicknameTv;
    //问题描述
    @Bind(R.id.enuresis_equiry_detail_wentimiaoshu)
    TextView enuresisEquiryDetailWentimiaoshu;

    @Bind(R.id.enuresis_equiry_detail_iamge_listview)
    LinearLayout enuresisEquiryDetailIamgeListview;
    //问答发布时间
    @Bind(R.id.enuresis_equiry_detail_fabu_time)
    TextView enuresisEquiryDetailFabuTime;
    @Bind(R.id.enuresis_equiry_detail_commentnumber_tv)
    TextView enuresisEquiryDetailCommentnumberTv;
    @Bind(R.id.enuresis_equiry_detail_battom_listview2)
    LinearLayout enuresisEquiryDetailBattomListview2;
    //跳转到详情的第二个参数
    private String childEntityId;
    //发出去的接口 转发到接口实现的processor
    EnuresisEquiryInterfaceImp processor ;
    //回复列表的当前页数
    int page = 1;
    //回复列表每页条数
    int pageSize = 100;
    //handler  处理结果
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // After onDestroyView unbinds, the bound fields are null, so a result that arrives
            // late is dropped here instead of touching views that no longer exist.
            if(enuresisEquiryDetailBattomListview2==null){
                return;
            }
            switch (msg.what){
                case 0:
                    setWeTu((WenTiXiangQing) msg.obj);
                    break;
                case 1:
                    setLinnerLayout2((WenDaList) msg.obj);
                    break;
            }
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_enuresis_equiry_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments must be read before requesting, since both requests need childEntityId and
        // processor.
        super.onViewCreated(view, savedInstanceState);
        //传递参数过来
        getdatxa();
        getdata();
    }
    //获取发送数据
    private void getdata() {
        // Both requests are sent back to back, and each result is handled by its own handler case
        // independently of the other.
        if(childEntityId!=null){
            //问题详情
            processor.getWenTiXiangQing(Util.getUserId(getContext()),childEntityId,this);
            getWenDaHuiFu();
        }
    }
    //获取回复列表
    private void getWenDaHuiFu() {
        processor.getWenDaXiangqing(Util.getUserId(getContext()),childEntityId,page,pageSize,this);
    }

    //得到参数
    private void getdatxa() {
        Bundle bundle=getArguments();
        // getArguments must not return null here: the fragment has to be created with a Bundle
        // holding childEntity and processor.
        childEntityId=bundle.getString("childEntity");
        processor = bundle.getParcelable("processor");
    }

    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is what the handler's null check depends on.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.enuresis_equiry_detail_back_btn)
    public void onClick() {
        getBaseActivity().onBackPressed();
    }

    public void setWenTiInfo(WenTiXiangQing body) {
        // Code "0" means success. A null body or any other code shows a toast (if the fragment is
        // still attached) and leaves the views as they are.
        if(body!=null&&body.code.equals("0")){
            handler.sendMessage(handler.obtainMessage(0,body));
        }else{
            if (getActivity() != null) getBaseActivity().showToastMessage("获取信息失败");
        }

    }
    //填补回复的
    private void setLinnerLayout2(WenDaList obj) {
        // Rows are appended after any already present, and the loop stops at the first null entry.
        // For example, for the entries a, null, b only a is shown.
        for (int i = 0; i <obj.jsondata.size() ; i++) {
            WenDaList.EntityWenTiList entity = obj.jsondata.get(i);
            if(entity==null){
                break;
            }
            // Each reply inflates a fresh comment row. The avatar is set only when an address is
            // present, leaving the row's default image otherwise.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.patriarch_post_comment_item, null);
            SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.patriarch_post_comment_nickname_simpledraweeview);
            TextView  nickNameTv= (TextView) view.findViewById(R.id.patriarch_post_comment_nickname);
            TextView  time= (TextView) view.findViewById(R.id.patriarch_post_comment_time);
            TextView  content= (TextView) view.findViewById(R.id.patrarch_post_comment_content_tv);
            if(entity.doctorAvatar!=null){
                image.setImageURI(Uri.parse(entity.doctorAvatar));
            }
            nickNameTv.setText(entity.doctorName);
            time.setText(entity.dateTime);
            content.setText(entity.replyContent);
            enuresisEquiryDetailBattomListview2.addView(view);
        }

    }
    //填充文章中的信息
    private void  setWeTu(WenTiXiangQing obj){
        // A response without jsondata leaves every view unchanged.
        if(obj.jsondata!=null){
            if(obj.jsondata.memberAvatar!=null){
                enuresisEquiryDetailNicknameSimpledraweeview.setImageURI(Uri.parse(obj.jsondata.memberAvatar));
            }
            enuresisEquiryDetailNicknameTv.setText(obj.jsondata.memberNickname);
            enuresisEquiryDetailWentimiaoshu.setText(obj.jsondata.questionConten);
            enuresisEquiryDetailTitleTv.setText(obj.jsondata.questionTitle);
            setLinnerLayout1(obj.jsondata.imgs);
            enuresisEquiryDetailFabuTime.setText(obj.jsondata.dateTime);
            // Appending an empty string makes the count text, so setText does not take it as a
            // resource id.
            enuresisEquiryDetailCommentnumberTv.setText(obj.jsondata.questionReplyNum+"");
        }
    }
    //填充文章的图片
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setLinnerLayout1(String imgs) {
       // A null or empty string means there are no images, so nothing is added.
       if(imgs==null||imgs.isEmpty()){
           return;
       }
        // For example "u1,u2" yields two rows, each loaded into its own ImageView.
        String[] imageUrl = imgs.split(",");
        for (int i = 0;i <imageUrl.length ; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.patriarch_post_image_item, null);
            ImageView image = (ImageView) view.findViewById(R.id.post_iamge_arry);
            enuresisEquiryDetailIamgeListview.addView(view);
            // Images are resized to 620 by 720 and skip Picasso's memory cache for both reading
            // and storing. The same drawable serves as placeholder and error image, and
            // ProportionTransformation receives the target view.
            Picasso.with(getContext()).load(imageUrl[i]).resize(620, 720)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .transform(new ProportionTransformation(image)).placeholder(R.drawable.zhanweitu_1)
                    .error(R.drawable.zhanweitu_1)
                    .into(image);
        }
    }

    /**
     * Posts a successful reply list to the handler with what 1. Otherwise toasts if still attached.
     */
    public void setWendaList(WenDaList body) {
        if(body!=null&&body.code.equals("0")){
            handler.sendMessage(handler.obtainMessage(1,body));
        }else{
            if (getActivity() != null) getBaseActivity().showToastMessage("获取回复列表失败");
        }
    }
}
