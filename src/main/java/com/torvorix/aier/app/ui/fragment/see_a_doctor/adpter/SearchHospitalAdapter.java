/*
 * Lists SearchHospitalEntity.JsondataBean results, one row per entry with name, grade and address.
 * The constructor takes the list first and the context second. Rows are inflated from
 * search_hospital_list_item only when no recycled view is supplied, and the three TextViews are
 * then cached in a ViewHolders tag so reused rows are refilled without looking them up again.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.SearchHospitalEntity;

import java.util.List;

/**
 * 医院搜索结果的适配器,每行显示医院名称、等级和地址
 */
public class SearchHospitalAdapter extends BaseAdapter {
    private List<SearchHospitalEntity.JsondataBean> list;
    private Context context;

    /**
     * The list is kept by reference, so changes made to it by the owner show after
     * notifyDataSetChanged.
     */
    public SearchHospitalAdapter(List<SearchHospitalEntity.JsondataBean> list, Context context) {
        this.list = list;
        this.context = context;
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
        ViewHolders v;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_hospital_list_item, null);
            v = new ViewHolders();
            v.hospitalName = (TextView) convertView.findViewById(R.id.search_hospital_name);
            v.hospitalGrade = (TextView) convertView.findViewById(R.id.search_hospital_grade);
            v.hospitalAddress = (TextView) convertView.findViewById(R.id.search_hospital_address);
            convertView.setTag(v);
        } else {
            v = (ViewHolders) convertView.getTag();
        }
        SearchHospitalEntity.JsondataBean entity = list.get(position);
        // All three fields are written on every call, so a reused row shows only this entry's
        // values.
        v.hospitalName.setText(entity.hospitalName);
        v.hospitalGrade.setText(entity.gradeName);
        v.hospitalAddress.setText(entity.address);
        return convertView;
    }

    class ViewHolders {
        TextView hospitalName;
        TextView hospitalGrade;
        TextView hospitalAddress;
    }
}
