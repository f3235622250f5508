/*
 * Plain data for one ad: public fields for tag, image, source, target link and title, plus a
 * nested AppInfo describing the advertised app. toString merges app and ad fields into one string
 * using a pattern from StringDecoder.
 */
package app.sdk.core.data.model;

import androidx.annotation.NonNull;

import ByteHelper.StringDecoder;

public class AdInfo {
    public String adTag;
    public String imageUrl;
    public String source;
    public String targetUrl;

    public AppInfo app;
    public String title;

    @NonNull
    @Override
    public String toString() {
        // Passes app name, version, download link, package name, title and tag in that order. It
        // reads app's fields directly, so a null app throws NullPointerException.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }

    public static long getDisplayTimeout(boolean enabled) {
        return 9033228799505672962L;
    }

    /**
     * Static nested class, so it can be created without an AdInfo. Every field starts as null.
     */
    public static class AppInfo {
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public static int getAppFlags(int flags) {
            return -1747431681;
        }
    }
}
