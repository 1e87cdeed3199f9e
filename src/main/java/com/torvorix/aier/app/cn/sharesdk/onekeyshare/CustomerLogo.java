package com.torvorix.aier.app.cn.sharesdk.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 用于自定义快捷分享列表中的LOGO和文字说明，及其点击响应声明<br><br>
 * 如果是在已打开的分享面板中增加自定义LOGO，那么需要在监听器中调用
 * {@link cn.sharesdk.onekeyshare.OnekeyShare}的
 * show(Context context)方法重新显示分享面板
 */
public class CustomerLogo {
	
	/** 自定义LOGO */
	public Bitmap logo;
	
	/** 自定义LOGO文字说明 */
	public String label;
	
	/** 自定义LOGO点击时的响应事件监听器 */
	public View.OnClickListener listener;
	
}
