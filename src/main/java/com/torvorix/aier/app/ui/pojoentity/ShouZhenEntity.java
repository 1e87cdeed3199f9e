/*
 * Holds one question text, set only through its constructor.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class ShouZhenEntity {
	/**
	 * 问题
	 */
	public String wenti;

	public ShouZhenEntity(String wenti) {
		super();
		this.wenti = wenti;
	}
	
}
