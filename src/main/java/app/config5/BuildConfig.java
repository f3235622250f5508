package app.config5;

/**
 * 构建配置类
 */
public final class BuildConfig {

    /**
     * 是否开启日志
     */
    public static final boolean ENABLE_LOG = false;

    /**
     * build type
     */
    public static final String BUILD_TYPE = "release";

    /**
     * flavor
     */
    public static final String FLAVOR = "";

    /**
     * variant
     */
    public static final String VARIANT = "";

    /**
     * player lib
     */
    public static final String PLAYER_LIB = "tv.danmaku.ijk.media.player_arm64";

    /**
     * 未设置的整数值
     */
    public static final int UNSET_VALUE = -1;
}
