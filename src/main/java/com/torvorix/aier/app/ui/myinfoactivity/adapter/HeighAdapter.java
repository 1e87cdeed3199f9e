/*
 * Feeds a list of integer heights into an Android list view, one row per value shown with a cm
 * suffix. getView reuses rows through a ViewHolder kept as the view tag. It compares each value
 * with the height string given to the constructor, so the matching row gets a bordered background
 * and the others stay white.
 */
package com.torvorix.aier.app.ui.myinfoactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvorix.aier.app.R;

import java.util.ArrayList;

public class HeighAdapter extends BaseAdapter {
	
	private Context context;
	private ArrayList<Integer> list;
	/**
	 * Read in getView: null or empty clears every highlight, and a value ending in cm is parsed
	 * and compared with each row.
	 */
	private String curHeigh;
	
	public HeighAdapter(Context context,ArrayList<Integer> list,String curHeigh) {
		this.context=context;
		this.list=list;
		this.curHeigh=curHeigh;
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
		// Row IDs are simply the positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView==null) {
			// Inflated without a parent, so the new row is not attached to the list here.
			convertView=LayoutInflater.from(context).inflate(R.layout.heigh_item_layout, null);
			holder=new ViewHolder();
			holder.heighTextView=(TextView) convertView.findViewById(R.id.heightextview);
			convertView.setTag(holder);
			
		}else {
			holder=(ViewHolder) convertView.getTag();
		}
		
		int heighText=list.get(position);
		
		if (curHeigh==null||"".equals(curHeigh)) {
			holder.heighTextView.setBackgroundColor(context.getResources().getColor(R.color.white));
			
		}else if(curHeigh.endsWith("cm")){
			
			// strip the "cm" suffix without changing the stored height
			String cHeight=curHeigh.substring(0, curHeigh.length()-2);
			
			// For 120cm this yields 120; text before cm that is not an integer makes parseInt
			// throw NumberFormatException.
			int cHeightInt=Integer.parseInt(cHeight);
			if (cHeightInt==heighText) {
				holder.heighTextView.setBackgroundResource(R.drawable.textview_border);
			}else {
				holder.heighTextView.setBackgroundColor(context.getResources().getColor(R.color.white));
			}
		}
		
		
		// Appends cm so 120 shows as 120cm, the same form curHeigh uses for matching.
		holder.heighTextView.setText(heighText+"cm");
		return convertView;
	}

	
	
	
	
	class ViewHolder  {
		TextView heighTextView;
	}
}
