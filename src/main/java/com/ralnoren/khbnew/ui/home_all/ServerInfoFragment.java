/*
 * Shows one service-center article. The header title comes straight from the "title" argument. The
 * body is set when ConfPresenter.serverInfo returns the content for the "id" argument, and until
 * then the text view keeps whatever the layout gives it.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.skb.R;

/**
 * A service center entry: its "title", and the service's info for its "id".
 */
public class ServerInfoFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_text, container, false);
        HeaderView.of(this, view, getArguments().getString("title"), null, null);
        TextView content = view.findViewById(R.id.tv_content);
        new ConfPresenter(mContext, null).serverInfo(getArguments().getString("id"),
                bean -> content.setText(bean.getData().getContent()));
        return view;
    }
}
