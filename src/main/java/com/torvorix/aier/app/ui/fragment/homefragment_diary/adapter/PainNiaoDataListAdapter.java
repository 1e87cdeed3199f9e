/*
 * Lists the strings it is given, one row each, for the month picker popup. The text is shown
 * exactly as supplied.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvorix.aier.app.R;

import java.util.List;

/**
 * 月份选择弹窗的适配器,每行显示一个"某年某月"
 */
public class PainNiaoDataListAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public PainNiaoDataListAdapter(Context context, List<String> list) {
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
            // With a null root the row's layout parameters come from the list view and not from
            // the layout file.
            convertView = LayoutInflater.from(context).inflate(R.layout.painiao_date_item, null);
            holder = new ViewHolder();
            holder.dateTv = (TextView) convertView.findViewById(R.id.painiao_date_tv);
            convertView.setTag(holder);
        } else {
            // Recycled rows reuse their cached holder, so only the text is set again below.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.dateTv.setText(list.get(position));
        return convertView;
    }

    class ViewHolder {
        TextView dateTv;
    }
}
