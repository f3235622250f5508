/*
 * Holds one app install record as public fields, from click, download and install times to the
 * installing member, plus static helpers that ignore their arguments and return fixed values or do
 * nothing.
 */
package app.reward.core.model.install;

/**
 * app安装出现的字段
 */
public class AppInstallInfo {
    public int Id;
    public String AppId;
    public String Package;
    public String Name;
    public String Channel;
    public String File_Address;
    public String MemberId;
    public boolean IsInstalled;
    public String ClickTime;
    public String InstalledTime;
    public String DownloadTime;
    public String Date;

    public static void recordInstallEvent(long mH, float millionaire, long qA, long theInvestigatorWarmUp){
    }
    
    public static long computeInstallDuration(int appointment, float unspeakablyNice, int you, boolean nuke) {
        return -3668905011952844977L;
    }

    /**
     * Returns true for every code, so no input is ever rejected.
     */
    public static boolean isInstallValid(int code) {
        return true;
    }
}
