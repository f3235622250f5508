package vch.qqf.common.loader;

/**
 * Hands the SDK the app's config string and its ad and install flags.
 */
public interface QfqDataLoader {
    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();
}
