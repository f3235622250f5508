/*
 * Lazily created singleton over the share base that always shares with the WeChat app id from the
 * app config.
 */
package app.wxshare;

import android.content.Context;

import app.config.AppConfigHolder;

public class WeChatShareManager extends WeChatShareBase {
    private static WeChatShareManager instance;

    private WeChatShareManager() {}

    public static WeChatShareManager getInstance() {
        if (instance == null) {
            synchronized (WeChatShareManager.class) {
                if (instance == null) {
                    instance = new WeChatShareManager();
                }
            }
        }
        return instance;
    }


    @Override
    public void share(Context cx, String appid, int flag, String title, String desc, String url, String thumb) {
        // The appid argument is ignored; the id from AppConfigHolder is used instead.
        super.share(cx, AppConfigHolder.getInstance().getConfig().getWeChatAppID(), flag, title, desc, url, thumb);
    }

    public void shareText(Context cx, int flag, String content) {
        // Passes null title, url and thumb, so the base shares content as plain text with type
        // text and the launcher icon thumbnail.
        super.share(cx, AppConfigHolder.getInstance().getConfig().getWeChatAppID(), flag, null, content, null, null);
    }
}
