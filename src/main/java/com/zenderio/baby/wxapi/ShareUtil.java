/*
 * Each call creates and registers an IWXAPI and wraps the URL in a WXWebpageObject. It attaches a
 * 120×120 PNG thumbnail when the icon resource decodes, then sends the request to the chat scene.
 * Any result comes back through the SDK, not from this method.
 */
package com.zenderio.baby.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Shares a web page to a WeChat chat through the WeChat SDK.
 */
public class ShareUtil {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public void shareToWechat(String url, String title, int iconResId) {
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getContext(), APP_ID, false);
        // The app id is registered before sending; the API object is made anew for each share and
        // not kept.
        api.registerApp(APP_ID);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        Bitmap icon = BitmapFactory.decodeResource(Utils.getContext().getResources(), iconResId);
        // decodeResource returns null for resources it cannot turn into a bitmap, such as vector
        // drawables, and the message is then sent without a thumbnail.
        if (icon != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(icon, 120, 120, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG ignores the quality value; the encoded bytes become the thumbnail data.
            thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
            msg.thumbData = out.toByteArray();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction tag, so a response can be matched to this request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession targets a single chat rather than moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
