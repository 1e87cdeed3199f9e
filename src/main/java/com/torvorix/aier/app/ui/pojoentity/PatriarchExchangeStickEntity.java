/*
 * Holds a post's description text, image address and title, all set by its single constructor; no
 * no-argument constructor exists.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class PatriarchExchangeStickEntity {
	/**
	 * 说明文字
	 */
	public String describe;
	/**
	 * 贴子图片
	 */
	public String imageUrl;
	/**
	 * 贴子标题
	 */
	public String stickTitle;
	
	public PatriarchExchangeStickEntity(String describe, String imageUrl, String stickTitle) {
		super();
		this.describe = describe;
		this.imageUrl = imageUrl;
		this.stickTitle = stickTitle;
	}
	
}
