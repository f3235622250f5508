package vch.qqf.common.utils;

import android.content.Context;

/**
 * Resource ids by name.
 */
public final class QfqResourceUtil {

    private QfqResourceUtil() {
    }

    /** The id of the app's mipmap of that name, 0 when it has none. */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
