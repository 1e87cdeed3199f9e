/*
 * Supplies spinner rows from a list of strings; each row shows its string and an image.
 * getDropDownView records in index whether the drop-down row being built is position 0, then
 * delegates to the base class, which builds that row through getView. getView hides the image when
 * index is set or when the position is not 0. Because index is shared, the closed spinner's row
 * can depend on the last drop-down row that was built.
 */
package com.torvorix.aier.app.ui.fragment.see_a_doctor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvorix.aier.app.R;

import java.util.ArrayList;

public class HuanZheXinXiSpinnerAdapter extends BaseAdapter {

    private ArrayList<String> listSpinner;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared between getDropDownView and getView. It holds whether the most recent drop-down
     * request was for position 0 and stays that way for later getView calls until another
     * drop-down request changes it.
     */
    private boolean index;



    public HuanZheXinXiSpinnerAdapter(ArrayList<String> listSpinner, Context context) {
        this.context=context;
        this.listSpinner=listSpinner;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position==0){
            index=true;
        }else {
            index=false;
        }
        // The base implementation calls getView, so index must be assigned before this call for
        // the row to see it.
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return listSpinner.size();
    }

    @Override
    public Object getItem(int position) {
        return listSpinner.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.huanzhexinxispinner_item,null);
        if (convertView != null)
        {
            TextView tv2 = (TextView) convertView.findViewById(R.id.spinner_tv2);
            ImageView imageView = (ImageView)convertView.findViewById(R.id.spinner_imageview1);
            // Example: building drop-down row 0 sets index, so its image is hidden. The closed
            // view of position 0 then also hides its image until a drop-down row other than 0
            // clears index.
            if (index){
                imageView.setVisibility(View.GONE);
            }
            if (position!=0){
                imageView.setVisibility(View.GONE);
            }

            String ss = listSpinner.get(position);
            tv2.setText(ss);

        }
        return convertView;

    }
}
