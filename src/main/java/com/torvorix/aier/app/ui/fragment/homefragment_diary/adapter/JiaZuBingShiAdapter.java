/*
 * Lists family medical history items in an adapter view, one cell per item, showing each item's
 * familystateValue. The text view is cached in a tag holder so reused cells skip findViewById.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.JiaZuBingEntity;

import java.util.List;

/**
 * 家族病史的适配器,每个格子显示一项病史
 */
public class JiaZuBingShiAdapter extends BaseAdapter {

    private Context context;
    private List<JiaZuBingEntity.JsondataBean> list;

    public JiaZuBingShiAdapter(Context context, List<JiaZuBingEntity.JsondataBean> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null root drops the layout root's own LayoutParams, and the parent
            // then applies its defaults.
            convertView = LayoutInflater.from(context).inflate(R.layout.jiazu_bingshi_item, null);
            holder = new ViewHolder();
            holder.bingshiTv = (TextView) convertView.findViewById(R.id.jiazu_bingshi_tv);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder set when it was first inflated, so this
            // cast holds.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bingshiTv.setText(list.get(position).familystateValue);
        return convertView;
    }

    class ViewHolder {
        TextView bingshiTv;
    }
}
