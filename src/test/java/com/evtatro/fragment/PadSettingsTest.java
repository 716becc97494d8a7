/*
 * Drives the settings screen PadActivitySet under Robolectric, where each of six tabs shows one
 * fragment and one indicator. The tests cover the speaker test tone, the microphone
 * record-and-play check, the camera and speaker device lists and the network address form. open()
 * builds the screen once per value of the activity field, clicks a tab and returns the single
 * visible fragment; TABS, MARKS and FRAGMENTS line up by index. Device lists, the build model and
 * media info are set on Robolectric's shadows before a tab is opened, and StereoMic replaces
 * AudioRecord's native buffer size and read.
 */
package com.evtatro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatro.activiy.PadActivityHome;
import com.evtatro.activiy.PadActivitySet;
import com.evtatro.activiy.PadLogInActivity;
import com.ralnoren.skb.R;
import com.ralnoren.skb.Rows;
import com.ralnoren.skb.Service;
import com.ralnoren.standin.ServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PadSettingsTest.StereoMic.class)
public class PadSettingsTest {

    /** A microphone whose minimum buffer holds whole 16-bit stereo frames (Robolectric's gives 22050 bytes). */
    @Implements(AudioRecord.class)
    public static class StereoMic {
        /**
         * 4096 bytes is 1024 frames of 4 bytes (two 16-bit channels), whereas 22050 / 4 = 5512.5
         * leaves a partial frame.
         */
        @Implementation
        protected static int native_get_min_buff_size(int rate, int channels, int format) {
            return 4096;
        }

        /**
         * Reports every read as complete without writing into data, so the record-and-play loop
         * gets a full buffer on each pass.
         */
        @Implementation
        protected int native_read_in_byte_array(byte[] data, int offset, int size, boolean blocking) {
            return size;
        }
    }

    /**
     * Index i of TABS, MARKS and FRAGMENTS describes one tab: its button, the indicator shown
     * while it is open, and the fragment class it shows.
     */
    private static final int[] TABS = {R.id.mMSSelectSubtitleShowWay, R.id.mMSSelectSubtitleTextSize, R.id.mMSSelfLanguage,
            R.id.mMSSelfTextSwitch, R.id.mMSSelfTranslateLanguage, R.id.mMSShorthandLayout};
    private static final int[] MARKS = {R.id.et_main_password, R.id.et_msg, R.id.et_name, R.id.et_new, R.id.et_new2, R.id.et_num};
    private static final Class<?>[] FRAGMENTS = {FragmentChangGui.class, FragmentMaiKeFeng.class, FragmentSheXiangTou.class,
            FragmentMeetSet.class, FragmentYangShengQi.class, FragmentNetWork.class};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built lazily by open(); setting it to null makes the next open() build a new screen that
     * picks up shadow state set since.
     */
    private PadActivitySet activity;

