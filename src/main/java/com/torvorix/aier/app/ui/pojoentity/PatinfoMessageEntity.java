package com.torvorix.aier.app.ui.pojoentity;

import java.io.Serializable;
import java.util.List;

public class PatinfoMessageEntity extends BaseEntity {

	/**
	 * All four paging values are Strings here, so parse them before doing any page arithmetic.
	 */
	public String pageNo;
	public String pageSize;
	public String total;
	public String pageCount;

	public List<MessageData> jsondata;

	public PatinfoMessageEntity(String code, String message) {
		super(code, message);
	}

	/**
	 * This is an inner class, so each MessageData instance needs an enclosing
	 * PatinfoMessageEntity.
	 */
	public class MessageData implements Serializable {
		public String news_tag;// 标签 好友申请、如何重复 描述: 便便反馈、家医咨询、健康分享
		public String news_titile;// 标题 描述: 邀请你加入健康管理小组
		public String message; // 消息内容 描述:
		public String news_type; // 是否绑定 描述: 1：社区 2：最新动态 5：绑定、邀请
									// 6：便便反馈
		public String business_id; // 业务ID
		public String news_id; // 消息ID
		public String news_content; // 消息内容 描述: 消息内容
		public String accept_type; // 操作类型 描述:1邀请，2申请，3 接受
		public String istop;
		public String dateTime; // 消息时间
	}

}
