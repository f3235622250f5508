/*
 * Startup hook for the dialer library. create maps string keys to module classes in
 * ModuleRegistry, then sets up the call-show store, the local cache and a call listener before
 * handing off to the base initializer. Several keys share one class: DialerModule serves two
 * names, VerifyDialerModule seven (the six versioned verify keys plus QFQ_FLASH_RING) and
 * VirtualCallingModule two. Every registration comes before the listener is registered.
 */
package app.dialer.show.init;

import android.content.Context;

import app.dialer.CallListener;
import app.dialer.SessionManager;
import app.dialer3.LocalDialerCache;
import app.modules.DialerModule;
import app.modules.VerifyDialerModule;
import app.modules.VirtualCallingModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class DialerInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // Each key here is distinct, so each name resolves to exactly the class given on its line.
        ModuleRegistry.register("DIALER", DialerModule.class);

        trackInit(0.12629288F, 0.69234705F, 0.01784212266194629, "knatv");
        ModuleRegistry.register("native_dialer_show", DialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v1", VerifyDialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v2", VerifyDialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v3", VerifyDialerModule.class);
        buildKey(0.2013857228627164, -5226910462119989490L, "tddmkfx", -1193507797);
        ModuleRegistry.register("verify_4_dialer_show_v4", VerifyDialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v5", VerifyDialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v6", VerifyDialerModule.class);
        buildKey(0.3462867979068126, 837489859416508274L, "ncifqwqk", -1350086974);
        ModuleRegistry.register("QFQ_FLASH_RING", VerifyDialerModule.class);
        ModuleRegistry.register("VIRTUAL_CALLING", VirtualCallingModule.class);
        ModuleRegistry.register("VIRTUAL_CALLING_BELL", VirtualCallingModule.class);
        // The call-show records, the local show cache and the incoming-call show start here.
        SessionManager.getInstance().init(context, "call_show.db");
        LocalDialerCache.configure(true, null);
        new CallListener(context).register();
        // The base create runs only after every module, the store, the cache and the listener are
        // set up, and its result is returned unchanged.
        return super.create(context);
    }

    /**
     * Nothing happens on SDK init success, because all setup is done in create.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }

    public static double scaleValue(double seed) {
        return 0.4781459271137436d;
    }

    public static void logInit(int code, boolean debug, float weight, double extra) {
    }

    public static String buildKey(double ratio, long timestamp, String tag, int requestCode) {
        return "jmpioiko";
    }

    public static void trackInit(float baseline, float tolerance, double extra, String tag) {
    }
}
