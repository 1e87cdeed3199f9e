/*
 * Portrait version of the classic share panel: it asks for portrait orientation before the base
 * page sets itself up, and it gives the base page a portrait adapter for the platform list.
 */
package com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.port;

import com.torvorix.aier.app.cn.sharesdk.onekeyshare.OnekeyShareThemeImpl;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.PlatformPage;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

/** 竖屏分享面板 */
public class PlatformPagePort extends PlatformPage {
	
	public PlatformPagePort(OnekeyShareThemeImpl impl) {
		super(impl);
	}
	
	public void onCreate() {
		// The request comes before the base onCreate, so the base setup runs after it.
		requestPortraitOrientation();
		
		super.onCreate();
	}
	
	protected PlatformPageAdapter newAdapter(ArrayList<Object> platforms) {
		return new PlatformPageAdapterPort(this, platforms);
	}
	
}
