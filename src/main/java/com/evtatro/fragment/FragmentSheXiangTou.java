/*
 * Builds one DeviceBean per camera id reported by the system CameraManager, labelled with the
 * tab's title string and the id. It hands the list, with this fragment as the click target, to
 * SheXiangTouListAdapter.
 */
package com.evtatro.fragment;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.adapter.SheXiangTouListAdapter;
import com.evtatro.bean.DeviceBean;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.skb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头: the device's cameras in SheXiangTouListAdapter, the first one selected; a long press
 * moves the selection.
 */
public class FragmentSheXiangTou extends BaseFragment implements SheXiangTouListAdapter.OnItemClick {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pad_tab, container, false);
        ((TextView) view.findViewById(R.id.pad_title)).setText(R.string.pad_tab_shexiangtou);
        List<DeviceBean> list = new ArrayList<>();
        try {
            for (String id : ((CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE)).getCameraIdList()) {
                // list.isEmpty() is checked before the add, so only the first camera gets status 1
                // and later ones 0; with ids 0 and 1 the first row is marked and the second is
                // not.
                list.add(new DeviceBean(getString(R.string.pad_tab_shexiangtou) + " " + id, list.isEmpty() ? 1 : 0));
            }
        } catch (CameraAccessException e) {
            Log.e("FragmentSheXiangTou", "cameras", e);
        }
        RecyclerView rv = view.findViewById(R.id.pad_list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new SheXiangTouListAdapter(mContext, list, this));
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onLongClick(int position) {
    }
}
