/*
 * Wraps a publish reply whose only data is the new discussion id; code and message go to
 * BaseEntity.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class PatriarchExchangePublishEntity extends BaseEntity {
	public PublishResult jsondata;

	public PatriarchExchangePublishEntity(String code, String message) {
		super(code, message);
	}

	public class PublishResult{
		public String discussId;// [Y] string 讨论话题id 描述: 讨论话题id
	}
}
