/*
 * Feeds a list widget with one row per question entry held in list1. getView inflates a row only
 * when no recycled view is offered and keeps its ViewHolder in the row's tag. It then fills the
 * title and reply count for every entry. A thumbnail and the question text are shown only when the
 * entry has at least one image address.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.torvorix.aier.app.ui.pojoentity.EnuresisEquiryEntity;

import java.util.List;

public class EquiryAdapter extends BaseAdapter {
    private List<EnuresisEquiryEntity.JsondataBean>  list1;
    private  Context context;
    private LayoutInflater inflater;
    public EquiryAdapter(List<EnuresisEquiryEntity.JsondataBean> list1, Context context) {
        this.list1 = list1;
        this.context = context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list1.size();
    }

    @Override
    public Object getItem(int position) {
        return list1.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id points to a different entry once the list
        // changes order or size.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holer;
        // A recycled row already carries its holder in the tag, so view lookups happen once per
        // inflated row rather than on every call.
        if(convertView==null){
            convertView=inflater.inflate(R.layout.enuresis_equiry_item,null);
            holer=new ViewHolder(convertView);
            convertView.setTag(holer);
        }else{
            holer= (ViewHolder) convertView.getTag();
        }

        EnuresisEquiryEntity.JsondataBean entity = list1.get(position);
        // imgs is a comma-separated address list and only the first address is shown. For example
        // "a.jpg,b.jpg" shows a.jpg, while an empty string splits to one empty element and hides
        // the picture.
        String[] urlArr=entity.imgs.split(",");
        // The description is shown and hidden together with the thumbnail, so an entry without
        // images shows no question text. Both branches set visibility because a reused row may
        // still carry the previous entry's state.
        if(urlArr!=null&&urlArr.length>0&&!urlArr[0].isEmpty()) {
            holer.enuresisEquirySimpleDraweeView.setVisibility(View.VISIBLE);
            holer.enuresisEquiryDedescribe.setVisibility(View.VISIBLE);
            // Decoding is scaled down to 30 by 30 pixels, which keeps memory use small for the
            // thumbnail.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(urlArr[0]))
                    .setResizeOptions(new ResizeOptions(30, 30))
                    .build();
            // Passing the row's old controller lets Fresco reuse it when the row is recycled
            // instead of starting from a fresh one.
            DraweeController controller=  Fresco.newDraweeControllerBuilder().setOldController(holer.enuresisEquirySimpleDraweeView.getController()).setImageRequest(request).build();
            holer.enuresisEquirySimpleDraweeView.setController(controller);
            holer.enuresisEquiryDedescribe.setText(entity.questionContent);
        }else{
            holer.enuresisEquirySimpleDraweeView.setVisibility(View.GONE);
            holer.enuresisEquiryDedescribe.setVisibility(View.GONE);
        }
        holer.enuresisEquiryTitle.setText(entity.questionTitle);
        // Appending an empty string turns the number into text, so setText does not treat it as a
        // string resource id.
        holer.enuresisEquiryPinglunNumber.setText(entity.questionReplyNum+"");
        return convertView;
    }
    class ViewHolder{
        @Bind(R.id.enuresis_equiry_simpleDraweeView)
        SimpleDraweeView enuresisEquirySimpleDraweeView;
        @Bind(R.id.enuresis_equiry_title)
        TextView enuresisEquiryTitle;
        @Bind(R.id.enuresis_equiry_pinglun_number)
        TextView enuresisEquiryPinglunNumber;
        @Bind(R.id.enuresis_equiry_top_linearlayou)
        RelativeLayout enuresisEquiryTopLinearlayou;
        @Bind(R.id.enuresis_equiry_dedescribe)
        TextView enuresisEquiryDedescribe;
        ViewHolder(View view) {
            ButterKnife.bind(ViewHolder.this, view);
        }
    }
}
