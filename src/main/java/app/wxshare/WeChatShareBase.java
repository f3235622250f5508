/*
 * Builds WeChat share requests for text, web pages and images and sends them through the cached
 * API from WeChatApiHelper. share may first copy a generated text to the clipboard, then picks web
 * page or text content; with a remote thumbnail URL it downloads it on a new thread, otherwise it
 * attaches the launcher icon. Every path ends in sendMessage, which fills a missing thumbnail,
 * stamps a transaction id and maps the scene code.
 */
package app.wxshare;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import app.sdk.core.manager.LoginSdkManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.ads.AppInfo2;
import app.ads.ResourceIds;
import app.ads.ToastUtil;

public abstract class WeChatShareBase {

    /**
     * 聊天页
     */
    public static final int SCENE_SESSION = SendMessageToWX.Req.WXSceneSession;
    /**
     * 朋友圈
     */
    public static final int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;
    /**
     * 微信会话
     */
    public static final int SCENE_SESSION_CODE = 100;

    /**
     * Thumbnails are scaled to this width and height without keeping the aspect ratio.
     */
    private static final int THUMB_SIZE = 150;//缩略图最大限制
    public static final int MAX_IMAGE_LIMIT = 200;// 图片限制

    /**
     * Tries the drawable named ic_launcher, then the mipmap of that name when the drawable lookup
     * gives 0; returns null when the resource does not decode to a bitmap.
     */
    private byte[] loadDefaultThumb(Context context) {
        int icon = ResourceIds.getDrawableId(context, "ic_launcher");
        if(icon==0){
            icon= ResourceIds.getMipmapId(context,"ic_launcher");
        }
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), icon);
        if (bmp == null) {
            return null;
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        byte[] thumbData = compressThumb(thumbBmp, true);
        return thumbData;
    }

    /**
     * Appends the current time in milliseconds to the type, e.g. type text at 12345 ms gives
     * text12345, and null gives just 12345.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * With a non-empty key the result is fixed text with the key inserted and msg ignored;
     * otherwise a non-empty title is put before msg between two fixed characters, and with both
     * empty msg is returned as is.
     */
    public static String buildRedPacketText(String title, String msg, String key) {
        String cont = msg;

        if (!TextUtils.isEmpty(key)) {
            cont = "[\u7ea2\u5305]\u3010\u62dc\u5e74\u7ea2\u5305\u3011\u70b9\u51fb\u3010"+key+"\u3011\n"+
                    "\ud83c\udf89\u9f20\u5e74\u6625\u8282\u5230\uff0c\u7ed9\u60a8\u62dc\u5e74\u5566\uff0c\u9001\u4e0a\u62dc\u5e74\u7ea2\u5305\uff01\n"+
                    "\ud83d\udc8e\u4e00\u5143\u53ef\u7acb\u5373\u63d0\u73b0\u5230\u5fae\u4fe1";
        } else if (!TextUtils.isEmpty(title)) {
            cont = "\u3010" + title + "\u3011" + cont;
        }

        return cont;
    }


    /**
     * Any failure to open or decode the URL falls back to the launcher icon; the send then happens
     * on this worker thread.
     */
    private void downloadThumbAndSend(final String thumb, final WXMediaMessage msg, final Context context, final String appId, final int flag, final String type) {
        Bitmap thumbBmp = null;
        try {
            URL url = new URL(thumb);
            InputStream is = url.openStream();
            thumbBmp = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (thumbBmp == null) {
            msg.thumbData = loadDefaultThumb(context);//本地图片
        } else {
            Bitmap newbmp = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
            thumbBmp.recycle();
            msg.thumbData = compressThumb(newbmp, true);
        }

        sendMessage(context, appId, msg, flag, type);
    }

    private void sendMessage(Context cx, String appid, WXMediaMessage msg, int scene, String type) {
        // A second default-icon attempt covers paths that left thumbData null; it may still stay
        // null.
        if (msg.thumbData == null) {
            msg.thumbData = loadDefaultThumb(cx);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        // 100 goes to the chat, every other value to the timeline
        req.scene = (scene == SCENE_SESSION_CODE) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        IWXAPI wxApi = WeChatApiHelper.getApi(cx, appid);
        // Null means WeChat is not installed; the request is dropped after getApi's toast.
        if (null != wxApi) {
            wxApi.sendReq(req);
        }
    }

    /**
     * 分享图片
     */
    public void shareImage(Context cx, Bitmap srcBmp, int flag) {
        WXImageObject imgObj = new WXImageObject(srcBmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is built before srcBmp is recycled below, so the caller must not use that
        // bitmap after this call.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(srcBmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = compressThumb(thumbBmp, true);

        if (!srcBmp.isRecycled()) {
            srcBmp.recycle();//回收图片
        }

        String appId = LoginSdkManager.getInstance().getWeChatAppId(cx);
        sendMessage(cx, appId, msg, flag, "imgshareappdata");
    }

    /**
     * 压缩缩略图
     */
    public byte[] compressThumb(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // When true the bitmap is unusable afterwards; every caller here passes true only for a
        // scaled bitmap it created itself.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 分享
     */
    public void share(final Context cx, final String appid, final int flag, final String title, final String desc, final String url, final String thumb) {

        // In copy mode the url serves as the key for buildRedPacketText, and an empty result stops
        // the whole share, not just the copy.
        if (AppInfo2.shouldCopyShareText()) {
            final String cont = buildRedPacketText(title, desc, url);
            if (TextUtils.isEmpty(cont)) {
                return;
            }
            //复制文案
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboardManager = (ClipboardManager) cx.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, cont);
                clipboardManager.setPrimaryClip(clipData);
            } else {
                ClipboardManager clipboardManager = (ClipboardManager) cx.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(cont);
            }
            ToastUtil.showShortToast(cx, "复制成功");
        }

        WXMediaMessage msg;
        String type;
        // The type chosen here becomes the prefix of the transaction id in sendMessage.
        if (!TextUtils.isEmpty(url)) { // 网页分享
            WXWebpageObject wxObj = new WXWebpageObject(url);
            msg = new WXMediaMessage(wxObj);
            type = "webpage";
        } else {    // 文字分享
            msg = new WXMediaMessage();
            msg.mediaObject = new WXTextObject(desc);
            type = "text";
        }

        msg.title = title;
        msg.description = desc;
        if (!TextUtils.isEmpty(thumb)) {    // 远程图片地址
            final WXMediaMessage finalMsg = msg;
            final String finalType = type;

            // The download uses blocking network I/O, which Android forbids on the main thread, so
            // it and the send run on a new thread.
            new Thread(() -> {
                downloadThumbAndSend(thumb, finalMsg, cx,appid,flag,finalType);
            }).start();
        } else {
            msg.thumbData = loadDefaultThumb(cx);
            sendMessage(cx, appid, msg, flag, type);
        }
    }
}
