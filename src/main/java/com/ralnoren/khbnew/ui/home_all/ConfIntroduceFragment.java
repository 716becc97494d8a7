/*
 * Edits a free-text introduction. The field starts from "msg", the title follows "isModes", and
 * the header's save action posts the trimmed text in a ConfIntroduceEvent and then pops the back
 * stack.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.ui.home_all.event.ConfIntroduceEvent;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.skb.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The introduction, starting from "msg"; save posts the text (ConfIntroduceEvent) and goes back.
 */
public class ConfIntroduceFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_introduce, container, false);
        EditText text = view.findViewById(R.id.et_introduce);
        text.setText(getArguments().getString("msg"));
        // If "isModes" is true, the class-introduction title is shown. If it is false or absent,
        // the conference-detail title is shown.
        String title = getString(getArguments().getBoolean("isModes") ? R.string.create_class_introname : R.string.conf_detail);
        HeaderView.of(this, view, title, getString(R.string.save_), () -> {
            // The text is trimmed first, so "  hello " is posted as "hello" and input of only
            // spaces is posted as an empty string.
            EventBus.getDefault().post(new ConfIntroduceEvent(text.getText().toString().trim()));
            FragmentManagerUtil.popBackStack(getActivity().getSupportFragmentManager(), mContext);
        });
        return view;
    }
}