    /**
     * A negative tab reads the fragment on show without clicking. The assertNull fails if more
     * than one fragment is not hidden, and null comes back if none is.
     */
    private Fragment open(int tab) {
        if (activity == null) {
            activity = Robolectric.buildActivity(PadActivitySet.class).setup().get();
            // Lets work posted during creation run before the fragments are read.
            ShadowLooper.idleMainLooper();
        }
        if (tab >= 0) {
            click(activity.findViewById(TABS[tab]));
        }
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertNull(shown);
                shown = f;
            }
        }
        return shown;
    }

    /** A click on a ButterKnife-bound view; idling lets its debouncer take the next one. */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView list(Fragment f, int id) {
        RecyclerView rv = f.getView().findViewById(id);
        // Rows are laid out here, before the tests read or click children by index.
        Rows.layout(rv);
        return rv;
    }

    @Test
    public void eachTabShowsItsFragmentAndOnlyItsIndicatorAndBackOrTheBackKeyStopsTheSpeakerTest() {
        // Gives every media source a 1000 ms duration and no preparation delay; the shadow player
        // needs info for a source before it can play it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Recreated from saved state, the screen holds only the tab it adds itself.
        activity = Robolectric.buildActivity(PadActivitySet.class).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(FragmentChangGui.class, open(-1).getClass());
        assertEquals("常规", ((TextView) open(-1).getView().findViewById(R.id.pad_title)).getText().toString());
        // Visits every tab and returns to 4 after the others, checking that a revisited tab still
        // shows its own fragment. Each step expects MARKS[i] visible and the other five GONE.
        for (int i : new int[]{5, 4, 3, 2, 1, 0, 4}) {
            assertEquals(FRAGMENTS[i], open(i).getClass());
            for (int n = 0; n < MARKS.length; n++) {
                assertEquals(n == i ? View.VISIBLE : View.GONE, activity.findViewById(MARKS[n]).getVisibility());
            }
        }
        TextView test = open(4).getView().findViewById(R.id.pad_test);
        // Starting the tone switches the label to 停止播放; leaving with
        // mMSSelectSelfTranslateLanguage resets it to 播放测试音 and finishes the screen.
        test.performClick();
        assertEquals("停止播放", test.getText().toString());
        click(activity.findViewById(R.id.mMSSelectSelfTranslateLanguage));
        assertEquals("播放测试音", test.getText().toString());
        assertTrue(activity.isFinishing());

        // Opened again, the button plays and stops; played again, the Back key finishes the screen and destroying it releases the player.
        ActivityController<PadActivitySet> again = Robolectric.buildActivity(PadActivitySet.class).setup();
        activity = again.get();
        Fragment speakers = open(4);
        test = speakers.getView().findViewById(R.id.pad_test);
        test.performClick();
        // The player is private to the fragment and read by reflection; the first click starts it,
        // and a second takes it to END and resets the label.
        MediaPlayer player = ReflectionHelpers.getField(speakers, "mediaPlayer");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        test.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals("播放测试音", test.getText().toString());
        // A third click plays again with a new player, so the field is read once more.
        test.performClick();
        player = ReflectionHelpers.getField(speakers, "mediaPlayer");
        // The Back key down and up finish the screen but leave the tone playing; destroying the
        // activity is what ends the player and clears the field.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        again.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(ReflectionHelpers.getField(speakers, "mediaPlayer"));
    }

    @Test
    public void microphoneTestListsInputsAndRunsTheRecordAndPlayLoop() throws Exception {
        AudioManager audio = context.getSystemService(AudioManager.class);
        // The two inputs give the two rows counted below.
        shadowOf(audio).setInputDevices(Arrays.asList(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_MIC).build(),
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_DEVICE).build()));
        // With a null model the input list is shown; under the Hi3798MV200 box model set below it
        // is hidden and empty.
        ShadowBuild.setModel(null);
        FragmentMaiKeFeng mic = (FragmentMaiKeFeng) open(1);
        RecyclerView rv = list(mic, R.id.loading_text);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("麦克风", Rows.text(rv, 1, R.id.radio_1));
        assertEquals(View.VISIBLE, mic.tvList.getVisibility());
        // Choosing an input is refused with a toast.
        rv.getChildAt(0).performClick();
        assertEquals("无法切换设备", ShadowToast.getTextOfLatestToast());

        AtomicInteger played = new AtomicInteger();
        // Counts the bytes written to any AudioTrack; a positive total shows that the loop read
        // from StereoMic and played the data back.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.addAndGet(data.length));
        click(mic.tvCheck);
        assertEquals("停止检测", mic.tvCheck.getText().toString());
        Service.await(() -> played.get() > 0);
        // A second click stops the loop, restores the label and clears isRecording.
        click(mic.tvCheck);
        assertEquals("检测设备", mic.tvCheck.getText().toString());
        assertFalse(mic.isRecording);

        // While dragging, the track volume is twice the progress fraction, 35 giving 0.7;
        // releasing the thumb sets it to the fraction itself, 0.35.
        mic.skbVolume.setProgress(35);
        assertEquals(0.7f, ReflectionHelpers.<Float>getField(mic.audioTrack, "mLeftVolume"), 0.001f);
        shadowOf(mic.skbVolume).getOnSeekBarChangeListener().onStopTrackingTouch(mic.skbVolume);
        assertEquals(0.35f, ReflectionHelpers.<Float>getField(mic.audioTrack, "mLeftVolume"), 0.001f);
        // Leaving the tab for good releases the recorder and the track.
        activity.getSupportFragmentManager().beginTransaction().remove(mic).commitNow();
        // Both end uninitialized, the state that release() leaves them in.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, mic.audioRecord.getState());
        assertEquals(AudioTrack.STATE_UNINITIALIZED, mic.audioTrack.getState());

        ShadowBuild.setModel("Hi3798MV200 box");
        // Clearing activity makes open() build a new screen under the new model.
        activity = null;
        mic = (FragmentMaiKeFeng) open(1);
        assertEquals(0, mic.mListConf2.getAdapter().getItemCount());
        assertEquals(View.GONE, mic.tvList.getVisibility());
    }

    @Test
    public void camerasAndSpeakersListTheDevicesAndMoveTheSelection() throws Exception {
        CameraManager cameras = context.getSystemService(CameraManager.class);
        // Two cameras with ids 0 and 1; row 1 is labeled with its id after 摄像头.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(cameras).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        RecyclerView rv = list(open(2), R.id.pad_list);
        assertEquals("摄像头 1", Rows.text(rv, 1, R.id.radio_1));
        // The first camera starts selected, and a long press on row 1 moves the mark.
        assertEquals(View.VISIBLE, Rows.visibility(rv, 0, R.id.et_main_password));
        rv.getChildAt(1).performLongClick();
        Rows.layout(rv);
        assertEquals(View.INVISIBLE, Rows.visibility(rv, 0, R.id.et_main_password));
        assertEquals(View.VISIBLE, Rows.visibility(rv, 1, R.id.et_main_password));

        shadowOf(context.getSystemService(AudioManager.class)).setOutputDevices(Arrays.asList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build(),
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_HDMI).build()));
        // The speaker list labels row 1 with the build model, so setting it to TV makes that row
        // read TV.
        ShadowBuild.setModel("TV");
        rv = list(open(4), R.id.pad_list);
        assertEquals("TV", Rows.text(rv, 1, R.id.radio_1));
        // A click on a speaker row moves the mark as well.
        rv.getChildAt(1).performClick();
        Rows.layout(rv);
        assertEquals(View.INVISIBLE, Rows.visibility(rv, 0, R.id.et_main_password));
        assertEquals(View.VISIBLE, Rows.visibility(rv, 1, R.id.et_main_password));
    }

    @Test
    public void theNetworkTabSendsTheNextLoginToTheNewAddress() throws Exception {
        // old is the address the app is set to, as the host and port fields show; other listens on
        // a second port.
        ServiceStandIn old = Service.start();
        ServiceStandIn other = ServiceStandIn.start();
        try {
            View net = open(5).getView();
            EditText host = net.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
            EditText port = net.findViewById(R.id.pull_out);
            assertEquals("127.0.0.1", host.getText().toString());
            assertEquals(String.valueOf(old.getPort()), port.getText().toString());
            // The port is typed with spaces around it; saving accepts it and toasts success.
            port.setText(" " + other.getPort() + " ");
            click(net.findViewById(R.id.refresh));
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            // With old stopped, the login below cannot be answered by the old service, so its
            // success shows the saved address took effect.
            old.stop();
            PadLogInActivity login = Robolectric.buildActivity(PadLogInActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.center_container)).setText("13800000001");
            ((EditText) login.findViewById(R.id.center_horizontal)).setText("khb12345");
            login.findViewById(R.id.rl_count).performClick();
            Service.await(login::isFinishing);
            Intent home = shadowOf(login).getNextStartedActivity();
            assertEquals(PadActivityHome.class.getName(), home.getComponent().getClassName());
        } finally {
            // Stops the second service even when an assertion fails.
            other.stop();
        }
    }
}
