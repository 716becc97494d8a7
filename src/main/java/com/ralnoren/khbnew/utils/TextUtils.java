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

    /** A time for display, to the minute: "2026-12-18 09:00". */
    public static String getLongTime(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(calendar.getTime());
    }

    /** Milliseconds from start to stop, both in the wire form. */
    public static long compareTime(String start, String stop) {
        return normalParseTime(stop).getTimeInMillis() - normalParseTime(start).getTimeInMillis();
    }

    /** A duration as the duration picker writes it: "30分钟" or "1小时0分钟". */
    public static String getHM(long millis) {
        long hours = millis / 3600000;
        long minutes = millis / 60000 % 60;
        return hours == 0 ? minutes + "分钟" : hours + "小时" + minutes + "分钟";
    }
}
