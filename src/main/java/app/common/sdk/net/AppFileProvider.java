/*
 * Subclasses the androidx FileProvider without overriding any of its behavior, so file sharing
 * works exactly as in the base class. Its static helpers ignore their arguments and return fixed
 * values.
 */
package app.common.sdk.net;

import androidx.core.content.FileProvider;

/**
 * 文件处理Provider类
 */
public class AppFileProvider extends FileProvider {

    public static long getSeedValue(int index, double value, String name) {
        return 331154816739372873L;
    }

    public static float getRatio(int index, long seed, int width, int height) {
        return 0.68842065f;
    }

    public static double getOffset(double value, String name, float scale) {
        return 0.12638342741688102;
    }

    public static double getScaleFactor() {
        return 0.8794038752424292;
    }
}
