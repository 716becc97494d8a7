/*
 * Shows the account's documents from ConfPresenter.docs with those whose ids came in "confdoc"
 * checked, and lets taps toggle rows. The selection lives only in each loaded item's sel flag,
 * which the adapter holds. confirm reads those flags back, posts the chosen ids and names in one
 * BackAddConfDocEvent, and pops the back stack. Confirming before the list loads posts an empty id
 * list and an empty name string.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.home_all.adapter.AddConfDocListAdapter;
import com.ralnoren.khbnew.ui.home_all.event.BackAddConfDocEvent;
import com.ralnoren.khbnew.ui.my_all.bean.ConfDocListBean;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.skb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The account's documents from the service, those in "confdoc" chosen; a tap toggles a row, and
 * confirm posts the chosen ids with their names (BackAddConfDocEvent) and goes back.
 */
public class AddConfDocFragment extends BaseFragment {

    /**
     * Each bind gives the row a listener that flips the item's own sel flag and rebinds the whole
     * list, so the checked state stays with the data item and not with the recycled view holder.
     */
    private final AddConfDocListAdapter adapter = new AddConfDocListAdapter(R.layout.item_conf_doc) {
        @Override
        protected void convert(BaseViewHolder helper, ConfDocListBean.DataBean item) {
            super.convert(helper, item);
            helper.itemView.setOnClickListener(v -> {
                item.setSel(!item.isSel());
                notifyDataSetChanged();
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_list, container, false);
        HeaderView.of(this, view, getString(R.string.conf_doc), getString(R.string.certain_), this::confirm);
        RecyclerView list = view.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        List<String> chosen = getArguments().getStringArrayList("confdoc");
        // Preselection waits for the response. A document starts checked only when its id is in
        // the passed list, and a missing "confdoc" argument leaves every row unchecked.
        new ConfPresenter(mContext, null).docs(SpUtils.getToken(mContext), bean -> {
            for (ConfDocListBean.DataBean doc : bean.getData()) {
                doc.setSel(chosen != null && chosen.contains(doc.getId()));
            }
            adapter.setNewData(bean.getData());
        });
        return view;
    }

    private void confirm() {
        ArrayList<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ConfDocListBean.DataBean doc : adapter.getData()) {
            if (doc.isSel()) {
                ids.add(doc.getId());
                names.add(doc.getName());
            }
        }
        // Ids and names are collected in the same pass, so the names line up with the ids. With A
        // and B selected, the event carries [idA, idB] and "A,B".
        EventBus.getDefault().post(new BackAddConfDocEvent(ids, String.join(",", names)));
        FragmentManagerUtil.popBackStack(getActivity().getSupportFragmentManager(), mContext);
    }
}
