/*
 * A horizontal title bar built in code: a back image, then the title stretched to fill the middle,
 * then the right text. Both click handlers read the listener field at click time. So
 * setOnBtnClickListener may be called at any point, and with no listener set, clicks do nothing.
 * The static of helper finds the bar in a fragment's view, shows the back image and wires back to
 * pop the fragment stack.
 */
package com.ralnoren.khbnew.widget.Common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.skb.R;

/**
 * A screen's title bar: a back image on the left (shown on request), the title, and a text action
 * on the right. Clicks on either side reach the OnBtnClickListener.
 */
public class HeaderView extends LinearLayout {

    private final ImageView left;
    private final TextView title;
    private final TextView right;
    private OnBtnClickListener listener;

    public interface OnBtnClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new ImageView(context);
        left.setId(R.id.iv_header_left);
        left.setImageResource(R.drawable.icon_back);
        // Hidden until setLeftImage(true), so plain screens show no back image.
        left.setVisibility(GONE);
        title = new TextView(context);
        title.setId(R.id.tv_header_title);
        title.setGravity(Gravity.CENTER);
        right = new TextView(context);
        right.setId(R.id.tv_header_right);
        addView(left);
        // Zero width with weight 1 lets the title take the space left by the two sides, and its
        // centre gravity centres the text in that space.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
        left.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick();
        });
        right.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick();
        });
    }

    /**
     * The header of a screen opened over another: back pops it, the right text (when given) runs
     * onRight.
     */
    public static HeaderView of(Fragment fragment, View view, String header, String rightText, Runnable onRight) {
        // The given view must contain this bar under the id R.id.header_view.
        HeaderView headerView = view.findViewById(R.id.header_view);
        headerView.setLeftImage(true);
        return headerView.setHeader(header).setRightText(rightText).setOnBtnClickListener(new OnBtnClickListener() {
            @Override
            public void onLeftClick() {
                FragmentManagerUtil.popBackStack(fragment.getActivity().getSupportFragmentManager(), fragment.getActivity());
            }

            @Override
            public void onRightClick() {
                // A null onRight makes a click on the right text do nothing.
                if (onRight != null) onRight.run();
            }
        });
    }

    public void setLeftImage(boolean show) {
        left.setVisibility(show ? VISIBLE : GONE);
    }

    public HeaderView setHeader(String text) {
        title.setText(text);
        return this;
    }

    public HeaderView setRightText(String text) {
        right.setText(text);
        return this;
    }

    public HeaderView setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
