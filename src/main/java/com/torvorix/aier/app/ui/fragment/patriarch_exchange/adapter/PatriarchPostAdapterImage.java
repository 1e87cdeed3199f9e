/*
 * Feeds a list of image URL strings to an AdapterView, one row per string. getView inflates
 * patriarch_post_image_item only when no recycled row is passed, then has Picasso load the URL at
 * that position into the row's post_iamge_arry ImageView.
 */
package com.torvorix.aier.app.ui.fragment.patriarch_exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.torvorix.aier.app.R;

import java.util.List;

/**
 * 帖子图片的适配器,每行一张图片
 */
public class PatriarchPostAdapterImage extends BaseAdapter {

    private Context context;
    private List<String> list;

    public PatriarchPostAdapterImage(Context context, List<String> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.patriarch_post_image_item, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.post_iamge_arry);
        String url = list.get(position);
        // An empty URL skips the Picasso call and leaves the row's ImageView as it was, which for
        // a recycled row can be an earlier image.
        if (!url.isEmpty()) {
            Picasso.with(context).load(url).into(imageView);
        }
        return convertView;
    }
}
