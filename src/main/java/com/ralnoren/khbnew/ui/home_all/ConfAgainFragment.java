/*
 * Builds one radio button per label in labels() and checks the one at index checked(). A tap posts
 * that button's index through post and pops the back stack. title, labels, checked and post are
 * overridable hooks, so ConfModeFragment reuses this screen with its own labels and event. The
 * posted index is always the label's position in labels().
 */
package com.ralnoren.khbnew.ui.home_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.ui.home_all.event.ConfAgainEvent;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.skb.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The repeat choices (never, daily, weekly, every two weeks, monthly), "option" checked; a pick
 * posts its index (ConfAgainEvent) and goes back.
 */
public class ConfAgainFragment extends BaseFragment {

    protected int title() {
        return R.string.conf_again;
    }

    protected int[] labels() {
        return new int[]{R.string.never_, R.string.every_day, R.string.every_week, R.string.every_double_week, R.string.every_month};
    }

    protected int checked() {
        // A missing "option" argument gives 0, the first label.
        return getArguments().getInt("option", 0);
    }

    protected void post(int choice) {
        EventBus.getDefault().post(new ConfAgainEvent(choice));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_choice, container, false);
        HeaderView.of(this, view, getString(title()), null, null);
        RadioGroup group = view.findViewById(R.id.rg_choice);
        int[] labels = labels();
        for (int i = 0; i < labels.length; i++) {
            // Copied into an effectively final local so each listener posts its own index and not
            // the loop counter.
            int choice = i;
            RadioButton button = new RadioButton(mContext);
            button.setText(labels[i]);
            group.addView(button);
            // checked() is compared with every index, so a value outside 0 to labels.length - 1
            // leaves all buttons unchecked.
            button.setChecked(i == checked());
            button.setOnClickListener(v -> {
                post(choice);
                FragmentManagerUtil.popBackStack(getActivity().getSupportFragmentManager(), mContext);
            });
        }
        return view;
    }
}
