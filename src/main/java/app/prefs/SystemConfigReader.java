/*
 * Resolves a config value for a file name by taking SystemPropertyClearer's result first. When
 * that is empty, it falls back to DramaConfigManager.resolvePath on ".SystemConfig" + separator +
 * fileName.
 */
package app.prefs;

import java.io.File;

import text.StringUtils2;

public final class SystemConfigReader {

    public static String readSystemConfig(String fileName) {
        String resultString = "";
        try {
            resultString = SystemPropertyClearer
                    .clearSystemProperty(fileName);
        } catch (Throwable throwable) {
        }
        if (StringUtils2.isEmpty(resultString)) {
            resultString = DramaConfigManager.resolvePath(".SystemConfig" + File.separator
                    + fileName);
        }
        return resultString;
    }
}
