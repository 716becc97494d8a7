package com.ralnoren.khbnew.widget.Item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * A row with a switch on the right; getmTbtn() is that switch.
 */
public class ChooseNormalItemView extends NormalItemView {

    private final ToggleButton mTbtn;

    public ChooseNormalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTbtn = new ToggleButton(context);
        addView(mTbtn);
    }

    public ToggleButton getmTbtn() {
        return mTbtn;
    }
}
