/*
 * The subclass sets only the column count. This class holds the platform list and the page that
 * owns it.
 */
package com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;

/** The share panel's cells: one per platform, showing its name; a tap shares through it. */
public abstract class PlatformPageAdapter extends BaseAdapter {
	private final PlatformPage page;
	/**
	 * Held as plain objects. getView casts each one to Platform, so any other type throws
	 * ClassCastException.
	 */
	private final ArrayList<Object> platforms;

	public PlatformPageAdapter(PlatformPage page, ArrayList<Object> platforms) {
		this.page = page;
		this.platforms = platforms;
	}

	/** Cells per row of the panel's grid. */
	public abstract int getColumnCount();

	@Override
	public int getCount() {
		return platforms.size();
	}

	@Override
	public Object getItem(int position) {
		return platforms.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
		// For example, at density 2.0 pad is 24 px, so each cell gets 12 px on the left and right
		// and 24 px above and below.
		int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
		cell.setPadding(pad / 2, pad, pad / 2, pad);
		cell.setGravity(Gravity.CENTER);
		cell.setTextColor(Color.BLACK);
		final Platform platform = (Platform) platforms.get(position);
		cell.setText(platform.getLabel());
		// The listener is set again on every bind, so a reused cell shares through the platform at
		// its current position and not the one it showed before.
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				page.share(platform);
			}
		});
		return cell;
	}
}
