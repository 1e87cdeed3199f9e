/*
 * Lists recent bowel-movement records, each row showing the type name and creation time, with
 * delete and edit icons whose work is handed to the owning DefecateRecordFragment. Rows are
 * recycled through a ViewHolder kept in the view tag. Delete asks the fragment to remove the
 * record. Once the fragment's callback fires, the adapter drops the entry from the list and
 * refreshes. Edit hands the record id to the fragment.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.fragment.recordfragment.fragment.DefecateRecordFragment;
import com.torvorix.aier.app.ui.pojoentity.PaiBianRecEmtity;

import java.util.List;

/**
 * 最近 记录
 */
public class PaiBianJiLuAdapter extends BaseAdapter{
    private List<PaiBianRecEmtity.JsondataEntity> list;
    private Context context;
    private LayoutInflater inflater;
    private DefecateRecordFragment fragment;

    public PaiBianJiLuAdapter(Context context,DefecateRecordFragment fragment, List<PaiBianRecEmtity.JsondataEntity> list) {
        this.context = context;
        this.fragment = fragment;
        // The caller's list object is kept, not copied, so removals made here change that list
        // too.
        this.list = list;
        inflater = LayoutInflater.from(context);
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder v;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.paibianjilu_item,null);
            v = new ViewHolder(convertView);
            convertView.setTag(v);
        }else{
            v = (ViewHolder) convertView.getTag();
        }

        v.typeName.setText(list.get(position).getDefecatetypename());
        v.addTime.setText(list.get(position).getCreatetime());

        /***删除*/
        v.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are set again on each bind, so a recycled row's icons act on the
                // position it now shows. The entry is removed only inside onDelete, after the
                // fragment has called back.
                fragment.deletePaiBianRec(list.get(position).getDefecateid(), new DefecateRecordFragment.DeleteRecordLisenner() {
                    @Override
                    public void onDelete() {
                        list.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        /***编辑*/
        v.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Edit passes only the record's defecate id to the fragment.
               fragment.choosePaiBianType(list.get(position).getDefecateid());
            }
        });
        return convertView;
    }

    static class ViewHolder{
        @Bind(R.id.paibian_jilu_leixing_tv)TextView typeName;
        @Bind(R.id.paibian_jilu_cishu_tv)TextView  addTime;
        @Bind(R.id.dabian_delete)ImageView  delete;
        @Bind(R.id.dabian_edit)ImageView edit;
        ViewHolder(View view){
            // Fills the @Bind fields from the row view. Butter Knife throws here if any of the
            // four ids is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }
}
