/*
 * A Button with no behaviour of its own, inflated from layout XML through the two-argument
 * constructor.
 */
package com.ralnoren.khbnew.widget.Item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The app's plain button.
 */
public class NormalButton extends Button {

    public NormalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
