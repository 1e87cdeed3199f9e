/*
 * Lists doctors in rows built from a layout resource chosen by the caller, filling avatar, name,
 * position, hospital and department from each entry. The first time a row view is created, its
 * five views are looked up once and kept in a ViewHolders stored as the view's tag. Recycled views
 * reuse that holder, so later positions only rewrite the values.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.TellDoctorEntity;

import java.util.List;

public class TellDoctorAdapter extends BaseAdapter {
    private List<TellDoctorEntity.YiShengEntity> list;
    /**
     * Layout resource id inflated for each new row. The layout passed in must contain the five
     * tell_doctor ids, or the matching holder fields are left null.
     */
    private int item;
    private Context context;

    public TellDoctorAdapter(Context context, int item, List<TellDoctorEntity.YiShengEntity> list) {
        this.context=context;
        this.item=item;
        this.list=list;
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
        ViewHolders h=null;
        // Lookups happen only here, on first inflation. A recycled convertView must carry a
        // ViewHolders tag from this adapter, because the cast below depends on it.
        if (convertView==null){
            h=new ViewHolders();
            convertView=LayoutInflater.from(context).inflate(item,null);
            h.simpleDraweeView= (SimpleDraweeView) convertView.findViewById(R.id.tell_doctor_simpleDraweeView);
            h.name= (TextView) convertView.findViewById(R.id.tell_doctor_name);
            h.zhicheng= (TextView) convertView.findViewById(R.id.tell_doctor_zhicheng);
            h.dizhi= (TextView) convertView.findViewById(R.id.tell_doctor_dizhi);
            h.keshi= (TextView) convertView.findViewById(R.id.tell_doctor_keshi);
            convertView.setTag(h);
        }else {
            h= (ViewHolders) convertView.getTag();
        }

        TellDoctorEntity.YiShengEntity entity=list.get(position);
        // Each entry's doctorAvatar must be non-null, because Uri.parse does not accept null.
        h.simpleDraweeView.setImageURI(Uri.parse(entity.doctorAvatar));
        h.name.setText(entity.doctorTruename);
        h.zhicheng.setText(entity.doctorPosition);
        h.dizhi.setText(entity.hospitalName);
        h.keshi.setText(entity.deptName);
        return convertView;
    }
    /**
     * Plain field holder with no logic, filled by hand in getView through findViewById.
     */
    class ViewHolders{
        SimpleDraweeView simpleDraweeView;
        TextView name;
        TextView zhicheng;
        TextView dizhi;
        TextView keshi;
    }
}
