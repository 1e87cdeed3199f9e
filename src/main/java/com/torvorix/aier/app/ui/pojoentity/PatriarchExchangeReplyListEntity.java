package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class PatriarchExchangeReplyListEntity extends BaseEntity {
	/**
	 * All four paging values are Strings here, while PatriarchExchangeListEntity holds pageCount
	 * as an int.
	 */
	public String pageNo;// 页码
	public String pageSize;// 分页大小
	public String total;// 总条数
	public String pageCount;// 分页总数
	public List<PatriarchExchangeReplyLisData> jsondata;
	
	public PatriarchExchangeReplyListEntity(String code, String message) {
		super(code, message);
	}

	public class PatriarchExchangeReplyLisData{
		public String discussId;// [Y] string 讨论话题id 描述: 讨论话题id
		public String memberAvatar;// [N] string 头像 描述: 头像
		public String memberId;
		public String memberNickname;// 昵称
		public String memberTruename;// 联系人名字
		public String replyContent;// 回复内容
		public String replyTime;// 回复时间
		public String replyId;// 回复ID
		/**
		 * isanonymous is 1 for an anonymous reply, and an unset int reads 0.
		 */
		public int isanonymous;// 是否匿名 1：匿名
	}
}
