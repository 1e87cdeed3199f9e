package com.torvorix.aier.app.ui.pojoentity;

//[N] json 返回数据 APP信息 描述: APP信息
public class ServerApkInfo {

	public String code; //响应代码 描述:200
	public String message; //响应消息 描述:
	public String verName; //版本名称 描述:版本名称
	public String verCodeName; //版本详细 描述:后台可配置
	public String verUrl; //更新地址 描述:更新地址
	public String verDesc; //更新说明 描述:更新说明
	/**
	 * An unset verType reads 0, which is neither 1 (optional) nor 2 (forced).
	 */
	public int verType; //更新类型 描述:1:选择 2:强制（若强制更新，app 只能退出和升级弹出框）
	/**
	 * verCode is an int, so versions compare numerically, for example 3 > 2.
	 */
	public int verCode; //app内部版本 描述:版本判断参数 1，2，3
}
