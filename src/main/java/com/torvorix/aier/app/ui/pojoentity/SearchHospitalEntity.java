package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class SearchHospitalEntity {
	public String code;// [N] string 响应代码
	public String message;// 响应消息
	public int pageNo;
	public int pageSize;
	public int total;
	public int pageCount;
	
	public List<JsondataBean> jsondata;

	/**
	 * This is an inner class with only String fields, and each stays null until set.
	 */
	public class JsondataBean {
		public String hospitalId;// 医院id
		public String hospitalName;// 医院名称
		public String gradeName;// 医院等级
		public String telPhone;// 医院电话
		public String address;// 医院地址
		public String areaInfo;// 医院所在城市
		public String remarks;// 备注
	}
}
