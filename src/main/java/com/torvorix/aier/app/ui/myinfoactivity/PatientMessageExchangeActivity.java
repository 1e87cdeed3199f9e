/*
 * Shows one post opened from the message list, with its text, images and replies, and lets the
 * user send a reply. onCreate reads the "message" extra, binds the views and asks the presenter
 * for the post and its reply list, both keyed by the message's business_id. setContentData and
 * setListView2 take those results and fill the header, the image rows and the reply rows. click
 * sends the typed reply, and clearEdittext empties the input box.
 */
package com.torvorix.aier.app.ui.myinfoactivity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.torvorix.aier.app.apiservice.ApiService;
import com.torvorix.aier.app.app.MyApp;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentInterfaceImp;
import com.torvorix.aier.app.ui.fragment.myinfofragment.MyInfoFragmentLisennerImp;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter.PatriarchPostAdapterImage;
import com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter.PatriarchPostCommentAdapter;
import com.torvorix.aier.app.ui.pojoentity.PatinfoMessageEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeReplyListEntity;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeWatchEntity;
import com.torvorix.aier.app.util.ToastUtil;
import com.torvorix.aier.app.util.Util;
import com.torvorix.aier.app.widget.ProportionTransformation;

import java.util.List;

public class PatientMessageExchangeActivity extends AppCompatActivity {
    // /2个listviewd的适配器

