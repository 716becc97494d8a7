/*
 * Calls go build, then setNPicker to add the columns, then show. show wraps the shared row in a
 * new dialog whose confirm button reads each column's current index through value. A picker slot
 * stays null when its list is null or empty.
 */
package com.ralnoren.khbnew.widget.TimeOrOptionSelector;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ralnoren.skb.R;

import java.util.List;

/**
 * Picks one entry from each of up to three lists, side by side in Android's own NumberPickers in
 * a dialog. Confirm hands the chosen indexes to the OnOptionsSelectListener (0 for a missing
 * list). The builder's size settings are accepted; the platform pickers keep their own look.
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private final LinearLayout root;
    /**
     * Positions follow the argument order of setNPicker, so a skipped list leaves a gap rather
     * than shifting later columns.
     */
    private final NumberPicker[] pickers = new NumberPicker[3];

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        root = new LinearLayout(builder.context);
    }

    public void setNPicker(List<String> options1, List<String> options2, List<String> options3) {
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            if (lists[i] != null && !lists[i].isEmpty()) {
                pickers[i] = new NumberPicker(builder.context);
                pickers[i].setMinValue(0);
                // Values run from 0 to size − 1, and setDisplayedValues shows the list's strings
                // in place of the numbers; a list of three gives values 0, 1 and 2.
                pickers[i].setMaxValue(lists[i].size() - 1);
                pickers[i].setDisplayedValues(lists[i].toArray(new String[0]));
                root.addView(pickers[i]);
            }
        }
    }

    private int value(int i) {
        // With options2 null, value(1) is 0 even though no second column was shown.
        return pickers[i] == null ? 0 : pickers[i].getValue();
    }

    public void show() {
        Context context = builder.context;
        // The listener receives the row of pickers as its View. Cancel has no handler and just
        // closes the dialog.
        new AlertDialog.Builder(context).setTitle(builder.title).setView(root)
                .setNegativeButton(context.getString(R.string.cancel), null)
                .setPositiveButton(context.getString(R.string.certain_),
                        (d, which) -> builder.listener.onOptionsSelect(value(0), value(1), value(2), root))
                .show();
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /**
         * Returns the builder unchanged; the size is not stored.
         */
        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder setSubCalSize(int size) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
