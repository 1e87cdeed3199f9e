/*
 * Shows doctor search results as list rows, copying name, position, hospital, department and
 * avatar from each result into a row. A row view is inflated only when no recycled view is given.
 * Its ViewHolders, filled by ButterKnife through the @Bind fields, is stored as the view's tag and
 * reused for later positions that recycle the same view.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.SearchDoctorEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchDoctorAdapter extends BaseAdapter {
    private List<SearchDoctorEntity.JsondataBean> list;
    private Context context;
    public SearchDoctorAdapter(Context context, ArrayList<SearchDoctorEntity.JsondataBean> list) {
        this.list=list;
        this.context=context;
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
        ViewHolders v=null;
        // A recycled view already carries its holder in the tag, so only new views are inflated
        // and bound. Every field is rewritten below, so values from the previous position never
        // remain.
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.search_doctor_list_item5,null);
            v=new ViewHolders(convertView);
            convertView.setTag(v);
        }else {
            v= (ViewHolders) convertView.getTag();
        }
        SearchDoctorEntity.JsondataBean entity=list.get(position);
        v.searchDoctorName.setText(entity.doctorTruename);
        v.searchDoctorZhicheng.setText(entity.doctorPosition);
        v.searchDoctorYiyuanName.setText(entity.hospitalName);
        v.searchDoctorKeshi.setText(entity.deptName);
        // Uri.parse throws a NullPointerException on a null string, so each entry needs a non-null
        // doctorAvatar.
        v.searDoctorListSimpleDraweeView.setImageURI(Uri.parse(entity.doctorAvatar));
        return convertView;
    }

    /**
     * Constructing a holder binds its annotated fields to views inside the given row, so the row
     * layout must contain every bound id.
     */
    class ViewHolders{
        public ViewHolders(View view){
            ButterKnife.bind(this,view);
        }

        @Bind(R.id.sear_doctor_list_simpleDraweeView)
        SimpleDraweeView searDoctorListSimpleDraweeView;
        @Bind(R.id.search_doctor_name)
        TextView searchDoctorName;
        @Bind(R.id.search_doctor_zhicheng)
        TextView searchDoctorZhicheng;
        @Bind(R.id.search_doctor_yiyuan_name)
        TextView searchDoctorYiyuanName;
        @Bind(R.id.search_doctor_keshi)
        TextView searchDoctorKeshi;
    }
}
