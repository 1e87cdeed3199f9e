/*
 * Landscape version of the classic share panel: it asks for landscape orientation before the base
 * page sets itself up, and it gives the base page a landscape adapter for the platform list.
 */
package com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.land;

import com.torvorix.aier.app.cn.sharesdk.onekeyshare.OnekeyShareThemeImpl;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.PlatformPage;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

/** 横屏分享面板 */
public class PlatformPageLand extends PlatformPage {
	
	public PlatformPageLand(OnekeyShareThemeImpl impl) {
		super(impl);
	}
	
	public void onCreate() {
		// The request comes before the base onCreate, so the base setup runs after it.
		requestLandscapeOrientation();
		
		super.onCreate();
	}
	
	protected PlatformPageAdapter newAdapter(ArrayList<Object> platforms) {
		return new PlatformPageAdapterLand(this, platforms);
	}
	
}
