/*
 * Holds one comment's content, commenter image address, nickname and time, all as Strings.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class PatriarchPostCommentEntity {
	/**
	 * 评论人内容
	 */
	public String commentContent;
	/**
	 * 评论人头像
	 */
	public String commentImageUrl;
	/**
	 * 评论人昵称
	 */
	public String commentNickname;
	/**
	 * 评论时间
	 */
	public String commentTime;
	
	/**
	 * Stores each argument as given, null included, with no checks; this is the only constructor.
	 */
	public PatriarchPostCommentEntity(String commentContent, String commentImageUrl, String commentNickname,
			String commentTime) {
		super();
		this.commentContent = commentContent;
		this.commentImageUrl = commentImageUrl;
		this.commentNickname = commentNickname;
		this.commentTime = commentTime;
	}
	
}
