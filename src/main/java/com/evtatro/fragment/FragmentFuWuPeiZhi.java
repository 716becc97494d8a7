/*
 * Moves the service host and port between SpUtils and two fields. onCreateView binds the views and
 * loads the stored values into edt1 and edt2. onClickView writes both trimmed fields back in one
 * call when the refresh id is clicked.
 */
package com.evtatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.skb.R;

/**
 * 服务配置: shows the service address setting, host in edt1 and port in edt2; confirm saves it, so
 * the next request goes there.
 */
public class FragmentFuWuPeiZhi extends BaseFragment {
    TextView tv11;
    LinearLayout ll1;
    LinearLayout ll2;
    TextView tv22;
    EditText edt2;
    EditText edt1;
    TextView tvs2;
    TextView tvs1;
    TextView tvh;
    TextView tvConfirm;
    LinearLayout lls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pad_fuwu, container, false);
        // Binding comes before the setText calls below, which use edt1 and edt2.
        ButterKnife.bind(this, view);
        edt1.setText(SpUtils.getServiceHost(mContext));
        edt2.setText(SpUtils.getServicePort(mContext));
        return view;
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.refresh) {
            // Host and port are saved together in one SpUtils call; clicks on other ids do
            // nothing.
            SpUtils.saveServiceAddress(mContext, edt1.getText().toString().trim(), edt2.getText().toString().trim());
            ToastUtils.showShort(mContext, getString(R.string.pad_saved));
        }
    }
}
