package com.ralnoren.khbnew.widget.Dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.ralnoren.skb.R;

/**
 * Tells that the conference cannot be entered now: its details have not loaded or there is no
 * network.
 */
public class InConfDialog extends AlertDialog {

    public InConfDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.in_conf_fail));
        setButton(BUTTON_POSITIVE, context.getString(R.string.certain_), (d, which) -> dismiss());
    }
}
