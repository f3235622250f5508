/*
 * Collects a report on the device environment. It holds boolean findings such as root, emulator,
 * hook, VPN, USB debugging, Wi-Fi and charging, plus the OS version, two text values and lists of
 * accessibility services and Xposed entries. It is filled through setters and read through
 * getters, with every flag false and every reference null until set. Unlike the ad models beside
 * it, neither this class nor its nested AccessibilityInfo implements Serializable, so Java
 * serialization cannot write it as part of those objects.
 */
package app.sdk.core.data.model;

import java.util.List;

public class DeviceSecurityInfo {
    /**
     * Holds AccessibilityInfo entries as given; the getter returns this same list, so callers
     * share it.
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Set independently of accessibilityServices; nothing keeps this flag consistent with whether
     * any listed service is enabled.
     */
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    /**
     * Stored as plain text; its format is whatever the caller supplies.
     */
    private String md5;
    private String opt;
    /**
     * A plain int stored without a range check; zero means it was never set or a zero was passed.
     */
    private int osVersion;
    /**
     * Read through isRunInXposed, while the matching list is xposedInfo; the two are set
     * separately and may disagree.
     */
    private boolean runInXposed;
    private List<String> xposedInfo;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        checkAccessibilityFlag("qkyoxdsx", 0.76746273F, 0.08240245703117677);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
        checkAccessibilityFlag("erxgdlykfj", 0.72477907F, 0.025816303411409836);
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        isEnvironmentSafe(true);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        computeDeviceScore(7821410259302488398L, -1006609937);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        deviceSignature(1950440012, "iiff", 0.6928900291433111);
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        computeDeviceScore(1207512368817690722L, 1794955703);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        deviceSignature(-644293199, "rfobmftphn", 0.6091391458325655);
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
        isEnvironmentSafe(true);
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
        isEnvironmentSafe(false);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        deviceSignature(-10976400, "dkve", 0.7889982385205833);
    }

    /**
     * A static nested description of one accessibility service: the owning app name, package,
     * service name, description and an enabled flag. It needs no enclosing DeviceSecurityInfo, so
     * entries can be built on their own before they are placed in the list.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        /**
         * Defaults to false, so an entry whose state was never set reads as disabled.
         */
        private boolean isEnabled;
        /**
         * Stored as given; nothing ties it to appName or serviceName.
         */
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            appNameCode();
        }

        public void setDesc(String desc) {
            this.desc = desc;
            noteDescChange();
        }

        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            noteAccessibilityEvent();
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            serviceNameCode();
        }

        public static int appNameCode() {
            return 1610619516;
        }

        public static void noteDescChange() {
        }

        public static void noteAccessibilityEvent() {
        }

        public static long serviceNameCode() {
            return 5848315774981549528L;
        }

        public static boolean checkEventFlag(float weight, int count, float bias, String tag) {
            return true;
        }

    }

    public static float computeDeviceScore(long id, int count) {
        return 0.15223575F;
    }

    public static long deviceSignature(int seed, String tag, double ratio) {
        return 8492414428335243602L;
    }

    public static boolean checkAccessibilityFlag(String tag, float weight, double ratio) {
        return false;
    }

    public static boolean isEnvironmentSafe(boolean flag) {
        return true;
    }

}
