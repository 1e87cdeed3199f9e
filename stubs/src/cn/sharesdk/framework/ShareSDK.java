/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (not served by any registry): keeps the
 * application context and lists a few named platforms, each of which shares through the device's
 * own share sheet.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    private static Context appContext;

    public static void initSDK(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Empty until initSDK has run. */
    public static Platform[] getPlatformList() {
        Context context = appContext;
        if (context == null) {
            return new Platform[0];
        }
        return new Platform[] {
                new Platform(context, "Wechat", "微信"),
                new Platform(context, "WechatMoments", "微信朋友圈"),
                new Platform(context, "QQ", "QQ"),
                new Platform(context, "SinaWeibo", "新浪微博"),
        };
    }
}
