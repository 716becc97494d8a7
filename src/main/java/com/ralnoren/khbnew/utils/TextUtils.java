package com.ralnoren.khbnew.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * String helpers for conference ids and times ("yyyy-MM-dd HH:mm:ss" on the wire).
 */
public class TextUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Groups a conference id by three digits for display: "123456789" becomes "123 456 789". */
    public static String addFlag(String id) {
        if (isEmpty(id)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < id.length(); i++) {
            if (i > 0 && i % 3 == 0) {
                sb.append(' ');
            }
            sb.append(id.charAt(i));
        }
        return sb.toString();
    }

    /** The inverse of getStringTime; an empty or unreadable time gives the current time. */
    public static Calendar normalParseTime(String time) {
        Calendar calendar = Calendar.getInstance();
        if (!isEmpty(time)) {
            try {
                calendar.setTime(new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time));
            } catch (ParseException ignored) {
            }
        }
        return calendar;
    }

    public static String getStringTime(Calendar calendar) {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(calendar.getTime());
    }
}
