package com.torvorix.aier.app.ui.pojoentity;

// 用户注册注册响应
public class RegistEntty {
    public String code; // 响应代码 描述:200
    public String message;// [N] string 响应消息 描述: 返回信息
    public JsonData jsondata;// [N] json 返回数据

    /**
     * This is an inner class. All four Strings stay null until they are set.
     */
    public class JsonData {
        public String memberId;// [Y] string 当前用户唯一标示符 描述:当前用户唯一标示符
        public String username;// [Y] string 会员名称 描述: 会员姓名
        public String avatar;// 用戶頭像 描述: 用戶頭像
        public String mobile;// 用戶手機 描述: 用戶手機
    }
}
