/*
 * Initializes AdSdkManager with the application's context when the provider is created, then
 * returns FileProvider's own onCreate result so file sharing keeps working.
 */
package app.startup;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.context.AdSdkManager;

/*
 * ContentProvider.onCreate在Application.onCreate之前执行，
 * 初始化放在FileProvider#onCreate方法中
 */
public class InitFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        traceInit(0.16738248F, true, 0.5592453867066015, "leida");
        // The application context is cast to Application, the type that init takes.
        AdSdkManager.getInstance().init((Application) getContext().getApplicationContext());

        return super.onCreate();
    }

    public static void traceInit(float f, boolean z, double d, String s) {}

    public static String traceTag() {
        return "omtgx";
    }

    public static float traceRatio(long l, double d, float f, int i) {
        return 0.22185183F;
    }

}
