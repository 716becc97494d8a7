/*
 * All setup happens in the constructor from the Builder. The pickers are preset from date, limited
 * to start and end when a range is set, and shown or hidden by the type flags, then placed in a
 * dialog created once. Submit builds a Calendar from the two pickers with seconds and milliseconds
 * zeroed, and passes its Date and the container view to the listener. Builder fields are read only
 * at build, so later setter calls do not change a built picker.
 */
package com.ralnoren.khbnew.widget.TimeOrOptionSelector;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and time with Android's own DatePicker and TimePicker in a dialog. Submit hands
 * the chosen minute to the OnTimeSelectListener. The builder's look settings (sizes, colours,
 * labels, cycling) are accepted; the platform pickers keep their own look.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final AlertDialog dialog;

    private TimePickerView(Builder b) {
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(b.context);
        TimePicker timePicker = new TimePicker(b.context);
        // 24-hour mode, so getHour returns 0–23 to match HOUR_OF_DAY below.
        timePicker.setIs24HourView(true);
        // The range applies only when a start is set; setRangDate always sets both ends together.
        if (b.start != null) {
            datePicker.setMinDate(b.start.getTimeInMillis());
            datePicker.setMaxDate(b.end.getTimeInMillis());
        }
        // Preselects the day from date, which defaults to the moment the builder was created.
        datePicker.updateDate(b.date.get(Calendar.YEAR), b.date.get(Calendar.MONTH), b.date.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(b.date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(b.date.get(Calendar.MINUTE));
        // type: year, month, day, hour, minute, second
        datePicker.setVisibility(b.type[0] || b.type[1] || b.type[2] ? View.VISIBLE : View.GONE);
        // A hidden picker still keeps its preset value, so a date-only type submits the chosen
        // date with the hour and minute taken from date.
        timePicker.setVisibility(b.type[3] || b.type[4] ? View.VISIBLE : View.GONE);
        root.addView(datePicker);
        root.addView(timePicker);
        dialog = new AlertDialog.Builder(b.context).setTitle(b.title).setView(root)
                .setNegativeButton(b.cancel, null)
                .setPositiveButton(b.submit, (d, which) -> {
                    // Starts from now only to get a Calendar in the default time zone; set then
                    // overwrites every field down to the seconds.
                    Calendar picked = Calendar.getInstance();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute(), 0);
                    // The six-argument set leaves the milliseconds of now, so they are cleared to
                    // make two picks of the same minute equal.
                    picked.set(Calendar.MILLISECOND, 0);
                    b.listener.onTimeSelect(picked.getTime(), root);
                })
                .create();
        // Controls only touches outside the dialog; the back key still closes it.
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * Only the first five flags matter: any of the first three shows the date picker, and
         * either of the next two shows the time picker. By default both show.
         */
        private boolean[] type = {true, true, true, true, true, false};
        /**
         * Null cancel or submit text leaves that button out of the dialog.
         */
        private String cancel;
        private String submit;
        private String title;
        private boolean outSideCancelable;
        private Calendar date = Calendar.getInstance();
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSubmitText(String submit) {
            this.submit = submit;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder setSubCalSize(int size) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setTitleBgColor(int color) {
            return this;
        }

        public Builder setBgColor(int color) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
