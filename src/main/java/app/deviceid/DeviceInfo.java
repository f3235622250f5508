/*
 * Holds one device-identity record: identifiers, a creation timestamp and an Adler-32 checksum
 * that DeviceInfoCache computes over the other fields. Strings start empty and numbers start at
 * zero, so the getters return null only after a setter has stored null.
 */
package app.deviceid;

public class DeviceInfo {
    public String androidId;
    public String macAddress;
    public String imei;
    public String deviceId;
    public long timestamp;
    /**
     * Computed from the other fields when the record is built. After changing any of them,
     * recompute it with DeviceInfoCache.computeChecksum.
     */
    public long checksum;

    public DeviceInfo() {
        androidId = "";
        macAddress = "";
        imei = "";
        deviceId = "";
        timestamp = 0;
        checksum = 0;
    }


    public void setMacAddress(String address) {
        this.macAddress = address;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChecksum(long checksum) {
        this.checksum = checksum;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }


    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
