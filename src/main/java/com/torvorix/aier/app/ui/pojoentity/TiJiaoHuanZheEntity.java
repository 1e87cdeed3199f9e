package com.torvorix.aier.app.ui.pojoentity;

/**
 * Holds only code and message. code is a String even though the note lists integer codes.
 */
public class TiJiaoHuanZheEntity {

	/*
	 * code (响应代码) [Y] integer 响应代码 描述: 200：成功 101：用戶未登陸 103:令牌错误
	 * 104：参数错误 500：失败 message (响应消息) [Y] string 响应消息 描述: 返回信息
	 */
	public String code;
	public String message;
}
