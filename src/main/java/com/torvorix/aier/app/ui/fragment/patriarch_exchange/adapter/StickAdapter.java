/*
 * Supplies a BaseAdapter with exchange posts and draws each post as a row whose content depends on
 * the post's istop and ishost flags. getView reuses recycled rows through the ViewHolders tag and
 * splits the comma-separated images string into URLs. It then runs flag-driven blocks that show or
 * hide the cover image, the description, a three-slot thumbnail strip, the author row and a label,
 * and it sets the title last for every row. Strip thumbnails load through setImageControl, which
 * asks Fresco for a downscaled decode.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeListEntity;

import java.util.ArrayList;
import java.util.List;

public class StickAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list reference, so row positions index straight into it
     * and getCount follows its size.
     */
    private List<PatriarchExchangeListEntity.PatriarchExchangeLisData> list1;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Only the inflater is taken from the context. The list must be non-null, because getCount and
     * getView dereference it.
     */
    public StickAdapter(ArrayList<PatriarchExchangeListEntity.PatriarchExchangeLisData> list1, Context context) {
        this.list1 = list1;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list1.size();
    }

    @Override
    public Object getItem(int position) {
        return list1.get(position);
    }

    /**
     * The id is just the position, so an item's id changes when items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolders v;
        // A new row is inflated, and its holder stored as the tag, only when convertView is null.
        // Otherwise the holder in the tag is reused, so every branch below must set visibility
        // explicitly, or state from a previously shown post stays visible.
        if (convertView == null){
            convertView=inflater.inflate(R.layout.patrarchange_stick_item,null);
            v=new ViewHolders(convertView);
            convertView.setTag(v);
        }else {
            v= (ViewHolders) convertView.getTag();
        }

        final PatriarchExchangeListEntity.PatriarchExchangeLisData entity = list1.get(position);

        // Worked example: "a,,c" splits into ["a","","c"], so slot 2 is hidden; trailing empty
        // items are dropped, so "a,b," gives two URLs; "" gives [""], one empty URL.
        String[] url = entity.images.split(",");

        // Pinned posts get the large cover from the first URL and the description when it is
        // non-empty. The strip and the author row are hidden, and a label is shown.
        if (entity.istop == 1) {
            if (entity.content != null && !entity.content.isEmpty()) {
                v.staicDedescribe.setVisibility(View.VISIBLE);
                v.staicDedescribe.setText(entity.content);
            }else{
                v.staicDedescribe.setVisibility(View.GONE);
            }
            if (url != null && url.length > 0) {
                v.patrarchangeStickSimpleDraweeView.setVisibility(View.VISIBLE);
                // The cover loads url[0] directly, without the resize that setImageControl applies
                // to strip thumbnails.
                v.patrarchangeStickSimpleDraweeView.setImageURI(Uri.parse(url[0]));
            } else {
                v.patrarchangeStickSimpleDraweeView.setVisibility(View.GONE);
            }

            v.jiazhangjiaoliuquan3Re.setVisibility(View.GONE);

            v.nichengRelatiy.setVisibility(View.GONE);
            v.biaoQian.setVisibility(View.VISIBLE);
            v.biaoQian.setText("置顶");
            v.biaoQian.setBackgroundResource(R.drawable.button_edittext_background);
        }

        /**
         * 热点
         */
        if (entity.ishost == 1) {

            // Hot posts hide the cover and description and show the author row and a label. They
            // fill the strip only when there are three or more URLs; with two URLs, for example,
            // the whole strip is hidden.
            v.patrarchangeStickSimpleDraweeView.setVisibility(View.GONE);
            v.staicDedescribe.setVisibility(View.GONE);

            v.nichengRelatiy.setVisibility(View.VISIBLE);

            v.biaoQian.setVisibility(View.VISIBLE);
            v.biaoQian.setText("热点");
            v.biaoQian.setBackgroundResource(R.drawable.shap_redian);


            if (url != null && url.length > 2) {
                v.jiazhangjiaoliuquan3Re.setVisibility(View.VISIBLE);

                // Each of the first three slots is shown only for a non-empty URL, and a fourth or
                // later URL is never displayed.
                if (url[0] !=null && !url[0].isEmpty()) {
                    v.patrarchangeStickSimpleDraweeView1.setVisibility(View.VISIBLE);
                    setImageControl(v.patrarchangeStickSimpleDraweeView1, url[0]);

                } else {
                    v.patrarchangeStickSimpleDraweeView1.setVisibility(View.GONE);
                }
                if (url[1] !=null && !url[1].isEmpty()) {
                    v.patrarchangeStickSimpleDraweeView2.setVisibility(View.VISIBLE);
                    setImageControl(v.patrarchangeStickSimpleDraweeView2, url[1]);

                } else {
                    v.patrarchangeStickSimpleDraweeView2.setVisibility(View.GONE);
                }
                if (url[2] !=null && !url[2].isEmpty()) {
                    v.patrarchangeStickSimpleDraweeView3.setVisibility(View.VISIBLE);
                    setImageControl(v.patrarchangeStickSimpleDraweeView3, url[2]);

                } else {
                    v.patrarchangeStickSimpleDraweeView3.setVisibility(View.GONE);
                }

            } else {
                v.jiazhangjiaoliuquan3Re.setVisibility(View.GONE);
            }
            v.userNickname.setText(entity.memberNickname);
            v.pinglunTime.setText(entity.time);
            // Concatenating with "" hands setText a string; passing the int itself would make
            // TextView treat it as a string resource id.
            v.pinglunTextview.setText("" + entity.replyNum);

        }

        /**
         * 新帖
         */
        if (entity.istop == 1) {
            // Applies to posts with istop equal to 1. It hides the cover and description, shows
            // the author row and a label, and fills the strip under the same three-URL rule as the
            // hot block.
            v.patrarchangeStickSimpleDraweeView.setVisibility(View.GONE);
            v.staicDedescribe.setVisibility(View.GONE);
            v.nichengRelatiy.setVisibility(View.VISIBLE);

            v.biaoQian.setVisibility(View.VISIBLE);
            v.biaoQian.setText("新");
            v.biaoQian.setBackgroundResource(R.drawable.shap_luse_yuanjiao);

            if (url != null && url.length > 2) {
                v.jiazhangjiaoliuquan3Re.setVisibility(View.VISIBLE);

                if (url[0] !=null && !url[0].isEmpty()) {
                    v.patrarchangeStickSimpleDraweeView1.setVisibility(View.VISIBLE);
                    setImageControl(v.patrarchangeStickSimpleDraweeView1, url[0]);

                } else {
                    v.patrarchangeStickSimpleDraweeView1.setVisibility(View.GONE);
                }
                if (url[1] !=null && !url[1].isEmpty()) {
                    v.patrarchangeStickSimpleDraweeView2.setVisibility(View.VISIBLE);
                    setImageControl(v.patrarchangeStickSimpleDraweeView2, url[1]);

                } else {
                    v.patrarchangeStickSimpleDraweeView2.setVisibility(View.GONE);
                }
                if (url[2] !=null && !url[2].isEmpty()) {
                    v.patrarchangeStickSimpleDraweeView3.setVisibility(View.VISIBLE);
                    setImageControl(v.patrarchangeStickSimpleDraweeView3, url[2]);

                } else {
                    v.patrarchangeStickSimpleDraweeView3.setVisibility(View.GONE);
                }
            } else {
                v.jiazhangjiaoliuquan3Re.setVisibility(View.GONE);
            }

            v.userNickname.setText(entity.memberNickname);
            v.pinglunTime.setText(entity.time);
            v.pinglunTextview.setText("" + entity.replyNum);

        } else if (entity.ishost != 1) {

            // Reached only when istop is not 1 and ishost is not 1. Plain posts get no label and
            // fill the strip from however many URLs exist; for example, one URL shows slot 1 and
            // hides slots 2 and 3.
            v.patrarchangeStickSimpleDraweeView.setVisibility(View.GONE);
            v.staicDedescribe.setVisibility(View.GONE);

            v.nichengRelatiy.setVisibility(View.VISIBLE);

            v.biaoQian.setVisibility(View.GONE);

            if (url != null && url.length > 0) {
                v.jiazhangjiaoliuquan3Re.setVisibility(View.VISIBLE);

                if (url[0] != null && !url[0].isEmpty()) {
                    v.patrarchangeStickSimpleDraweeView1.setVisibility(View.VISIBLE);
                    setImageControl(v.patrarchangeStickSimpleDraweeView1, url[0]);

                } else{
                    v.patrarchangeStickSimpleDraweeView1.setVisibility(View.GONE);

                }
                // This branch accepts arrays shorter than three, so each index is checked against
                // the length before it is read.
                if (url.length >1 ) {
                    if (url[1] != null && !url[1].isEmpty()) {
                        v.patrarchangeStickSimpleDraweeView2.setVisibility(View.VISIBLE);
                        setImageControl(v.patrarchangeStickSimpleDraweeView2, url[1]);

                    } else {
                        v.patrarchangeStickSimpleDraweeView2.setVisibility(View.GONE);
                    }
                } else {
                    v.patrarchangeStickSimpleDraweeView2.setVisibility(View.GONE);

                }
                if (url.length >2 ) {
                    if (url[2] != null && !url[2].isEmpty()) {
                        v.patrarchangeStickSimpleDraweeView3.setVisibility(View.VISIBLE);
                        setImageControl(v.patrarchangeStickSimpleDraweeView3, url[2]);

                    } else {
                        v.patrarchangeStickSimpleDraweeView3.setVisibility(View.GONE);
                    }
                } else {
                    v.patrarchangeStickSimpleDraweeView3.setVisibility(View.GONE);

                }
            } else {
                v.jiazhangjiaoliuquan3Re.setVisibility(View.GONE);
            }
            v.userNickname.setText(entity.memberNickname);
            v.pinglunTime.setText(entity.time);
            v.pinglunTextview.setText("" + entity.replyNum);

        }
        // The title is set for every row, whatever the flags are.
        v.patrarchangeStickTitle.setText(entity.title);


        return convertView;
    }

    /**
     * 图片压缩
     */
    private void setImageControl(SimpleDraweeView draweeView, String uril) {
        // The decode is resized to 30 by 30 pixels, so strip thumbnails are not decoded at full
        // resolution.
        int width = 30;
        int height = 30;
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uril))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        // Passing the view's current controller lets Fresco reuse it when a recycled row loads a
        // new URL.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder().setOldController(draweeView.getController()).setImageRequest(imageRequest).build();
        draweeView.setController(draweeController);
    }

    class ViewHolders{
        @Bind(R.id.patrarchange_stick_simpleDraweeView)
        SimpleDraweeView patrarchangeStickSimpleDraweeView;
        @Bind(R.id.patrarchange_stick_title)
        TextView patrarchangeStickTitle;
        @Bind(R.id.patrarchange_stick_top_linearlayou)
        LinearLayout patrarchangeStickTopLinearlayou;
        @Bind(R.id.staic_dedescribe)
        TextView staicDedescribe;
        @Bind(R.id.patrarchange_stick_simpleDraweeView1)
        SimpleDraweeView patrarchangeStickSimpleDraweeView1;
        @Bind(R.id.patrarchange_stick_simpleDraweeView2)
        SimpleDraweeView patrarchangeStickSimpleDraweeView2;
        @Bind(R.id.patrarchange_stick_simpleDraweeView3)
        SimpleDraweeView patrarchangeStickSimpleDraweeView3;
        /**
         * The container for the three thumbnail slots; hiding it hides all three slots, whatever
         * their own visibility.
         */
        @Bind(R.id.jiazhangjiaoliuquan_3_re)
        LinearLayout jiazhangjiaoliuquan3Re;
        @Bind(R.id.nicheng)
        ImageView nicheng;
        @Bind(R.id.user_nickname)
        TextView userNickname;
        @Bind(R.id.pinglun_time)
        TextView pinglunTime;
        @Bind(R.id.pinglunshu_tubiao)
        ImageView pinglunshuTubiao;
        @Bind(R.id.pinglun_textview)
        TextView pinglunTextview;
        @Bind(R.id.nicheng_relatiy)
        RelativeLayout nichengRelatiy;
        @Bind(R.id.biaoqian)
        TextView biaoQian;
        ViewHolders(View view){
            ButterKnife.bind(this,view);
        }

    }

}
