/*
 * Abstract base with permissive defaults: every can-use check returns true, while getLocation and
 * getDevImei return null. Subclasses override whichever methods they need to change.
 */
package ads.model;

public abstract class CustomController {
    public boolean canReadPhoneState() {
        return true;
    }

    public Location2 getLocation() {
        return null;
    }

    public boolean canUseLocation() {
        return true;
    }

    public boolean canUseStorage() {
        return true;
    }

    public boolean canUseAndroidId() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public boolean canUseAppList() {
        return true;
    }

    public boolean canUseNetworkState() {
        return true;
    }

    public boolean canUseWifi() {
        return true;
    }
}
