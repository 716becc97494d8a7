/*
 * Builds one invitation text from a conference's details and hands it to another app or to the
 * clipboard. Each share method gets its text from invitation. The fixed-package share and the
 * chooser both go through send's plain-text ACTION_SEND intent. E-mail and SMS instead use
 * ACTION_SENDTO with a URI that has only a scheme, so only apps for that scheme answer.
 */
package com.ralnoren.khbnew.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.skb.R;

/**
 * Sends one invitation text made from the conference (name, id, start time, room URL, password)
 * by WeChat, e-mail, SMS, the clipboard, or a share chooser (Chengxun).
 */
public class OneShareUtils {

    /**
     * The cid goes through TextUtils.addFlag so it reads in groups of three. The five values fill
     * the placeholders of R.string.invitation_text in this order.
     */
    public static String invitation(Context context, ConfDetailBean.ConfdetailBean data) {
        return context.getString(R.string.invitation_text, data.getName(), TextUtils.addFlag(data.getCid()),
                data.getStartTime(), data.getRoomUrl(), data.getNormalPassword());
    }

    /**
     * A plain-text ACTION_SEND carrying the invitation, with no target app chosen yet.
     */
    private static Intent send(Context context, ConfDetailBean.ConfdetailBean data) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, invitation(context, data));
    }

    public static void shareByWeChat(Context context, ConfDetailBean.ConfdetailBean data) {
        // setPackage pins the intent to that single app; if it is not installed, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(send(context, data).setPackage("com.tencent.mm"));
    }

    public static void shareByEmail(Context context, ConfDetailBean.ConfdetailBean data) {
        // The conference name becomes the mail subject and the invitation the body.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, data.getName()).putExtra(Intent.EXTRA_TEXT, invitation(context, data)));
    }

    public static void shareBySMS(Context context, ConfDetailBean.ConfdetailBean data) {
        // sms_body is the extra that messaging apps read as the draft text.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", invitation(context, data)));
    }

    /** Copies the invitation to the clipboard. */
    public static void shareByClipboard(Context context, ConfDetailBean.ConfdetailBean data) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(data.getName(), invitation(context, data)));
    }

    public static void shareChengxun(Context context, ConfDetailBean.ConfdetailBean data) {
        context.startActivity(Intent.createChooser(send(context, data), context.getString(R.string.chenxun_share)));
    }
}
