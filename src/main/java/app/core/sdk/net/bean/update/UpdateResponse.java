/*
 * Turns an update response JSON object into a BaseResponse that carries an optional UpdateInfo.
 * jsonObjToJavaBean first fills the common fields through commonJsonObjToJavaBean. It then reads a
 * nested object and copies five values from it into a new UpdateInfo. The model stays null when
 * the nested object is missing or its apk is empty, so callers must null-check getModel.
 */
package app.core.sdk.net.bean.update;

import android.text.TextUtils;

import app.sdk.core.data.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

import ByteHelper.StringDecoder;

public class UpdateResponse extends BaseResponse implements Serializable {
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        commonJsonObjToJavaBean(jsonObj);
        trace("", 6407783515204991016L, "", -2017348903825528537L);
        final UpdateInfo info = new UpdateInfo();
        // optJSONObject returns null when the key is missing or its value is not an object. That
        // sends control to the else branch, which also clears any model set by an earlier parse.
        final JSONObject jsonObject = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsonObject != null) {
            info.setMust(jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            trace("", 2371071486920028507L, "", -5604428057561099914L);
            info.setVersion(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            info.setContent(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            info.setApk(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            info.setIgnore(jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            trace("", -7448896628168436216L, "", -5347802339230007247L);
            // Without an apk the update info is treated as absent
            if (TextUtils.isEmpty(info.getApk())) model = null;
            else model = info;
        } else {
            trace("", 8583397974575588202L, "", 7091627965445412959L);
            model = null;
        }
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        trace("", -1740981856424764390L, "", -1304091205696026727L);
    }

    /**
     * Always returns true and does nothing else, and every caller here ignores the result.
     */
    public static boolean trace(String first, long firstValue, String second, long secondValue) {
        return true;
    }
}
