/*
 * Builds a share of a url with a title and description and hands it off: WeChat gets a webpage
 * message through its SDK, while QQ and DingTalk get a plain-text send intent limited to their
 * package. Every entry returns whether the share was handed off, and a toast is shown when the
 * target app is missing. The other WeChat and QQ methods only forward to shareToWechat and
 * shareToQQ.
 */
package app.media.service.util.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.base.log.ToastUtils;

/**
 * Shares a web page: to WeChat through the WeChat SDK, to QQ and DingTalk as a text share handed
 * to that app. scene 1 is the WeChat moments timeline, any other value a chat.
 */
public class ShareUtils {

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String DINGTALK_PACKAGE = "com.alibaba.android.rimet";

    public static boolean shareToWechat(Context context, int scene, String url, String title, String description) {
        // The API is registered with the app id before it is asked whether WeChat is installed.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return false;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-stamped transaction string keeps each request distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only scene 1 maps to the timeline, so 0, 2 or any other value shares into a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // The result says whether the SDK sent the request, not whether the user finished sharing.
        return api.sendReq(req);
    }

    public static boolean shareToWeChat(Context context, int scene, String url, String title, String description) {
        return shareToWechat(context, scene, url, title, description);
    }

    public static boolean shareWebToWechat(Context context, int scene, String url, String title, String description) {
        return shareToWechat(context, scene, url, title, description);
    }

    public static boolean share(Context context, int scene, String url, String title, String description) {
        return shareToWechat(context, scene, url, title, description);
    }

    /**
     * imageUrl is the page's icon; the text handed to QQ carries the title, summary and url.
     */
    public static boolean shareToQQ(Context context, int type, String url, String imageUrl, String title, String summary) {
        return sendText(context, QQ_PACKAGE, "QQ", url, title, summary);
    }

    public static boolean shareToQq(Context context, int type, String url, String imageUrl, String title, String summary) {
        return shareToQQ(context, type, url, imageUrl, title, summary);
    }

    public static boolean shareWebToQQ(Context context, int type, String url, String imageUrl, String title, String summary) {
        return shareToQQ(context, type, url, imageUrl, title, summary);
    }

    public static boolean share(Context context, int type, String url, String imageUrl, String title, String summary) {
        return shareToQQ(context, type, url, imageUrl, title, summary);
    }

    public static boolean shareToDingTalk(Context context, boolean toDing, String url, String title, String content) {
        return sendText(context, DINGTALK_PACKAGE, "钉钉", url, title, content);
    }

    /**
     * Joins the non-empty title and summary with the url, one per line: title "T", a null summary
     * and url "u" give "T\nu". The title also goes in as the subject.
     */
    private static boolean sendText(Context context, String packageName, String appName, String url, String title, String summary) {
        StringBuilder text = new StringBuilder();
        if (title != null && !title.isEmpty()) {
            text.append(title).append('\n');
        }
        if (summary != null && !summary.isEmpty()) {
            text.append(summary).append('\n');
        }
        text.append(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Limiting the intent to one package skips the chooser; when that app is absent,
        // startActivity throws ActivityNotFoundException, which becomes the toast and false.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // NEW_TASK lets the share start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("您还没有安装" + appName);
            return false;
        }
    }
}
