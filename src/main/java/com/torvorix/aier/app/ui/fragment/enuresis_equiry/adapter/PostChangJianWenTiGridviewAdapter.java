/*
 * Shows each entry of a path list as a Fresco image in a grid cell. The string decides whether it
 * is a resource URI or a file on the device.
 */
package com.torvorix.aier.app.ui.fragment.enuresis_equiry.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.baseactivity.BaseActivity;

import java.io.File;
import java.util.List;

/**
 * 发布常见问题(及发表话题)时选择图片的适配器,每项是一张图片的路径,或"添加图片"的res://地址
 */
public class PostChangJianWenTiGridviewAdapter extends BaseAdapter {

    private BaseActivity activity;
    /**
     * The adapter shares this list with the caller. Adding or removing paths there and calling
     * notifyDataSetChanged updates the grid.
     */
    private List<String> list;

    public PostChangJianWenTiGridviewAdapter(BaseActivity activity, List<String> list) {
        this.activity = activity;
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
            // A reused cell keeps its layout, and only the image URI changes below.
            convertView = LayoutInflater.from(activity).inflate(R.layout.grid_image_item, parent, false);
        }
        SimpleDraweeView image = (SimpleDraweeView) convertView.findViewById(R.id.grid_item_draweeview);
        String url = list.get(position);
        //"添加图片"是res://地址,选择的图片是本地文件路径
        if (url.startsWith("res://")) {
            image.setImageURI(Uri.parse(url));
        } else {
            image.setImageURI(Uri.fromFile(new File(url)));
        }
        return convertView;
    }
}
