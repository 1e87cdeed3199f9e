/*
 * Shows QAJYSEmtity.JsondataEntity records, one row each with a clock time and an amount. getView
 * inflates quanjiayasu_list_item only when no recycled row is given, and it keeps the row's two
 * TextViews in a ViewHolder stored as the row's tag, so later calls for a reused row skip the
 * findViewById lookups.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.QAJYSEmtity;

import java.util.List;

/**
 * 当天去氨加压素记录的适配器,每行显示服药时间和药量
 */
public class QuAnJiaYaSuListAdapter extends BaseAdapter {

    private Context context;
    private List<QAJYSEmtity.JsondataEntity> list;

    public QuAnJiaYaSuListAdapter(Context context, List<QAJYSEmtity.JsondataEntity> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.quanjiayasu_list_item, null);
            holder = new ViewHolder();
            holder.timeTv = (TextView) convertView.findViewById(R.id.quanjiayasu_item_time_tv);
            holder.amountTv = (TextView) convertView.findViewById(R.id.quanjiayasu_item_amount_tv);
            convertView.setTag(holder);
        } else {
            // Recycled rows were inflated by the branch above, so their tag is always a
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        QAJYSEmtity.JsondataEntity entity = list.get(position);
        // Hour and minute are zero-padded to two digits each, e.g. hour 8 and minute 5 give 08:05.
        holder.timeTv.setText(String.format("%02d:%02d", entity.getHour(), entity.getMinute()));
        // The amount is shown in its string form followed by ml, e.g. an amount of 2 shows as 2ml.
        holder.amountTv.setText(entity.getAmount() + "ml");
        return convertView;
    }

    class ViewHolder {
        TextView timeTv;
        TextView amountTv;
    }
}
