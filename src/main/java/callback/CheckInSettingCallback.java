package callback;

import model.CheckInData;

/**
 * Receives the check-in setting, or null when it could not be loaded.
 */
public interface CheckInSettingCallback {
    void onResult(CheckInData checkInData);
}
