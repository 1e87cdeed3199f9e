/*
 * Pairs a question ID with its answer ID.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class Answer {
	/* 问题ID */
	public String quesId;
	/* 问题回答  */
	public String answerId;

	/**
	 * Takes answerId first, then quesId.
	 */
	public Answer(String answerId,String quesId) {
		this.answerId=answerId;
		this.quesId=quesId;
	}
}
