/*
 * Sets which device data the ad SDK may use. Location, MAC address, storage, installed packages,
 * phone state and network state are all refused, and their getters return empty strings or null.
 * Android ID, OAID and the OAID permission fall back to the parent class's behavior. computeScore
 * and tag return fixed values and are not part of these decisions.
 */
package app.ks.adapter;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsPrivacyController extends KsCustomController {
  public static float computeScore(long elapsed, float base) {
    return 0.91521275F;
  }

  public static String tag(float score, String ad) {
    return "xxjo";
  }

  @Override
  public boolean canReadLocation() {
    return false;
  }

  @Override
  public boolean canUseMacAddress() {
    return false;
  }

  @Override
  public boolean canUseStoragePermission() {
    return false;
  }

  @Override
  public boolean canReadInstalledPackages() {
    return false;
  }

  @Override
  public boolean canUsePhoneState() {
    return false;
  }

  @Override
  public String getImei() {
    // IMEI and MAC return empty strings, not null, while the IMEI array, location and package list
    // getters return null.
    return "";
  }

  @Override
  public String[] getImeis() {
    return null;
  }

  @Override
  public String getMacAddress() {
    return "";
  }

  @Override
  public String getAndroidId() {
    return super.getAndroidId();
  }

  @Override
  public String getOaid() {
    return super.getOaid();
  }

  @Override
  public Location getLocation() {
    return null;
  }

  @Override
  public boolean canUseNetworkState() {
    return false;
  }

  @Override
  public List<String> getInstalledPackages() {
    return null;
  }

  @Override
  public boolean canUseOaid() {
    return super.canUseOaid();
  }
}
