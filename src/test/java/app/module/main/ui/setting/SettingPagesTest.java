/*
 * Before each test, stores a WeChat openid and info record in QfqPreferencesUtil and starts
 * ReturningUser against a local AppServer, so the user is signed in. One test opens
 * BasicSettingActivity, taps the logo seven times to reach AppInfoActivity, checks that the
 * password 123456 is refused, then taps the WeChat row seven times to clear the saved sign-in. The
 * other waits until the user has loaded with the nickname 小红 and checks that
 * UserCenterSettingActivity shows it.
 */
package app.module.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.feed.UserCenterManager;
import app.feed.UserInfo;
import app.module.main.R;
import app.sdk.core.debug.AppInfoActivity;
import app.wallet.web.ReturningUser;
import host.AppHost;
import server.AppServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The settings pages a signed-in user opens, their rows, and the seven taps to the debug page behind its password. */
@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {

    private final AppServer server = new AppServer();
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The preferences are written before ReturningUser.start, so the start finds a saved
        // sign-in for o-settings.
        QfqPreferencesUtil.putString(app, "login_wx_openid", "o-settings");
        QfqPreferencesUtil.putString(app, "login_wx_info_detail", "{\"openid\":\"o-settings\",\"nickname\":\"小红\"}");
        ReturningUser.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks seven times, advancing the main looper 100 ms after each, so all taps fall within 700
     * ms of looper time. It then settles the host so any page the taps open reaches the top.
     */
    private void tapSevenTimes(View view) throws Exception {
        for (int i = 0; i < 7; i++) {
            view.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        host.settle();
    }

    /**
     * Null-checked so it returns false until a user has been set.
     */
    private static boolean signedInAs(String name) {
        UserInfo user = UserCenterManager.getInstance().getUserInfo();
        return user != null && name.equals(user.nickname);
    }

    @Test
    public void basicSettingsListTheRowsAndSevenLogoTapsOpenTheGatedDebugPage() throws Exception {
        Activity page = host.start(AppHost.screenIntent(BasicSettingActivity.class.getName(), null));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());

        tapSevenTimes(page.findViewById(R.id.iv_logo));
        // The message argument prints the top activity, so a failure names the page actually
        // showing.
        assertTrue(String.valueOf(host.top()), host.top() instanceof AppInfoActivity);

        Activity debug = host.top();
        ((EditText) debug.findViewById(app.sdk.core.R.id.edit_pwd)).setText("123456");
        // The password 123456 is refused: the field stays visible and tv_app_info stays empty.
        debug.findViewById(app.sdk.core.R.id.btn_positive).performClick();
        assertEquals(View.VISIBLE, debug.findViewById(app.sdk.core.R.id.edit_pwd).getVisibility());
        assertEquals("", ((TextView) debug.findViewById(app.sdk.core.R.id.tv_app_info)).getText().toString());

        // Seven quick taps on the WeChat row forget the saved sign-in, so the next start asks again.
        for (int i = 0; i < 7; i++) {
            debug.findViewById(app.sdk.core.R.id.toogle_wechat_tv).performClick();
        }
        // These checks come straight after the clicks, with no looper idle, so the clearing and
        // the login_with_wx_once flag are set during the clicks themselves.
        assertEquals("", QfqPreferencesUtil.getString(debug, "login_wx_openid", ""));
        assertTrue(QfqPreferencesUtil.getBoolean(debug, "login_with_wx_once"));
    }

    @Test
    public void userCenterSettingsShowTheSignedInUsersWeChatName() throws Exception {
        // Up to 20 rounds of ReturningUser.settle, until the loaded user's nickname is 小红; the
        // page starts only after that, so it reads the loaded name.
        for (int i = 0; i < 20 && !signedInAs("小红"); i++) {
            ReturningUser.settle();
        }
        Activity page = host.start(AppHost.screenIntent(UserCenterSettingActivity.class.getName(), null));
        assertEquals("小红", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(5, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
