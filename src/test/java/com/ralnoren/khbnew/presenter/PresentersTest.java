/*
 * Calls the presenters directly against a service started before each test and stopped after it,
 * with a Screen object receiving the view callbacks. Each presenter is built with the application
 * context and a Screen and reports an answer or an error through the callbacks. The test waits
 * with Service.await until the Screen holds one of them. Most tests log in first, because the
 * conference calls take the token the login returns. The last test uses Service.use to send later
 * calls to another port.
 */
package com.ralnoren.khbnew.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralnoren.khbnew.bean.LoginUserBean;
import com.ralnoren.khbnew.bean.UpdateAppBean;
import com.ralnoren.khbnew.ui.home_all.bean.CidBean;
import com.ralnoren.khbnew.ui.home_all.bean.ConfDetailBean;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.view.common.GetCheckVersionView;
import com.ralnoren.khbnew.view.conf.CreateConfView;
import com.ralnoren.khbnew.view.conf.EditConfView;
import com.ralnoren.khbnew.view.conf.GetConfInfoView;
import com.ralnoren.khbnew.view.regitser.LoginCallBackRegisterView;
import com.ralnoren.skb.Service;
import com.ralnoren.standin.ServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class PresentersTest {

    /** Stands where a screen would: keeps whatever answer arrives. */
    static class Screen implements LoginCallBackRegisterView, GetConfInfoView, EditConfView, CreateConfView, GetCheckVersionView {
        /**
         * Holds the latest success value, which is a LoginUserBean, UpdateAppBean, ConfDetailBean,
         * CidBean or String. Callers cast it to the type their call produces.
         */
        Object answer;
        /**
         * Set by onError; done() treats either field being set as the end of the call.
         */
        String error;

        public void onSuccess(LoginUserBean bean) { answer = bean; }
        public void onSuccess(UpdateAppBean bean) { answer = bean; }
        public void onGetConfInfoSuccess(ConfDetailBean bean) { answer = bean; }
        public void onEditConfSuccess(String message) { answer = message; }
        public void onCreateConfSuccess(CidBean cid) { answer = cid; }
        public void onError(String message) { error = message; }

        boolean done() { return answer != null || error != null; }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private ServiceStandIn service;

    @Before
    public void setUp() throws Exception {
        service = Service.start();
    }

    @After
    public void tearDown() {
        service.stop();
    }

    /**
     * Uses a fresh Screen and presenter, and returns once an answer or error has arrived. The
     * caller decides which one it expects.
     */
    private Screen login(String account, String password) throws Exception {
        Screen screen = new Screen();
        new RegisterPresenter(context, screen).login(account, password);
        Service.await(screen::done);
        return screen;
    }

    private String token(String account, String password) throws Exception {
        // Throws NullPointerException if the login was refused, since answer is then null.
        return ((LoginUserBean) login(account, password).answer).getData().getToken();
    }

    private ConfDetailBean.ConfdetailBean info(String token, String cid) throws Exception {
        Screen screen = new Screen();
        new ConfPresenter(context, screen).info(token, cid);
        Service.await(screen::done);
        // Returns null when the call ended with an error instead of an answer.
        return screen.answer == null ? null : ((ConfDetailBean) screen.answer).getData();
    }

    @Test
    public void loginGivesTheAccountHeldByTheService() throws Exception {
        // The first account belongs to one company, which it owns, and the second account belongs
        // to two.
        LoginUserBean.DataBean data = ((LoginUserBean) login("13800000001", "khb12345").answer).getData();
        assertFalse(data.getToken().isEmpty());
        assertEquals(1, data.getCompany_count());
        assertEquals("张伟", data.getUser_info().getNickname());
        assertEquals("100000001", data.getUser_info().getSelf_conf());
        assertEquals("华东科技", data.getCompany_info().getCompany_name());
        assertEquals("1", data.getCompany_info().getIs_owner());
        assertEquals(2, ((LoginUserBean) login("13800000002", "khb67890").answer).getData().getCompany_count());
    }

    @Test
    public void loginRefusesWrongPasswordAndUnknownAccountButTakesARequestCode() throws Exception {
        // A wrong password, an unknown account and an empty password all get the same refusal
        // text.
        assertEquals("账号或密码错误", login("13800000001", "wrong").error);
        assertEquals("账号或密码错误", login("13900000000", "khb12345").error);
        assertEquals("账号或密码错误", login("13800000001", "").error);
        // An account of this form is accepted with an empty password and maps to uid 501.
        Screen byCode = login("REQ7731", "");
        assertEquals("501", ((LoginUserBean) byCode.answer).getData().getUser_info().getUid());
    }

    @Test
    public void infoGivesTheConferenceAndRefusesUnknownCidOrToken() throws Exception {
        String token = token("13800000001", "khb12345");
        ConfDetailBean.ConfdetailBean conf = info(token, "100000001");
        assertEquals("张伟的会议室", conf.getName());
        assertEquals("2026-12-18 10:30:00", conf.getStopTime());
        assertEquals("季度报告.pdf", conf.getConfdocList().get(0).getNameX());
        assertEquals(11, conf.getConfdocList().get(0).getDocId());

        // An unknown cid and an unknown token each get their own error text.
        Screen unknownCid = new Screen();
        new ConfPresenter(context, unknownCid).info(token, "999");
        Service.await(unknownCid::done);
        assertEquals("会议不存在", unknownCid.error);
        Screen unknownToken = new Screen();
        new ConfPresenter(context, unknownToken).info("no-such-token", "100000001");
        Service.await(unknownToken::done);
        assertEquals("登录已失效，请重新登录", unknownToken.error);
    }

    @Test
    public void createAndCreateclassStoreWhatTheyAreGiven() throws Exception {
        String token = token("13800000001", "khb12345");
        Screen created = new Screen();
        // The last argument is a JSON array of document ids; the two ids sent come back as two
        // documents on the new conference.
        new ConfPresenter(context, created).create(token, "周会", "每周同步", "2026-12-21 10:00:00", "2026-12-21 11:30:00",
                "8888", "9999", "w", "0", "1", "0", "0", "mainCamera", "[\"11\",\"12\"]");
        Service.await(created::done);
        Screen lesson = new Screen();
        // An empty document list gives a conference with no documents.
        new ConfPresenter(context, lesson).createclass(token, "课堂", "", "2026-12-22 08:00:00", "2026-12-22 09:00:00",
                "", "abcd", "n", "0", "1", "1", "0", "freeCamera", "");
        Service.await(lesson::done);

        // create answers only with the new cid, so the stored fields are read back through info
        // and compared with what was sent.
        String cid = ((CidBean) created.answer).getData().getCid();
        ConfDetailBean.ConfdetailBean conf = info(token, cid);
        assertEquals(cid, conf.getCid());
        assertEquals("周会", conf.getName());
        assertEquals("每周同步", conf.getDetail());
        assertEquals("2026-12-21 10:00:00", conf.getStartTime());
        assertEquals("2026-12-21 11:30:00", conf.getStopTime());
        assertEquals("8888", conf.getNormalPassword());
        assertEquals("9999", conf.getMainPassword());
        assertEquals("w", conf.getRepeat());
        assertEquals("mainCamera", conf.getConfMode());
        assertEquals(1, conf.getMainVideo());
        assertEquals(0, conf.getParticipantVideo());
        assertEquals(2, conf.getConfdocList().size());
        assertEquals("议程.docx", conf.getConfdocList().get(1).getNameX());
        assertTrue(conf.getRoomUrl().endsWith("/room/" + cid));

        ConfDetailBean.ConfdetailBean lessonConf = info(token, ((CidBean) lesson.answer).getData().getCid());
        assertEquals("课堂", lessonConf.getName());
        assertEquals(0, lessonConf.getConfdocList().size());
    }

    @Test
    public void editChangesOwnConferenceOnly() throws Exception {
        String token = token("13800000001", "khb12345");
        Screen edited = new Screen();
        // The eighth argument is the cid to change, and the empty document list clears that
        // conference's documents.
        new ConfPresenter(context, edited).edit(token, "新名字", "", "2026-12-18 09:00:00", "2026-12-18 12:00:00",
                "", "abcd", "d", "100000001", "0", "1", "1", "0", "freeCamera", "");
        Service.await(edited::done);
        assertNotNull(edited.answer);
        ConfDetailBean.ConfdetailBean conf = info(token, "100000001");
        assertEquals("新名字", conf.getName());
        assertEquals("d", conf.getRepeat());
        assertEquals(0, conf.getConfdocList().size());

        Screen refused = new Screen();
        // Conference 100000004 belongs to another account, so the edit is refused and info still
        // shows its old name.
        new ConfPresenter(context, refused).edit(token, "夺取", "", "2026-12-19 09:00:00", "2026-12-19 10:00:00",
                "", "abcd", "n", "100000004", "0", "1", "1", "0", "freeCamera", "");
        Service.await(refused::done);
        assertEquals("只能修改自己的会议", refused.error);
        assertEquals("李娜的会议室", info(token, "100000004").getName());
    }

    @Test
    public void updateCheckGivesTheUpdateAndSavesTheSwitches() throws Exception {
        // Before the check, the saved switches hold their defaults: the isWechat invitation switch
        // is off and the default conference mode is freeCamera.
        assertFalse(SpUtils.getSwitches(context).getInvitation().isWechat());
        assertEquals("freeCamera", SpUtils.getSwitches(context).getDefaultConfMode());
        Screen screen = new Screen();
        // The check both answers with the update data and saves the switches it receives, so the
        // switches read afterwards differ from those read before.
        new CheckVersionPresenter(context, screen).check();
        Service.await(screen::done);
        UpdateAppBean.DataBean data = ((UpdateAppBean) screen.answer).getData();
        assertEquals(1, data.getNeedUpdate());
        assertEquals(0, data.getEnforce());
        assertTrue(data.getContent().contains("修复登录问题"));
        // The download url is built on the base url of the service that answered.
        assertEquals(service.baseUrl() + "download/khb-1.1.apk", data.getDownloadurl());
        assertTrue(SpUtils.getSwitches(context).getInvitation().isWechat());
        assertTrue(SpUtils.getSwitches(context).isIm());
    }

    @Test
    public void theAddressSettingChoosesWhereTheNextCallGoes() throws Exception {
        // A second service runs on its own port, and Service.use sends the presenters' next calls
        // there.
        ServiceStandIn other = ServiceStandIn.start();
        try {
            Service.use(other.getPort());
            String token = token("13800000001", "khb12345");
            assertEquals("张伟的会议室", info(token, "100000001").getName());
            // The token came from the other service, so this service rejects it once calls return
            // here.
            Service.use(service.getPort());
            Screen screen = new Screen();
            new ConfPresenter(context, screen).info(token, "100000001");
            Service.await(screen::done);
            assertEquals("登录已失效，请重新登录", screen.error);
        } finally {
            // Stops the second service even when an assertion fails.
            other.stop();
        }
        int closed;
        // ServerSocket on port 0 gets a free port. Closing it leaves nothing listening there, so
        // the login that follows ends in an error.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Service.use(closed);
        Screen failed = login("13800000001", "khb12345");
        assertNotNull(failed.error);
    }
}
