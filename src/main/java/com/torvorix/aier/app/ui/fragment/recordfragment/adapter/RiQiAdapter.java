/*
 * Fills a calendar grid from MarkCalendar cells. Each cell shows its day number, left blank when
 * the date is "0". It also shows a stool icon when isdefecate is "1" and a bed icon when isbed is
 * "1". The cell whose date equals the day passed in is highlighted. While binding that cell, the
 * adapter tells the given Handler whether the day has a stool mark: message 1 for yes, 2 for no.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.MarkCalendar;

import java.util.List;

/**日历适配*/
public class RiQiAdapter extends BaseAdapter {
    public List<MarkCalendar> list;
    private Context context;
    private int day = 33;
    private Handler handler;

    public RiQiAdapter(Context context, List<MarkCalendar> list, int day,Handler handler) {
        this.context = context;
        this.list = list;
        this.day = day;
        this.handler = handler;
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
        View view = LayoutInflater.from(context).inflate(R.layout.rili_item, null);
        TextView tv = (TextView) view.findViewById(R.id.riqi_jihao);
        ImageView imageShi = (ImageView) view.findViewById(R.id.image_shi);
        ImageView imageNiao = (ImageView) view.findViewById(R.id.image_niao);

        MarkCalendar entity = list.get(position);
        // Dates are compared as strings, so day 15 matches a cell whose date is "15". The message
        // is sent every time this cell is bound, so a redraw can send it again.
        if(entity.getDate().equals(day+"")){
            tv.setTextColor(context.getResources().getColor(R.color.md_material_blue));
            view.setBackgroundResource(R.drawable.date_baise);
            /***是否拉屎*/
            if(entity.getIsdefecate().equals("1")){
                handler.sendEmptyMessage(1);
            }else{
                handler.sendEmptyMessage(2);
            }
        }
        String date =entity.getDate();
        if (date.equals("0")){
            tv.setText("");
        }else{
            tv.setText(date);
        }
        // Icons are only ever made visible here. Each cell is freshly inflated, so unmarked days
        // keep the layout's visibility.
        if(entity.getIsdefecate().equals("1")){
            imageShi.setVisibility(View.VISIBLE);
        }
        if(entity.getIsbed().equals("1")){
            imageNiao.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
