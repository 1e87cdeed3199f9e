/*
 * Adapter for a list of post rows that reuses recycled item views. It keeps a ViewHolder in each
 * view's tag, so the views are looked up once per inflated row rather than once per getView call.
 * For every position it fills the row from one list entity. The badge colour, the badge text and
 * whether the centre image area shows depend on ishost; title, nickname, time and reply count are
 * set in every case.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.PatriarchExchangeListEntity;

import java.util.ArrayList;

public class FooterAdapter extends BaseAdapter {
    /**
     * Stored as given, not copied: changes the caller makes to this list show up once the adapter
     * is notified, and getCount reads its size each time.
     */
    private ArrayList<PatriarchExchangeListEntity.PatriarchExchangeLisData> list2;
    private LayoutInflater inflater;

    public FooterAdapter(ArrayList<PatriarchExchangeListEntity.PatriarchExchangeLisData> list2, Context context) {
        this.list2 = list2;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list2.size();
    }

    @Override
    public Object getItem(int position) {
        return list2.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows are inserted or removed.
        return position;
    }

    static class ViewHolder {
        @Bind(R.id.redian_or_xinde)
        TextView redianOrXinde;
        @Bind(R.id.footer_title)
        TextView footerTitle;
        @Bind(R.id.patrarchange_simpleDraweeView1)
        SimpleDraweeView patrarchangeSimpleDraweeView1;
        @Bind(R.id.patrarchange_simpleDraweeView2)
        SimpleDraweeView patrarchangeSimpleDraweeView2;
        @Bind(R.id.patrarchange_simpleDraweeView3)
        SimpleDraweeView patrarchangeSimpleDraweeView3;
        @Bind(R.id.center_layout)
        LinearLayout centerLayout;
        @Bind(R.id.user_nickname)
        TextView userNickname;
        @Bind(R.id.pinglun_time)
        TextView pinglunTime;
        @Bind(R.id.pinglun_textview)
        TextView pinglunTextview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder h;
        // A new view is inflated and bound only when no recycled view is supplied; its holder is
        // then kept as the tag for later reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.jiazhangjiaoliu_diabulistview_item, null);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            // A recycled view still shows its previous row, so setItemUI must set every field it
            // changes in both branches; both branches do set visibility for the badge and the
            // centre layout.
            h = (ViewHolder) convertView.getTag();
        }

        final PatriarchExchangeListEntity.PatriarchExchangeLisData entity = list2.get(position);
        setItemUI(position, h, entity);
        return convertView;
    }

    private void setItemUI(int i, ViewHolder h, PatriarchExchangeListEntity.PatriarchExchangeLisData entity) {
        // Only ishost equal to 1 gets the hot badge, the visible centre layout and the image; any
        // other value, including 0, gets the new badge and hides the centre layout.
        if (entity.ishost == 1) {
            h.redianOrXinde.setVisibility(View.VISIBLE);
            h.redianOrXinde.setBackgroundResource(R.drawable.shap_redian);
            h.centerLayout.setVisibility(View.VISIBLE);
            h.redianOrXinde.setText("热");
            // The whole images string is parsed as a single URI and shown in the first image view
            // only.
            h.patrarchangeSimpleDraweeView1.setImageURI(Uri.parse(entity.images));
        } else {
            h.redianOrXinde.setVisibility(View.VISIBLE);
            h.redianOrXinde.setBackgroundResource(R.drawable.shap_luse_yuanjiao);
            h.centerLayout.setVisibility(View.GONE);
            h.redianOrXinde.setText("新");
        }
        h.footerTitle.setText(entity.title);
        h.userNickname.setText(entity.memberNickname);
        h.pinglunTime.setText(entity.time);
        // Appending "" makes the count a String, so setText shows it as text; a bare int would be
        // read as a string resource id.
        h.pinglunTextview.setText(entity.replyNum + "");
    }
}
