/*
 * Sends a web-page link or an image to a WeChat chat or to Moments through the WeChat open SDK.
 * Each call creates and registers a fresh API object, builds a media message with a 120×120
 * thumbnail, and sends it as a request tagged with the current time.
 */
package zuan.kemn.bbmg.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.R;
import app.info.task.ShareInfo;

public class WeChatShare {
    /**
     * Replaced on every share call; it is held only so the last created API object stays
     * referenced.
     */
    private IWXAPI wxApi;

    public void shareWebPage(final Activity activity, final boolean isTimeline, final ShareInfo shareInfo) {
        if (shareInfo == null) {
            AppUtils.showToast("你的分享信息为空，分享失败");
            return;
        }
        try {
            // Unlike shareImage, this path does not check whether WeChat is installed before
            // sending.
            wxApi = WXAPIFactory.createWXAPI(activity, null);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = shareInfo.getShareUrl();
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = shareInfo.getTitle();
            msg.description = shareInfo.getRemark();
            // The thumbnail always comes from the bundled icon resource, not from the shared page.
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.trans_icon);
            Bitmap resizeBitmap = Bitmap.createScaledBitmap(thumb, 120, 120, true);
            msg.setThumbImage(resizeBitmap);
            // setThumbImage has already encoded the scaled bitmap into the message, so the copy
            // can be recycled right away.
            resizeBitmap.recycle();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // true sends to Moments (timeline), false to a single chat.
            req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            wxApi.sendReq(req);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享一张图片
     *
     * @param bitmap 要分享的图片
     * @param isQZone 是否分享到朋友圈
     */
    public void shareImage(Context context, Bitmap bitmap, boolean isQZone) {
        //初始化SDK
        wxApi = WXAPIFactory.createWXAPI(context, null);
        // Stops with a toast before registering when WeChat is absent.
        if (!wxApi.isWXAppInstalled()) {
            AppUtils.showToast("您未安装微信");
            return;
        }
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //压缩图片
        Bitmap resizeBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        msg.setThumbImage(resizeBitmap);
        resizeBitmap.recycle();

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isQZone ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        //发送请求
        wxApi.sendReq(req);
    }
}
