package com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.land;

import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.PlatformPage;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

/** Landscape share panel cells: six to a row, the screen being wide. */
public class PlatformPageAdapterLand extends PlatformPageAdapter {

	public PlatformPageAdapterLand(PlatformPage page, ArrayList<Object> platforms) {
		super(page, platforms);
	}

	@Override
	public int getColumnCount() {
		return 6;
	}
}
