/*
 * Lists one conference's transcript entries. The list starts empty with a ShorthandDocAdapter,
 * then ConfPresenter.shorthand is called with the stored token and "conf_id", and the returned
 * data replaces the adapter's contents. The header shows the "title" argument as passed.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.home_all.adapter.ShorthandDocAdapter;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.skb.R;

/**
 * The transcript of the conference "conf_id" under its "title".
 */
public class ShorthandDocFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_list, container, false);
        HeaderView.of(this, view, getArguments().getString("title"), null, null);
        // The adapter is local and only the response lambda keeps it, so the list is filled once
        // each time the view is created.
        ShorthandDocAdapter adapter = new ShorthandDocAdapter(R.layout.item_shorthand_doc);
        RecyclerView list = view.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        new ConfPresenter(mContext, null).shorthand(SpUtils.getToken(mContext), getArguments().getString("conf_id"),
                bean -> adapter.setNewData(bean.getData()));
        return view;
    }
}
