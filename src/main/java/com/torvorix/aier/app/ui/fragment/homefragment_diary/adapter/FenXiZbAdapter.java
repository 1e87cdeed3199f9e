/*
 * Feeds a ListView with one row per Summary.JsondataEntity, showing a date and six values in seven
 * TextViews. getView reuses a row view when one is passed in and takes its ViewHolder from the
 * view's tag. It then paints alternating background colours by position and fills the cells from
 * the entity at that position. Count, item and id all come straight from the list given to the
 * constructor, with the position serving as the id.
 */
package com.torvorix.aier.app.ui.fragment.homefragment_diary.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.Summary;

import java.util.List;

public class FenXiZbAdapter extends BaseAdapter {

    /**
     * This is the caller's own list, not a copy, and every count, item and cell read goes through
     * it, so it must not be null.
     */
    private List<Summary.JsondataEntity> list;

    private Context context;

    /**
     * Caches the seven cells of one row, bound once by ButterKnife in the constructor, so a reused
     * row needs no fresh lookups.
     */
    static class ViewHolder {

        @Bind(R.id.tv_001)
        TextView tv01;            //时间
        @Bind(R.id.tv_002)
        TextView tv02;            //日饮水量
        @Bind(R.id.tv_003)
        TextView tv03;            //夜饮水量
        @Bind(R.id.tv_004)
        TextView tv04;
        @Bind(R.id.tv_005)
        TextView tv05;            //夜尿量
        @Bind(R.id.tv_006)
        TextView tv06;            //药量
        @Bind(R.id.tv_007)
        TextView tv07;            //是否遗尿

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public FenXiZbAdapter(Context context, List<Summary.JsondataEntity> list) {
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
        // Ids are plain positions, so the same entity gets a different id if the list shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder v;
        // A null convertView means there is no row to recycle, so one is inflated, given a holder
        // and tagged with it. Otherwise the tag set here earlier is the holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.h_listview_item, null);
            v = new ViewHolder(convertView);
            convertView.setTag(v);
        } else {
            v = (ViewHolder) convertView.getTag();
        }
        // Even rows use the 3 shades and odd rows the 2 shades. For example, position 0 gets
        // colorOrange3 on the date cell and colorCyan3 on the rest, while position 1 gets
        // colorOrange2 and colorCyan2. Both branches set every cell, so a recycled row never keeps
        // the other stripe.
        if (position % 2 == 0) {
            v.tv01.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange3));
            v.tv02.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan3));
            v.tv03.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan3));
            v.tv04.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan3));
            v.tv05.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan3));
            v.tv06.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan3));
            v.tv07.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan3));
        } else {
            v.tv01.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange2));
            v.tv02.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan2));
            v.tv03.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan2));
            v.tv04.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan2));
            v.tv05.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan2));
            v.tv06.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan2));
            v.tv07.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCyan2));
        }
        v.tv01.setText(list.get(position).getDateTime());  //时间
        // A value of exactly the string "0" means nothing was recorded and shows 无记录. Anything
        // else is shown with ml appended, so "250" becomes 250ml. Each getter must return a
        // non-null string, since equals is called on it.
        if (list.get(position).getDrinkwaterSumamount().equals("0")) v.tv02.setText("无记录");//日饮水量
        else v.tv02.setText(list.get(position).getDrinkwaterSumamount() + "ml");//日饮水量
        if (list.get(position).getNightdinnerwaterAmount().equals("0")) v.tv03.setText("无记录");////夜饮水量
        else v.tv03.setText(list.get(position).getNightdinnerwaterAmount() + "ml");////夜饮水量
        if (list.get(position).getMaxDayamount().equals("0")) v.tv04.setText("无记录");
        else v.tv04.setText(list.get(position).getMaxDayamount() + "ml");
        if (list.get(position).getNightSumbedamount().equals("0")) v.tv05.setText("无记录");//夜尿量
        else v.tv05.setText(list.get(position).getNightSumbedamount() + "ml");//夜尿量
        if (list.get(position).getDoseAmount().equals("0")) v.tv06.setText("无记录");//药量
        else v.tv06.setText(list.get(position).getDoseAmount() + "ml");//药量
        // A value of 1 shows 是, 2 shows 否 and 0 shows 无记录; any other value sets no text on tv07.
        int isBed = list.get(position).getIsBed();
        if (1 == isBed) v.tv07.setText("是");
        else if (2 == isBed) v.tv07.setText("否");
        else if (0 == isBed) v.tv07.setText("无记录");//是否遗尿
        return convertView;
    }

}
