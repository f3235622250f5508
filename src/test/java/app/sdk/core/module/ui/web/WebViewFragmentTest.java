package app.sdk.core.module.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drama.video.ui.web.QfqWebFragment;
import app.util3.Constants;
import app.wallet.web.ReturningUser;
import server.AppServer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * A web tab's page of a signed-in user (the X5 view, here the system WebView inside the X5
 * stand-in) loads at once. Its own address is read under an emptied key, so it opens the app's
 * default page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    private final AppServer server = new AppServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theWebTabOfASignedInUserLoadsItsPage() throws Exception {
        server.start();
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "login_wx_openid", "o-web");
        ReturningUser.start();

        QfqModuleConfig tab = new QfqModuleConfig();
        tab.setName("QFQ_WEB");
        tab.setUrl(System.getProperty(AppServer.PROPERTY) + "page/web");
        QfqWebFragment page = QfqWebFragment.newInstance(tab);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        WebView shown = (WebView) page.getWebViewInstance().getChildAt(0);
        assertEquals(Constants.DEFAULT_URL, shadowOf(shown).getLastLoadedUrl());
    }

    /** A web tab with no address of its own opens the address stored by an earlier page (its key reads as "" here). */
    @Test
    public void aWebTabWithoutAnAddressOpensTheStoredOne() throws Exception {
        server.start();
        QfqPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "login_wx_openid", "o-web");
        ReturningUser.start();
        MMKV.defaultMMKV().encode("", "https://main.example/page/stored");

        QfqModuleConfig tab = new QfqModuleConfig();
        tab.setName("QFQ_WEB");
        QfqWebFragment page = QfqWebFragment.newInstance(tab);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        WebView shown = (WebView) page.getWebViewInstance().getChildAt(0);
        assertEquals("https://main.example/page/stored", shadowOf(shown).getLastLoadedUrl());
    }

    /** A closed web tab no longer hears the app's download and share results. */
    @Test
    public void aClosedWebTabStopsListeningForResults() {
        QfqModuleConfig tab = new QfqModuleConfig();
        tab.setName("QFQ_WEB");
        tab.setUrl("https://main.example/page/web");
        QfqWebFragment page = QfqWebFragment.newInstance(tab);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView shown = (WebView) page.getWebViewInstance().getChildAt(0);
        home.getSupportFragmentManager().beginTransaction().remove(page).commitNow();

        // the action both results are sent under (read under an emptied key)
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(String.valueOf(shadowOf(shown).getLastLoadedUrl()).startsWith("javascript:"));
    }
}
