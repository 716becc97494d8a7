/*
 * Lists the company contacts, lets the user check several, and sends the checked ones' uids as one
 * comma-joined string. The contacts field and the adapter are filled together in one order, so a
 * checked row position indexes straight into contacts. The conference comes in as the Serializable
 * ConfdetailBean under "data"; only its cid is used.
 */
package com.ralnoren.khbnew.ui.meeting_all;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.presenter.ConfPresenter;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.ui.meeting_all.bean.ContactListBean;
import com.ralnoren.khbnew.utils.FragmentManagerUtil;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.skb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The company contacts from the service, to check; invite asks the service to invite the checked
 * ones to the conference in "data", then goes back.
 */
public class SelCorContactFragment extends BaseFragment {

    /**
     * Kept in step with the adapter's rows; position i here is row i.
     */
    private final List<ContactListBean.DataBean> contacts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sel_contact, container, false);
        // Needs arguments that hold a "data" ConfdetailBean; without them this line or the later
        // getCid call fails.
        ConfDetailBean.ConfdetailBean data = (ConfDetailBean.ConfdetailBean) getArguments().getSerializable("data");
        ListView list = view.findViewById(R.id.lv_contact);
        // The multiple-choice row layout is what lets getCheckedItemPositions report the checked
        // rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_multiple_choice);
        list.setAdapter(adapter);
        // No view is given; the results arrive through the lambdas passed to each call.
        ConfPresenter presenter = new ConfPresenter(mContext, null);
        presenter.contacts(SpUtils.getToken(mContext), bean -> {
            // Appends to both in the same order, which keeps contacts aligned with the rows.
            for (ContactListBean.DataBean contact : bean.getData()) {
                contacts.add(contact);
                adapter.add(contact.getNickname());
            }
        });
        HeaderView.of(this, view, getString(R.string.corporate_contact), getString(R.string.invite_), () -> {
            List<String> uids = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            // get(i) is false for unchecked rows. With three contacts and rows 1 and 2 checked,
            // the uids of the second and third contacts are sent as "uid1,uid2".
            for (int i = 0; i < contacts.size(); i++) {
                if (checked.get(i)) uids.add(contacts.get(i).getUid());
            }
            // With nothing checked, the joined string is empty and is still sent.
            presenter.invite(SpUtils.getToken(mContext), data.getCid(), String.join(",", uids), ok -> {
                ToastUtils.showShort(mContext, getString(R.string.invite_success));
                // On a tablet this pops the stacked fragment; on a phone, with nothing stacked, it
                // finishes the hosting activity.
                FragmentManagerUtil.popBackStack(getActivity().getSupportFragmentManager(), mContext);
            });
        });
        return view;
    }
}
