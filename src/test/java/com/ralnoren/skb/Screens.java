package com.ralnoren.skb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.bean.LoginUserBean;
import com.ralnoren.khbnew.presenter.RegisterPresenter;
import com.ralnoren.khbnew.ui.MainActivity;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.view.regitser.LoginCallBackRegisterView;
import com.ralnoren.standin.ServiceStandIn;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;
import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

import org.junit.After;
import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Base of the screen tests: drives the app's screens as a user would, signed in against the
 * service stand-in with every invitation channel on.
 */
public abstract class Screens {

    /**
     * Gson parses this leniently, so the unquoted names still map onto the switches bean in
     * signIn().
     */
    protected static final String ALL_ON = "{invitation:{wechat:true,email:true,message:true,copy:true},im:true}";
    /**
     * Static, so every test instance shares it; closeAll() empties it after each test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Written by signIn() and sent by ask(); it keeps the last sign-in's value until the next one.
     */
    public static String token;
    protected final Context context = RuntimeEnvironment.getApplication();
    private ServiceStandIn service;

    @Before
    public void startService() throws Exception {
        service = Service.start();
        signIn(ALL_ON);
    }

    /** Destroys the screens the test opened, so none of them hears a later test's events. */
    @After
    public void closeAll() {
        // Skips controllers that click() already destroyed; the service is stopped only after the
        // screens are gone.
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        opened.clear();
        service.stop();
    }

    /** Signs 13800000001 in and keeps the user and switches as the login screen and update check do. */
    public void signIn(String switches) throws Exception {
        // The one-element array lets the anonymous callback hand back the bean; onError fails the
        // test with the service's message.
        LoginUserBean[] answer = new LoginUserBean[1];
        new RegisterPresenter(context, new LoginCallBackRegisterView() {
            public void onSuccess(LoginUserBean bean) { answer[0] = bean; }
            public void onError(String message) { throw new AssertionError(message); }
        }).login("13800000001", "khb12345");
        // The login answer comes back asynchronously, so this pumps the main looper until
        // onSuccess has set the bean, failing after 10 s.
        Service.await(() -> answer[0] != null);
        UserInfoBean user = answer[0].getData().getUser_info();
        token = answer[0].getData().getToken();
        Map<String, String> map = new HashMap<>();
        map.put("uid", user.getUid());
        map.put("nickname", user.getNickname());
        map.put("selfConf", user.getSelf_conf());
        map.put("intercom_conf", user.getIntercom_conf());
        map.put("live_conf", user.getLive_conf());
        map.put("live_conf_url", user.getLive_conf_url());
        map.put("token", token);
        SpUtils.saveUserInfo(context, map);
        SpUtils.saveSwitches(context, new Gson().fromJson(switches, CloudVersionBean.DataBean.SwitchesBean.class));
    }

    /** Asks the service directly (path, then key, value, ...), giving its whole answer. */
    public static JsonObject ask(String path, String... form) throws Exception {
        // Every request carries the signed-in token. form is read as key, value pairs, so an odd
        // count throws ArrayIndexOutOfBoundsException on the last key.
        FormBody.Builder body = new FormBody.Builder().add("token", token);
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(CommonDataUrl.getBaseUrl() + path).post(body.build()).build();
        // A blocking call on the test thread; an answer that is not a JSON object makes
        // getAsJsonObject throw.
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /** MainActivity, then its home tab's entry: the screen that opens. */
    public static Activity fromHome(int entry) throws Exception {
        // If the click started no activity, next() throws NullPointerException on the missing
        // intent.
        Activity main = open(MainActivity.class, new Intent());
        click(main, entry);
        return next(main);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() creates, starts, resumes and shows the activity; the controller is recorded so
        // that closeAll() destroys it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The screen the last click opened. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws Exception {
        // Takes the next intent started from that activity and removes it from the queue; the
        // intent's component must name a loadable Activity class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks; screens that finished are destroyed then, as the system does. */
    public static void click(View view) {
        // Runs posted work first, so that any finish() the click caused is visible, then destroys
        // every opened screen that is finishing.
        view.performClick();
        ShadowLooper.idleMainLooper();
        for (ActivityController<?> controller : opened) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
    }

    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view.getText().toString();
    }

    /** The first view of that type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        // Depth first: root itself, then each child's subtree in child order; null when nothing
        // matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String toast() {
        // valueOf turns "no toast yet" into the string "null", not null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static String clipboard() {
        // Throws NullPointerException when nothing has been copied, since getPrimaryClip() is then
        // null.
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }
}
