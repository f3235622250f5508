/*
 * Build constants for the bundled FFmpeg library: identifiers, debug and logging switches, native
 * library name and version.
 */
package app.ffmpeg;

public final class FfmpegConfig {

    public static final String APPLICATION_ID = "com.ss.ttffmpeg";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean ENABLE_LOG = false;
    public static final String FLAVOR = "";

    @Deprecated
    public static final String LEGACY_APPLICATION_ID = "com.ss.ttffmpeg";

    public static final String LIBRARY_NAME = "ttffmpeg";
    public static final boolean NATIVE_ENABLED = true;
    public static final String VERSION_NAME = "1.1.21.5-tob-lite";
    public static final int VERSION_CODE = 1;
}
