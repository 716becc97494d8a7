/*
 * Lists the audio output devices from AudioManager as DeviceBeans in YangShengQIAdapter and runs a
 * looping test sound. Whether the sound is playing is kept in the mediaPlayer field itself:
 * non-null means playing. The pad_test view toggles on that field. stopMediaplayer() releases the
 * player, nulls the field and restores the button text, so the button and onDestroy can both call
 * it.
 */
package com.evtatro.fragment;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.adapter.YangShengQIAdapter;
import com.evtatro.bean.DeviceBean;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.skb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 扬声器: the device's audio outputs in YangShengQIAdapter (unnamed ones as 扬声器, the first one
 * selected), and a test sound, the default ringtone, that its button starts and stops and
 * stopMediaplayer() stops, also when the fragment is destroyed.
 */
public class FragmentYangShengQi extends BaseFragment implements YangShengQIAdapter.OnItemClick {

    private MediaPlayer mediaPlayer;
    private TextView tvTest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pad_tab, container, false);
        ((TextView) view.findViewById(R.id.pad_title)).setText(R.string.pad_tab_yangshengqi);
        List<DeviceBean> list = new ArrayList<>();
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            CharSequence name = device.getProductName();
            // A device with no product name takes the tab title string as its name; status 1 goes
            // only to the first device added.
            list.add(new DeviceBean(name == null ? getString(R.string.pad_tab_yangshengqi) : name.toString(), list.isEmpty() ? 1 : 0));
        }
        RecyclerView rv = view.findViewById(R.id.pad_list);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new YangShengQIAdapter(mContext, list, this));
        tvTest = view.findViewById(R.id.pad_test);
        tvTest.setVisibility(View.VISIBLE);
        tvTest.setOnClickListener(v -> {
            // A tap while playing stops and returns instead of creating a second player.
            if (mediaPlayer != null) {
                stopMediaplayer();
                return;
            }
            mediaPlayer = MediaPlayer.create(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            // MediaPlayer.create returns null when the player cannot be made; the field then stays
            // null and the button keeps its text.
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                tvTest.setText(R.string.pad_stop_sound);
            }
        });
        return view;
    }

    public void stopMediaplayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            tvTest.setText(R.string.pad_test_sound);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases a playing player when the fragment is destroyed, so the looping sound does not
        // outlive the screen.
        stopMediaplayer();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onLongClick(int position) {
    }
}
