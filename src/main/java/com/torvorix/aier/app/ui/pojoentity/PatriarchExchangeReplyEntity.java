/*
 * Wraps a reply result whose only data is the reply id; code and message go to BaseEntity.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class PatriarchExchangeReplyEntity extends BaseEntity {
	public PatriarchExchangeReply jsondata;
	
	public PatriarchExchangeReplyEntity(String code, String message) {
		super(code, message);
	}

	public class PatriarchExchangeReply {
		public String replyId;// [Y] string 回复ID 回复ID
	}
}
