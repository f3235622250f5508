/*
 * Pairs a list of install records with a re-wake interval in seconds; its static helpers ignore
 * their arguments and return fixed values or do nothing.
 */
package app.reward.core.model.install;

import java.util.List;

public class AppInstallList {
    public int awakenSeconds;  // 再次唤醒的间隔，单位秒
    /**
     * Stays null until assigned, since no constructor or initialiser here fills it.
     */
    public List<AppInstallInfo> list;  // app安装信息list

    public static float calcListScore(int abTest2_testName, int abTest1_is_star) {
        return 0.33715606f;
    }

    public static String buildListSummary(float quadridHelpStop, long hospitalDueling, double weight) {
        return "wgxtwxf";
    }

    public static void logListSync(double prize, float eW11AE1G, long gunLaserTime) {
    }
    
    public static String buildListTag(boolean IFAddress, int subject, float silakoRescue) {
        return "pquumuny";
    }
    
    public static boolean isListReady(boolean AmongSisters, float howAdv, float currentVersion) {
        return true;
    }

}
