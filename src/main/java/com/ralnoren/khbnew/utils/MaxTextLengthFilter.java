package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.ralnoren.skb.R;

/**
 * Keeps a field at max characters at most; input cut off by the cap shows a toast naming it.
 */
public class MaxTextLengthFilter extends InputFilter.LengthFilter {

    private final Context context;

    public MaxTextLengthFilter(Context context, int max) {
        super(max);
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
        if (kept != null) {
            ToastUtils.showShort(context, context.getString(R.string.max_text_length, getMax()));
        }
        return kept;
    }
}
