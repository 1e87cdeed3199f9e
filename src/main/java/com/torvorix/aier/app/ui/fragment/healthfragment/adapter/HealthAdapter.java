/*
 * Binds a list of article entries to list rows: each row shows the article's image, title and
 * description. Rows are inflated from a layout id passed in, and each row's views are cached in a
 * holder so recycled rows skip the lookups.
 */
package com.torvorix.aier.app.ui.fragment.healthfragment.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.WenZhangLiBiaoEntity;

import java.util.List;

public class HealthAdapter extends BaseAdapter {
    private Context context;
    private List<WenZhangLiBiaoEntity.JsondataBean> list;
    /**
     * Layout resource id inflated for every new row; it must contain the three health_zhishi views
     * looked up in getView.
     */
    private int item;

    public HealthAdapter(Context context, List<WenZhangLiBiaoEntity.JsondataBean> list, int item) {
        this.context = context;
        this.list = list;
        this.item = item;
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
        // The position doubles as the row id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A null convertView means there is no recycled row to reuse, so one is inflated and its
        // holder is stored as the tag; a recycled row returns its holder from the tag instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(item, null);
            viewHolder = new ViewHolder();
            viewHolder.simpleDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.health_zhishi_simpleDraweeView);
            viewHolder.title = (TextView) convertView.findViewById(R.id.health_zhishi_title);
            viewHolder.miaoshu = (TextView) convertView.findViewById(R.id.health_zhishi_miaoshu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        WenZhangLiBiaoEntity.JsondataBean listBeen = list.get(position);

        viewHolder.simpleDraweeView.setImageURI(Uri.parse(listBeen.articleImage));
        viewHolder.title.setText(listBeen.articleTitle);
        viewHolder.miaoshu.setText(listBeen.articleDescription);
        return convertView;
    }

    /**
     * Caches the three child views of one row so repeated binds avoid findViewById.
     */
    class ViewHolder {
        SimpleDraweeView simpleDraweeView;
        TextView title;
        TextView miaoshu;

    }
}
