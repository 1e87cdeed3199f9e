/*
 * Collects Answer objects in a list created empty for each instance.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.ArrayList;

public class TiJiaoDaAnEntity {
	public ArrayList<Answer> answers = new ArrayList<Answer>();
}
