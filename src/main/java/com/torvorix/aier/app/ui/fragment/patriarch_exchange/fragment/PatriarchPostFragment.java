/*
 * Shows one parent discussion post with its images and reply list, and lets the user send a reply.
 * A caller must hand in the presenter and the post entity through setPresenter before the view is
 * created, because onViewCreated at once asks the presenter for the post body and then for the
 * replies, both keyed by the entity's id. setContentData and setListView2 take a post entity and a
 * reply entity and fill the bound views. click sends the typed reply through the same presenter.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.Picasso;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.appcomponent.BaseComponent;
import com.torvorix.aier.app.baseFragment.BaseFragment;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeIntefaceImp;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.PatriarchExchangeLisennerImp;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter.PatriarchPostAdapterImage;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter.PatriarchPostCommentAdapter;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeListEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeReplyListEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeWatchEntity;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.ProportionTransformation;

import java.util.List;

/**
 * 家长说帖子
 */
public class PatriarchPostFragment extends BaseFragment {
    @Bind(R.id.patriarch_post_back_btn)
    Button patriarchPostBackBtn;
    @Bind(R.id.patriarch_post_title_tv)
    TextView patriarchPostTitleTv;
    @Bind(R.id.patriarch_post_nickname_simpledraweeview)
    SimpleDraweeView patriarchPostNicknameSimpledraweeview;
    @Bind(R.id.patriarch_post_nickname_tv)
    TextView patriarchPostNicknameTv;
    @Bind(R.id.patriarch_post_wenzimiaoshu)
    TextView patriarchPostWenzimiaoshu;
    @Bind(R.id.patriarch_post_iamge_listview)
    LinearLayout patriarchPostIamgeListview;
    @Bind(R.id.patriarch_post_fabu_time)
    TextView patriarchPostFabuTime;
    @Bind(R.id.patriarch_post_commentnumber_tv)
    TextView patriarchPostCommentnumberTv;
    @Bind(R.id.patriarch_post_battom_listview2)
    LinearLayout patriarchPostBattomListview2;
    @Bind(R.id.patriarch_post_input_content_etv)
    EditText patriarchPostInputContentEtv;
    @Bind(R.id.patrarch_post_dend_btn)
    Button patrarchPostDendBtn;
    /**
     * Set only by setPresenter. Its id keys every request this fragment makes, so it must be
     * non-null before onViewCreated runs.
     */
    private PatriarchExchangeListEntity.PatriarchExchangeLisData entity;
    private PatriarchExchangeIntefaceImp presenter;
    private PatriarchPostAdapterImage adapter1;
    private PatriarchPostCommentAdapter adapter2;
    /**
     * Replaced as a whole on each setListView2 call by the entity's jsondata list.
     */
    private List<PatriarchExchangeReplyListEntity.PatriarchExchangeReplyLisData> listComment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patriarch_post, container, false);
        // Fills the @Bind fields through PatriarchPostFragment$$ViewBinder; onDestroyView undoes
        // this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
        setViewLisenners();
    }

    private void setViewLisenners() {
        patriarchPostBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back hands over to the host activity's own back handling instead of popping
                // anything in this fragment.
                getBaseActivity().onBackPressed();
            }
        });
    }

    public void setListView2(PatriarchExchangeReplyListEntity entity){

        /**
         * 回复内容列表
         */
        listComment = entity.jsondata;
        // Clearing first makes each call a full redraw, so refreshing the reply list never doubles
        // the rows.
        patriarchPostBattomListview2.removeAllViews();
        for (int i=0;i<listComment.size();i++) {

            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.patriarch_post_comment_item,null);
            SimpleDraweeView image = (SimpleDraweeView) inflate.findViewById(R.id.patriarch_post_comment_nickname_simpledraweeview);
            TextView nickNameTv = (TextView) inflate.findViewById(R.id.patriarch_post_comment_nickname);
            TextView time = (TextView) inflate.findViewById(R.id.patriarch_post_comment_time);
            TextView content = (TextView) inflate.findViewById(R.id.patrarch_post_comment_content_tv);
            PatriarchExchangeReplyListEntity.PatriarchExchangeReplyLisData data = listComment.get(i);
            // A null entry gets no row, and its inflated view is dropped, so the row count can be
            // lower than the list size.
            if(data!=null){
                // The avatar is set only for a non-empty URL; otherwise the item keeps the
                // layout's default image.
                if(data.memberAvatar!=null && !data.memberAvatar.isEmpty()) {
                    image.setImageURI(Uri.parse(data.memberAvatar));
                }
                nickNameTv.setText(data.memberNickname);
                time.setText(data.replyTime);
                content.setText(data.replyContent);


                patriarchPostBattomListview2.addView(inflate);
            }
        }
    }

    private void setListView1(String[] iamgeUrl) {
        // Appends one row per entry to whatever the layout already holds. An empty entry still
        // gets a row but loads nothing, so "a,,b" yields three rows with the middle image left
        // unloaded.
        for(int i=0;i<iamgeUrl.length;i++){
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.patriarch_post_image_item, null);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.post_iamge_arry);
            if(!iamgeUrl[i].isEmpty()){
                // Picasso decodes the image at 620 by 720 and shows zhanweitu_1 both while loading
                // and on failure. ProportionTransformation is handed the target ImageView.
                Picasso.with(getContext()).load(iamgeUrl[i])
                        .resize(620,720)
                        .transform(new ProportionTransformation(imageView))
                        .placeholder(R.drawable.zhanweitu_1)
                        .error(R.drawable.zhanweitu_1)
                        .into(imageView);
            }

            patriarchPostIamgeListview.addView(inflate);
        }
    }

    private void getData() {
        //1.获取内容
        Bundle bundle1 = new Bundle();
        // The post body is requested by discussId alone.
        bundle1.putString("discussId", entity.id);
        presenter.patriarchExchangeWatch(new PatriarchExchangeLisennerImp(), PatriarchPostFragment.this, bundle1);
        //2.获取评论内容
        getReplayComment();
    }

    /**
     * 回复内容列表
     */
    public void getReplayComment() {
        Bundle bundle2 = new Bundle();
        bundle2.putString("discussId", entity.id);
        // Only the first page, of up to 100 replies, is requested; nothing in this fragment asks
        // for later pages.
        bundle2.putString("pageNo", "1");
        bundle2.putString("pageSize", "100");
        presenter.patriarchExchangeReplyList(new PatriarchExchangeLisennerImp(), PatriarchPostFragment.this, bundle2);
    }

    public void setContentData(PatriarchExchangeWatchEntity entity){

        patriarchPostNicknameTv.setText(entity.jsondata.memberNickname);
        patriarchPostTitleTv.setText(entity.jsondata.discussTitle);
        patriarchPostWenzimiaoshu.setText(entity.jsondata.discussContent);
        patriarchPostFabuTime.setText(entity.jsondata.dateTime);
        // The reply count is turned into a String by concatenation before setText.
        patriarchPostCommentnumberTv.setText(""+entity.jsondata.discussReplyNum);

        if(entity.jsondata.memberAvatar!=null && !entity.jsondata.memberAvatar.isEmpty()) {
            patriarchPostNicknameSimpledraweeview.setImageURI(Uri.parse(entity.jsondata.memberAvatar));
        }
        // A null imgs string adds no image rows. split drops trailing empty pieces, so "a,b,"
        // gives two URLs.
        String imgs = entity.jsondata.imgs;
        String[] iamgeUrl = null;
        //图片加载
        if(imgs!=null){
            iamgeUrl=   entity.jsondata.imgs.split(",");
            if(iamgeUrl!=null&& iamgeUrl.length>0){
                setListView1(iamgeUrl);
            }
        }

    }
    /**
     * Does nothing. This fragment gets its presenter only from setPresenter, not from the base
     * component.
     */
    @Override
    protected void setBaseComponent(BaseComponent baseComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every bound view field is null, so setContentData, setListView2, click
        // and clearEdittext must not be called after this point.
        ButterKnife.unbind(this);
    }

    /**
     * Must run before the fragment's view is created. It only stores the two references and starts
     * no request.
     */
    public void setPresenter(PatriarchExchangeIntefaceImp presenter,PatriarchExchangeListEntity.PatriarchExchangeLisData entity) {
        this.presenter = presenter;
        this.entity = entity;

    }

    //回帖
    @OnClick(R.id.patrarch_post_dend_btn)
    public void click() {
        // TextUtils.isEmpty treats both null and zero length as empty, so text made only of spaces
        // passes this check and is sent.
        Editable text = patriarchPostInputContentEtv.getText();
        if(TextUtils.isEmpty(text)){
            ToastUtil.show(MyApp.getAppMoudles().provideContext(),"请输入评论内容");
            return;
        }
        Bundle bundle2 = new Bundle();
        // The member id comes from Util.getUserId. The input field is not cleared here;
        // clearEdittext is the separate public call that empties it.
        bundle2.putString("memberId", Util.getUserId(getContext()));
        bundle2.putString("discussId",entity.id);
        bundle2.putString("replyContent",text.toString());
        presenter.patriarchExchangeReply(new PatriarchExchangeLisennerImp(), PatriarchPostFragment.this, bundle2);


    }
    public  void clearEdittext(){
        patriarchPostInputContentEtv.setText("");
    }
}
