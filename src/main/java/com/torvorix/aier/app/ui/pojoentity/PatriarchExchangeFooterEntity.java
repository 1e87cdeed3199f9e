/*
 * Carries a footer's comment count, comment time, title, image array and nickname as public
 * fields.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class PatriarchExchangeFooterEntity {
	public String commentNumben;
	public String commentTime;
	public String footerTitlt;
	public String[] imageArr;
	public String nickName;
	
	public PatriarchExchangeFooterEntity(String commentNumben, String commentTime, String footerTitlt, String[] imageArr,
			String nickName) {
		super();
		this.commentNumben = commentNumben;
		this.commentTime = commentTime;
		this.footerTitlt = footerTitlt;
		// Keeps the caller's array itself, so later changes to that array show through here.
		this.imageArr = imageArr;
		this.nickName = nickName;
	}

	/**
	 * Leaves every field null.
	 */
	public PatriarchExchangeFooterEntity() {
		super();
	}
	
}
