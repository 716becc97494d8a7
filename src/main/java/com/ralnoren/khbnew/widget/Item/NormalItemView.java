/*
 * A horizontal row built in code: the name, taking the spare width by weight 1, then the content
 * text after it.
 */
package com.ralnoren.khbnew.widget.Item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnoren.skb.R;

/**
 * A row: its name (android:text in the layout, or setTvName) and its content on the right.
 */
public class NormalItemView extends LinearLayout {

    private final TextView name;
    private final TextView content;

    public NormalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        name = new TextView(context);
        name.setId(R.id.tv_item_name);
        // Reads android:text from the layout's attributes for the name; without it getText returns
        // null and the name starts blank.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        name.setText(a.getText(0));
        // recycle hands the TypedArray back to the system, so it must come after the last read.
        a.recycle();
        content = new TextView(context);
        content.setId(R.id.tv_item_content);
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(content);
    }

    public void setTvName(String text) {
        name.setText(text);
    }

    public void setTvContent(String text) {
        content.setText(text);
    }
}
