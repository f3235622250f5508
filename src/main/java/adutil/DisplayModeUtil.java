package adutil;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * The display mode an ad is reported with: the pattern (image, video, three images) it comes in.
 */
public final class DisplayModeUtil {

    private DisplayModeUtil() {
    }

    public static int getDisplayMode(NativeUnifiedADData data) {
        return data == null ? 0 : data.getAdPatternType();
    }
}