    private PatriarchPostCommentAdapter adapter2;
    private PatriarchPostAdapterImage adapter1;
    /**
     * Row passed from the message list; its business_id is the discussId in every request, so it
     * must be set before getData runs.
     */
    private PatinfoMessageEntity.MessageData message;
    private ApiService apiService;
    private MyInfoFragmentInterfaceImp presenter;
    /**
     * Replaced wholesale by each setListView2 call.
     */
    private List<PatriarchExchangeReplyListEntity.PatriarchExchangeReplyLisData> listComment;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_info);
        message = (PatinfoMessageEntity.MessageData) getIntent().getSerializableExtra("message");
        // ButterKnife.bind below looks views up in the layout set last, this one.
        setContentView(R.layout.fragment_patriarch_post);
        ButterKnife.bind(this);
        MyApp.registActivity(this);
        apiService = MyApp.getAppMoudles().provideApiService();
        presenter = new MyInfoFragmentInterfaceImp(apiService);
        // Runs after presenter is built and message is read, because both requests use
        // message.business_id; without the extra, message is null and this call fails.
        getData();
        setViewLisenners();

    }



    private void setViewLisenners() {
        patriarchPostBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Rebuilds the reply rows from scratch: removing all children first means a second call shows
     * the new list rather than duplicates. A reply with a null memberAvatar keeps the row's
     * default image.
     */
    public void setListView2(PatriarchExchangeReplyListEntity patriarchExchangeReplyListEntity) {
        listComment = patriarchExchangeReplyListEntity.jsondata;

        patriarchPostBattomListview2.removeAllViews();

        for (int i = 0; i < listComment.size(); i++) {
            // Inflated with a null root, so the row gets the LinearLayout's default layout params
            // when it is added.
            View view = LayoutInflater.from(this).inflate(R.layout.patriarch_post_comment_item, null);
            SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.patriarch_post_comment_nickname_simpledraweeview);
            TextView nickNameTv = (TextView) view.findViewById(R.id.patriarch_post_comment_nickname);
            TextView time = (TextView) view.findViewById(R.id.patriarch_post_comment_time);
            TextView content = (TextView) view.findViewById(R.id.patrarch_post_comment_content_tv);
            PatriarchExchangeReplyListEntity.PatriarchExchangeReplyLisData entity = listComment.get(i);
            if (entity.memberAvatar != null) {
                image.setImageURI(Uri.parse(entity.memberAvatar));
            }
            nickNameTv.setText(entity.memberNickname);
            time.setText(entity.replyTime);
            content.setText(entity.replyContent);
            patriarchPostBattomListview2.addView(view);

        }
    }


    /**
     * Adds one image row per URL without removing earlier ones, so a second call would show the
     * images twice. An empty entry still adds a row but loads nothing. The rest are loaded by
     * Picasso at 620 by 720 through ProportionTransformation, with the launcher icon as
     * placeholder and on error.
     */
    private void setListView1(String[] imageUrl) {

        for (int i = 0; i < imageUrl.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.patriarch_post_image_item, null);
            ImageView image = (ImageView) view.findViewById(R.id.post_iamge_arry);
            if (!imageUrl[i].isEmpty()) {
                Picasso.with(this).load(imageUrl[i]).resize(620, 720).transform(new ProportionTransformation(image)).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(image);
            }

            patriarchPostIamgeListview.addView(view);
        }
    }


    private void getData() {
        Bundle bundle = new Bundle();
        bundle.putString("discussId", message.business_id);
        // The post and its replies are requested as two separate calls; each result fills its own
        // views.
        presenter.patriarchExchangeWatch(new MyInfoFragmentLisennerImp(), this, bundle);
        getReplayComment();
    }

    /**
     * Requests a single page, pageNo "1" with pageSize "100"; nothing here asks for later pages.
     */
    public void getReplayComment() {
        Bundle bundle1 = new Bundle();
        bundle1.putString("discussId", message.business_id);
        bundle1.putString("pageNo", "1");
        bundle1.putString("pageSize", "100");
        presenter.patriarchExchangeReplyList(new MyInfoFragmentLisennerImp(), this, bundle1);
    }

    /**
     * Fills the post header from jsondata. Appending "" makes discussReplyNum a string, so setText
     * shows the value; if it is an int, setText(int) would read it as a resource id.
     */
    public void setContentData(PatriarchExchangeWatchEntity patriarchExchangeWatchEntity) {
        patriarchPostNicknameTv.setText(patriarchExchangeWatchEntity.jsondata.memberNickname);
        patriarchPostTitleTv.setText(patriarchExchangeWatchEntity.jsondata.discussTitle);
        patriarchPostWenzimiaoshu.setText(patriarchExchangeWatchEntity.jsondata.discussContent);
        patriarchPostFabuTime.setText(patriarchExchangeWatchEntity.jsondata.dateTime);
        patriarchPostCommentnumberTv.setText(patriarchExchangeWatchEntity.jsondata.discussReplyNum + "");

        // 设置头像
        if (patriarchExchangeWatchEntity.jsondata.memberAvatar != null && !patriarchExchangeWatchEntity.jsondata.memberAvatar.isEmpty()) {
            // The avatar is set only for a non-null, non-empty URL; otherwise the view keeps its
            // default.
            patriarchPostNicknameSimpledraweeview.setImageURI(Uri.parse(patriarchExchangeWatchEntity.jsondata.memberAvatar));
        }

        // 设置图片列表
        String[] imageUrl = patriarchExchangeWatchEntity.jsondata.imgs.split(",");
        // split drops trailing empty strings, so imgs "a.jpg,b.jpg," gives two rows. An empty imgs
        // gives one empty entry, which adds a row with nothing loaded, and a null imgs throws on
        // split above.
        if (imageUrl != null && imageUrl.length > 0) {
            setListView1(imageUrl);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this every bound field is null, so any view access later in the activity's life
        // finds null.
        ButterKnife.unbind(this);
    }

     /**
      * TextUtils.isEmpty only rejects null or zero-length text, so a box holding only spaces is
      * still sent. The reply goes out under the current user's id, and the box is not cleared
      * here.
      */
     @OnClick(R.id.patrarch_post_dend_btn)
     public void click() {
          Editable text = patriarchPostInputContentEtv.getText();

          if (TextUtils.isEmpty(text)) {
               ToastUtil.show(MyApp.getAppMoudles().provideContext(), "请输入评论内容");
          } else {
               Bundle bundle2 = new Bundle();
               bundle2.putString("memberId", Util.getUserId(this));
               bundle2.putString("discussId", message.business_id);
               bundle2.putString("replyContent", text.toString());
               presenter.patriarchExchangeReply(new MyInfoFragmentLisennerImp(), this, bundle2);
          }
     }

    /**
     * Empties the input box; click leaves the text in place, so this is where it is reset.
     */
    public void clearEdittext() {
        patriarchPostInputContentEtv.setText("");
    }
}
