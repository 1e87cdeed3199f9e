package com.torvorix.aier.app.ui.pojoentity;

public class PatriarchExchangeWatchEntity extends BaseEntity {
	
	
	public ExchangeWatchData jsondata;
	
	public PatriarchExchangeWatchEntity(String code, String message) {
		super(code, message);
	}
	
	/**
	 * discussReplyNum is the only int here and reads 0 until set. The other fields stay null.
	 */
	public class ExchangeWatchData{
		public String dateTime;// [N] string 讨论话题时间 描述: 讨论话题时间（日期加星期）
		public String discussId;// [Y] string 讨论话题id 描述: 讨论话题id
		public int discussReplyNum;// 回复数量
		public String discussTitle;// [N] string 讨论话题标题 描述: 讨论话题标题
		/**
		 * imgs holds the images in a single String, not a list.
		 */
		public String imgs;// [N] string 讨论话题图片 描述: 讨论话题图片
		public String memberAvatar;// [N] string 头像 描述: 头像
		public String memberId;// [N] string 会员ID 描述: 会员ID
		public String memberNickname;// [N] string 昵称 描述: 昵称
		public String memberTruename;// [N] string 联系人名字 描述: 联系人名字
		public String discussContent;// [N] string 讨论话题内容 描述: 讨论话题内容
	}
}
