package com.torvorix.aier.app.cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.res.Configuration;

import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.PlatformPage;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.land.PlatformPageLand;
import com.torvorix.aier.app.cn.sharesdk.onekeyshare.themes.classic.port.PlatformPagePort;

import cn.sharesdk.framework.Platform;

/** One showing of the share panel: the context it opens over and the content it shares. */
public class OnekeyShareThemeImpl {
	private final Context context;
	private final Platform.ShareParams params;

	public OnekeyShareThemeImpl(Context context, Platform.ShareParams params) {
		this.context = context;
		this.params = params;
	}

	public Context getContext() {
		return context;
	}

	/** Opens the landscape page when the screen is in landscape, the portrait page otherwise. */
	public void show() {
		boolean landscape = context.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_LANDSCAPE;
		PlatformPage page = landscape ? new PlatformPageLand(this) : new PlatformPagePort(this);
		page.onCreate();
	}

	public void share(Platform platform) {
		platform.share(params);
	}
}
