package com.torvorix.aier.app.cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * 对分享内容进行自定义的回调方法声明
 */
public interface ShareContentCustomizeCallback {
	
	/**
	 * 当分享指定平台时会调用此方法来对指定平台的分享内容进行自定义编辑
	 *
	 * @param platform 要分享的平台
	 * @param paramsToShare 要分享的内容的对象
	 */
	public void onShare(Platform platform, Platform.ShareParams paramsToShare);
	
}
