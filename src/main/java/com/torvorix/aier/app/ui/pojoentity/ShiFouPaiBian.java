package com.torvorix.aier.app.ui.pojoentity;

/**
 * Holds only code and message, with no jsondata field.
 */
public class ShiFouPaiBian {

    public String code;
    public String message;

//    code (响应代码) [N] integer 200 请求成功 500 请求失败 101 登录超时 message (响应消息) [N] string

}
