package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

/**
 * Paged doctor search. The paging values are ints here, so they read 0 when absent.
 */
public class SearchDoctorEntity {

	public String code;// [N] string 响应代码
	public String message;// 响应消息
	public int pageNo;
	public int pageSize;
	public int total;
	public int pageCount;
	public List<JsondataBean> jsondata;

	public class JsondataBean {
		public String doctorId;// 医生id [Y] string 医生id 描述: 医生id
		public String doctorName;// 医生名 [N] string 医生名 描述: 医生名
		public String doctorTruename;// 医生实际姓名 [N] string 医生实际姓名 描述: 医生实际姓名
		public int doctorSex;// 医生性别 描述: 医生性别 0男 1女
		public String doctorAvatar;// 医生头像 [N] string 医生头像 描述: 医生头像
		public String hospitalId;// 医院id [N] string 医院id 描述: 医院id
		public String hospitalName;// 医院名字 [N] string 医院名字 描述: 医院名字
		public String workAddress;// 工作地点 [N] string 工作地点 描述: 工作地点
		public String doctorPosition;// 工作职位
		public String deptName;// 医院科室 [N] string 医院科室 描述: 医院科室
		public int doctorAuth;// 医院是否签约 [N] int 医院是否签约 描述: 医院是否签约
		public String description;// 介绍 [N] string 介绍 描述: 介绍
		/**
		 * telPhone and mobPhone are typed Object, so check their type before treating them as
		 * text.
		 */
		public Object telPhone;// 联系电话 [N] string 联系电话 描述: 联系电话
		public Object mobPhone;// 手机
		public int isRsv; // 是否提供预约服务 描述: 提供预约服务（1/充值会对于 2：暂未签约）
		public int votesNum; // 投票总数 [N] integer 投票总数 描述: 投票总数
		public int rsvNum; // 预约总数 [N] integer 预约总数 描述: 预约总数
		/**
		 * recommend is 1 or 0, so an unset value reads as 0, meaning not recommended.
		 */
		public int recommend; // 是否推荐 [N] integer 是否推荐 描述: 1-推荐 0-不推荐
	}
}
