package com.torvorix.aier.app.ui.pojoentity;

/**
 * Holds only the code and the message.
 */
public class TouYiPiaoEntity {
//	code (响应代码) [N] integer 200 请求成功 500 请求失败
	public String code;
//	message (响应消息) [N] string
	public String message;
}
