package app.loader;

/**
 * Holds the view-tag id under which image loads keep their request on a view (set once at start
 * from R.id.glideTag).
 */
public final class AssetsSyncLoader {

    private static int glideTagId;

    private AssetsSyncLoader() {
    }

    public static void setGlideTagId(int id) {
        glideTagId = id;
    }
}
