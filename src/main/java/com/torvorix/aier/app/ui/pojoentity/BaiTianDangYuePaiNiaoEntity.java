/*
 * Declares an empty class with no fields or methods.
 */
package com.torvorix.aier.app.ui.pojoentity;

public class BaiTianDangYuePaiNiaoEntity {


}
