/*
 * Fills a fixed seven-cell grid with marks taken from a list of time entries. Cell N takes the
 * list entry at index N, if there is one, and writes a fixed label into one of its two text views,
 * but only when that entry's dayFlag equals N. Entries whose dayFlag differs from their own index
 * leave the cell blank.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.YiShengXiangQingEntity;

import java.util.List;

public class DOctorDetailGridViewAdapter extends BaseAdapter {
    private List<YiShengXiangQingEntity.JsondataBean.VsitsTimeBean> list;
    private Context context;
    public DOctorDetailGridViewAdapter(Context context, List<YiShengXiangQingEntity.JsondataBean.VsitsTimeBean> list) {
        this.context = context;
        this.list=list;
    }
    @Override
    public int getCount() {
        // The count is fixed at seven whatever the list size, so the grid always asks for seven
        // cells.
        return 7;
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
        convertView = LayoutInflater.from(context).inflate(R.layout.doctor_detail_chuzhen_item, null);
        TextView tv = (TextView) convertView.findViewById(R.id.chuzhen_shangwu);
        TextView tv2 = (TextView) convertView.findViewById(R.id.chuzhen_xiawu);
        YiShengXiangQingEntity.JsondataBean.VsitsTimeBean entity=null;
        // Positions past the end of the list get no entry and stay blank. For example, a
        // three-entry list can fill at most cells 0 to 2.
        if (position<list.size()){
            entity=list.get(position);
        }

        if (entity!=null){
            if (position==entity.dayFlag){
                // A weeks value of 1 writes to the chuzhen_shangwu view; any other value writes to
                // chuzhen_xiawu.
                if (entity.weeks==1){
                    tv.setText("出诊");
                }else {
                    tv2.setText("出诊");
                }
            }
        }

        return convertView;
    }
}
