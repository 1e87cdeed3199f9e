/*
 * Plain holder of a success flag, result text, stored and original file names, a size string, code
 * and message.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class PhoEntity {
	public boolean success;
	public String result;
	public String filename;
	public String originalfilename;
	public String totalSiz;
	public String code;
	public String message;
}
