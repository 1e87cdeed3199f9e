/*
 * Gives the portrait share grid three columns.
 */
package com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.port;

import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.PlatformPage;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

/** Portrait share panel cells: three to a row. */
public class PlatformPageAdapterPort extends PlatformPageAdapter {

	public PlatformPageAdapterPort(PlatformPage page, ArrayList<Object> platforms) {
		super(page, platforms);
	}

	@Override
	public int getColumnCount() {
		// For example, seven platforms fill rows of 3, 3 and 1.
		return 3;
	}
}
