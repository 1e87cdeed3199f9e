/*
 * Holds one page of discussion posts: paging values plus a jsondata list of posts, with code and
 * message passed to the BaseEntity constructor.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class PatriarchExchangeListEntity extends BaseEntity {
	public String pageNo;
	public String pageSize;
	public String total;
	/**
	 * PageCount is an int while pageNo is a String, so comparing them needs pageNo parsed first.
	 */
	public int pageCount;
	public List<PatriarchExchangeLisData> jsondata;
	
	public PatriarchExchangeListEntity(String code, String message) {
		super(code, message);
	}

	/**
	 * Non-static inner class, so creating one directly needs an enclosing list instance.
	 */
	public class PatriarchExchangeLisData{
		public String content;
		public String id;
		public String images;
		public String memberId;
		public String memberName;
		public String memberNickname;
		public String memberTruename;
		public int ishost;
		public String time;
		public String title;
		public int istop;// [N] integer 是否置顶 描述: 是否置顶
		public int replyNum;// [N] integer 回复数量 描述: 回复数量
	}
}
