/*
 * Callbacks for remote loading: success flags with config or AB JSON, id results with raw strings
 * and the AB version, and AB vid changes.
 */
package remote;

import org.json.JSONObject;

public interface RemoteConfigListener {

    void onRemoteConfigGet(boolean success, JSONObject successJson);

    void onRemoteAbConfigGet(boolean success, JSONObject abVerJson);

    void onRemoteIdGet(boolean isNetWork, String msg, String resJsonStr, String abVer, String sdkKey, String ExtraJsonStr1, String ExtraJsonStr2);

    void onAbVidsChange(String abVids, String triggerFlag);

    void onIdLoaded(String msg, String resJsonStr, String abVer);

}
