/*
 * Binds reply entries of PatriarchExchangeReplyListEntity to rows of patriarch_post_comment_item.
 * A recycled row is reused as is, otherwise one is inflated, and each call looks up the avatar
 * view and three text views again before filling them from the entry at that position. The avatar
 * goes by URI to the SimpleDraweeView, while nickname, reply time and content are set as given.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeReplyListEntity;

import java.util.List;

/**
 * 帖子评论的适配器,每行显示评论人头像、昵称、时间和内容
 */
public class PatriarchPostCommentAdapter extends BaseAdapter {

    private Context context;
    private List<PatriarchExchangeReplyListEntity.PatriarchExchangeReplyLisData> list;

    public PatriarchPostCommentAdapter(Context context, List<PatriarchExchangeReplyListEntity.PatriarchExchangeReplyLisData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.patriarch_post_comment_item, null);
        }
        SimpleDraweeView image = (SimpleDraweeView) convertView.findViewById(R.id.patriarch_post_comment_nickname_simpledraweeview);
        TextView nickNameTv = (TextView) convertView.findViewById(R.id.patriarch_post_comment_nickname);
        TextView time = (TextView) convertView.findViewById(R.id.patriarch_post_comment_time);
        TextView content = (TextView) convertView.findViewById(R.id.patrarch_post_comment_content_tv);
        PatriarchExchangeReplyListEntity.PatriarchExchangeReplyLisData data = list.get(position);
        // A null or empty avatar clears the image with a null Uri, so a reused row cannot keep the
        // previous member's avatar.
        if (data.memberAvatar != null && !data.memberAvatar.isEmpty()) {
            image.setImageURI(Uri.parse(data.memberAvatar));
        } else {
            image.setImageURI((Uri) null);
        }
        // The text fields are set straight from the entry, and a null value shows as empty text in
        // a TextView.
        nickNameTv.setText(data.memberNickname);
        time.setText(data.replyTime);
        content.setText(data.replyContent);
        return convertView;
    }
}
