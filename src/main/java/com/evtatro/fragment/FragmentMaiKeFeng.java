/*
 * Microphone test screen: it lists the device's audio inputs and, while a toggle is on, plays
 * microphone audio straight back out through a playback stream. onCreateView binds the views, then
 * runs layout setup, audio setup and device listing in that order. The volume bar and the loop
 * thread both use the AudioTrack made in audio setup. The volatile isRecording flag is shared by
 * the click handler, the loop thread and onDestroy: a click that sets it starts one thread,
 * clearing it ends that thread's loop, and onDestroy releases both audio objects.
 */
package com.evtatro.fragment;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.skb.R;
import com.evtatro.adapter.SheXiangTouListAdapter;
import com.evtatro.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 麦克风：列出输入设备，并可录音后直接回放以检测设备
 */
public class FragmentMaiKeFeng extends BaseFragment implements SheXiangTouListAdapter.OnItemClick {
    @BindView(R.id.nav_item_hodgepodge)
    SeekBar skbVolume;
    @BindView(R.id.loading_text)
    RecyclerView mListConf2;
    @BindView(R.id.recording_icon)
    TextView tvCheck;
    @BindView(R.id.rl_8)
    TextView tvList;
    /**
     * Recording and playback use the same 44100 Hz stereo 16-bit PCM format, so bytes read from
     * the recorder can be written to the track unchanged.
     */
    static final int frequency = 44100;
    static final int channelConfiguration = AudioFormat.CHANNEL_IN_STEREO;
    static final int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    AudioRecord audioRecord;
    AudioTrack audioTrack;
    /**
     * Platform minimum buffer sizes in bytes for that format; recBufSize is also the chunk size
     * that each loop read requests.
     */
    int recBufSize, playBufSize;
    /**
     * volatile so the loop thread sees a change made on the UI thread by a click or by onDestroy.
     */
    volatile boolean isRecording = false;
    private AudioManager audioManager;
    private SheXiangTouListAdapter adapter;
    /**
     * Bound to the looper of the thread that constructs the fragment; the loop thread posts its
     * view updates through it.
     */
    private Handler handler = new Handler();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_more, container, false);
        // Views must be bound before the init calls, because all three touch bound fields.
        ButterKnife.bind(this, view);
        initLayout();
        initAudio();
        initData();
        return view;
    }

    private void initAudio() {


        recBufSize = AudioRecord.getMinBufferSize(frequency, channelConfiguration, audioEncoding);
        playBufSize = AudioTrack.getMinBufferSize(frequency, channelConfiguration, audioEncoding);

        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, frequency, channelConfiguration, audioEncoding, recBufSize);
        // MODE_STREAM lets the loop push audio through repeated write calls as it arrives, rather
        // than loading one fixed clip.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, frequency, channelConfiguration, audioEncoding, playBufSize, AudioTrack.MODE_STREAM);

        skbVolume.setMax(100);

        // The bar starts at 70 of 100, and the track is set to match: 70 * 1.0f / 100 gives 0.7 on
        // both channels.
        skbVolume.setProgress(70);
        float volume = 70 * 1.0f / 100;
        audioTrack.setStereoVolume(volume, volume); //设置当前音量大小

    }

    private void initData() {
        List<DeviceBean> list = new ArrayList<>();
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        AudioDeviceInfo[] inputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
        for (int i = 0; i < inputDevices.length; i++) {
            // Devices with a product name are listed under that name unless it contains the
            // excluded string; devices without a name get a generic microphone label, and every
            // entry gets 0 as its second value.
            if (inputDevices[i].getProductName() != null) {
                if (!inputDevices[i].getProductName().toString().contains("Hi3798MV200")) {
                    list.add(new DeviceBean((String) inputDevices[i].getProductName(), 0));
                }
            } else {
                list.add(new DeviceBean("麦克风", 0));
            }
        }
        // The list heading is shown only if at least one device passed the filter; an empty input
        // list hides it.
        if (list.size() > 0) {
            tvList.setVisibility(View.VISIBLE);
        } else {
            tvList.setVisibility(View.GONE);
        }
        // The fragment itself is the item listener, and onItemClick only shows a toast, so tapping
        // an entry never switches the input.
        adapter = new SheXiangTouListAdapter(getActivity(), list, this);
        mListConf2.setLayoutManager(new LinearLayoutManager(mContext));
        mListConf2.setAdapter(adapter);

    }

    private void initLayout() {
        // The bar is a quarter of the app's stored width and 50 px tall; a stored width of 1920
        // gives 480 px.
        int width = KHBApplication.getApp().width / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, 50);
        // Made focusable so focus navigation can reach the button; the listener swaps its
        // background and text colour as focus enters or leaves.
        tvCheck.setFocusable(true);
        tvCheck.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCheck.setBackground(getResources().getDrawable(R.drawable.mic_dynamic));
                    tvCheck.setTextColor(getResources().getColor(R.color.mtrl_btn_bg_color_disabled));
                } else {
                    tvCheck.setBackground(getResources().getDrawable(R.drawable.success_button_recollect_selector));
                    tvCheck.setTextColor(getResources().getColor(R.color.btnPressedColor));
                }
            }
        });
        skbVolume.setLayoutParams(params);
        skbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Volume is applied only when a drag ends, as progress divided by max: 35 of 100
                // gives 0.35 on each channel.
                float volume = seekBar.getProgress() * 1.0f / seekBar.getMax();
                audioTrack.setStereoVolume(volume, volume); //设置当前音量大小
            }
        });

    }

    @OnClick({R.id.recording_icon})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.recording_icon:
                // The first click sets the flag and starts a new loop thread; the next click only
                // clears the flag, and the running thread then stops both streams after its
                // current read returns.
                if (!isRecording) {
                    isRecording = true;
                    RecordPlayThread rpt = new RecordPlayThread();
                    rpt.start();
                    tvCheck.setText("停止检测");
                } else {
                    tvCheck.setText("检测设备");
                    isRecording = false;
                }
                break;
        }
    }


    class RecordPlayThread extends Thread {
        public void run() {
            // One test at a time: a thread started right after a stop waits here until the last
            // one has stopped the recorder and the track.
            synchronized (FragmentMaiKeFeng.this) {
            try {
                // One buffer of recBufSize bytes is reused for every read.
                byte[] buffer = new byte[recBufSize];
                audioRecord.startRecording();//开始录制
                audioTrack.play();//开始播放

                while (isRecording) {
                    //从MIC保存数据到缓冲区
                    int bufferReadResult = audioRecord.read(buffer, 0, recBufSize);
                    // Only the bytes actually read are copied and written: a read that returns
                    // 3528 bytes passes just those 3528 bytes to the track.
                    byte[] tmpBuf = new byte[bufferReadResult];
                    System.arraycopy(buffer, 0, tmpBuf, 0, bufferReadResult);
                    Log.v("throwable", "我在说话");
                    audioTrack.write(tmpBuf, 0, tmpBuf.length);
                }
                // Stopping rather than releasing leaves both objects usable for the next test;
                // they are released only in onDestroy.
                audioTrack.stop();
                audioRecord.stop();
            } catch (Throwable t) {
                Log.v("throwable", t.getMessage());
                // A failed test ends as a stopped one does.
                isRecording = false;
                handler.post(() -> tvCheck.setText("检测设备"));
                // stop throws IllegalStateException on an object that is not properly initialized;
                // that is swallowed here because the test is already being ended.
                try {
                    audioTrack.stop();
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                }
            }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets a running test thread leave its loop after its current read; the
        // recorder and the track are then released.
        isRecording = false;
        audioRecord.release();
        audioTrack.release();
        Log.v("fragmentmaikefeng", "88");
    }


    @Override
    public void onItemClick(int position) {
        // Input switching is not supported, so a selection only produces this message.
        ToastUtils.showShort(getActivity(), "无法切换设备");
    }

    @Override
    public void onLongClick(int position) {

    }

}
