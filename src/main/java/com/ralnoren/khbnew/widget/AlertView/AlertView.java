/*
 * Wraps a platform AlertDialog built once from a Builder's settings. The constructor turns the
 * style into either a list of items or a message with at most one positive button, and adds a
 * cancel button when cancel text is set. Every click goes to one listener with a position: the
 * item's index, 0 for the positive button, or -1 for cancel. show applies the left-gravity option
 * after the dialog appears.
 */
package com.ralnoren.khbnew.widget.AlertView;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A dialog built by Builder: an Alert (title, message, buttons) or an ActionSheet (a list of
 * items). The listener gets the position of the chosen item or button, -1 for cancel.
 */
public class AlertView {

    public enum Style {
        Alert, ActionSheet
    }

    public interface OnItemClickListener {
        void onItemClick(Object o, int position);
    }

    private final AlertDialog dialog;
    private final Builder builder;

    private AlertView(Builder builder) {
        this.builder = builder;
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context).setTitle(builder.title);
        // A missing listener becomes a no-op, so the click handlers need no null check.
        OnItemClickListener listener = builder.listener == null ? (o, position) -> { } : builder.listener;
        if (builder.style == Style.ActionSheet) {
            b.setItems(builder.destructive, (d, which) -> listener.onItemClick(this, which));
        } else {
            b.setMessage(builder.message);
            // Only destructive[0] becomes the positive button; further entries are ignored in this
            // style, and with none set there is no positive button.
            if (builder.destructive.length > 0) {
                b.setPositiveButton(builder.destructive[0], (d, which) -> listener.onItemClick(this, 0));
            }
        }
        // Without cancel text there is no negative button, so -1 is never reported.
        if (builder.cancel != null) {
            b.setNegativeButton(builder.cancel, (d, which) -> listener.onItemClick(this, -1));
        }
        dialog = b.create();
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
        // The gravity change runs after show, once the dialog's content has been set up.
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null && "left".equals(builder.gravity)) {
            message.setGravity(Gravity.LEFT);
        }
    }

    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String title;
        private String message;
        private String gravity;
        private String cancel;
        /**
         * Empty by default, so the length check and setItems still work when setDestructive is
         * never called.
         */
        private String[] destructive = new String[0];
        private OnItemClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(String message, String gravity) {
            this.gravity = gravity;
            return setMessage(message);
        }

        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
