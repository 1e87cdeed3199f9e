/*
 * Shows a list of stool-type entries and tracks one selected row. Each row has a picture chosen by
 * the entry's id, its type name, its description and a radio button. The owner calls
 * selectRadioBtn with a row index. The adapter stores it in selectIndex and asks the list to
 * redraw, and getView then checks the radio button only on that row.
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torvorix.aier.app.R;
import com.torvorix.aier.app.ui.pojoentity.PaiBianEntity;

import java.util.List;

/**
 * 大便类型列表
 */
public class BuLiSiTuoListAdapter extends BaseAdapter {
    private List<PaiBianEntity> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Index of the checked row, public and written by selectRadioBtn. As an int field it starts at
     * 0, so the first row shows checked until another index is set.
     */
    public int selectIndex;

    public BuLiSiTuoListAdapter(Context context, List<PaiBianEntity> list) {
        this.context = context;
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

        // A fresh row is inflated on every call and convertView is not used, so each row starts
        // from the layout's defaults and only the selected row is set checked.
        View view =inflater.inflate(R.layout.dabian_leixing_item,null);
        SimpleDraweeView imageview = ((SimpleDraweeView)view.findViewById(R.id.dabian_leixing_simpleDraweeView));
        TextView title = ((TextView)view.findViewById(R.id.dabian_leixing_title_tv));
        TextView miaoshu = ((TextView)view.findViewById(R.id.dabian_leixing_miaoshu_tv));
        RadioButton radiobtn = ((RadioButton)view.findViewById(R.id.dabian_radio_btn));
        if(position == selectIndex){
            radiobtn.setChecked(true);
        }

        PaiBianEntity entity = list.get(position);
        int id = entity.getId();
        // Ids 1 to 7 pick the pictures shit01 to shit07. Any other id sets no image and leaves the
        // view as inflated.
        if(id == 1){
            imageview.setImageResource(R.mipmap.shit01);
        }else if(id == 2){
            imageview.setImageResource(R.mipmap.shit02);
        }else if(id == 3){
            imageview.setImageResource(R.mipmap.shit03);
        }else if(id == 4){
            imageview.setImageResource(R.mipmap.shit04);
        }else if(id == 5){
            imageview.setImageResource(R.mipmap.shit05);
        }else if(id == 6){
            imageview.setImageResource(R.mipmap.shit06);
        }else if(id == 7){
            imageview.setImageResource(R.mipmap.shit07);
        }

        title.setText(entity.getType());
        miaoshu.setText(entity.getDescription());
        return view;
    }


    /**选中RadioBox*/
    public void selectRadioBtn(int index){
        selectIndex = index;
        notifyDataSetChanged();
    }
}
