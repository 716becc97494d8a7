package com.evtatro.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

/**
 * An iOS-style alert built by chained calls after builder(): a title, an optional text field and
 * a negative and a positive button, whose listeners get the pressed button.
 */
public class IosAlertDialog {

    private final Context context;
    private AlertDialog.Builder builder;

    public IosAlertDialog(Context context) {
        this.context = context;
    }

    public IosAlertDialog builder() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    /** Whether the dialog carries a text field. */
    public IosAlertDialog setEdit(boolean edit) {
        builder.setView(edit ? new EditText(context) : null);
        return this;
    }

    public IosAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, (d, which) -> listener.onClick(((AlertDialog) d).getButton(which)));
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, (d, which) -> listener.onClick(((AlertDialog) d).getButton(which)));
        return this;
    }
}
