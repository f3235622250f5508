package app.api;

import app.context.AdSdkManager;

/**
 * Where the app's own API lives: the base URL the share service hands out, as the other request
 * builders of the app use it.
 */
public final class ApiEnvironment {

    private ApiEnvironment() {
    }

    public static String getBaseUrl() {
        return AdSdkManager.getShareService().getBaseUrl();
    }
}
