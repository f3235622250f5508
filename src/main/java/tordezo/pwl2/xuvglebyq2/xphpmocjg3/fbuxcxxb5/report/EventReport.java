/*
 * Builds the JSON body of one report: setters fill the fields, then toJsonObj copies them into the
 * inherited jsObj under keys from StringDecoder.decode. Blank string fields are written as empty
 * strings rather than dropped, while ecpm, requestId and loadSecond are added only when set or in
 * range. A per-className flag kept in MMKV marks whether a matching call is the first for that
 * class. Preset, manager and caller-supplied properties follow, and DeviceInfoJson adds device
 * info last, even when an earlier step throws.
 */
package tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ByteHelper.StringDecoder;

import app.util3.DeviceInfoJson;
import app.util3.JsonUtils;

import app.ads2.SensorsHelper;

import ads.manager.AdManager2;

public class EventReport extends BaseReport {

    private String codeId;

    private String actionId;

    private String taskId;
    // 类名
    private String className;
    // 方法名
    private String methodName;
    // 参数
    private String paramValue;
    // 返回值
    private String returnValue;
    // 返回码
    private String code;

    private String extValue;

    private String source;
    // ECpm
    private String ecpm;
    // 请求id
    private String requestId;
    // 加载时长
    private int loadSecond;

    /**
     * Each entry is copied into the payload as-is under its own key, so a key that matches a
     * built-in key overwrites that built-in value.
     */
    private Map<String,Object> collectInfo;

    /**
     * 平台
     */
    private String platform;

    public EventReport() {
        super();
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String,Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCollectInfo(Map<String,Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    /**
     * No range check happens here; toJsonObj writes the value only when it is from 0 to 999.
     */
    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public JSONObject toJsonObj() {
        // Each call writes into the same inherited jsObj instead of a new object, so keys put by
        // an earlier call stay unless this call overwrites them.
        try {
            // Each field falls back to an empty string when JsonUtils.isBlank reports it blank, so
            // the key is always present even when the setter was never called.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.codeId) ? "" : this.codeId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.actionId) ? "" : this.actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.taskId) ? "" : this.taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.className) ? "" : this.className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.methodName) ? "" : this.methodName);

            // Only paramValue is URL-encoded, using a charset name taken from
            // StringDecoder.decode; the other string fields go in as they are.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.returnValue) ? "" : this.returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.code) ? "" : this.code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.platform) ? "" : this.platform);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.extValue) ? "" : this.extValue);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.source) ? "" : this.source);

            // The ecpm key, and the first-call flag below, are added only when ecpm is non-empty.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);

                // The flag is computed only when methodName equals a decoded constant.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)){
                    // 每个类名只在第一次上报 true，随后记为 false
                    boolean first_request = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{})+className, true);
                    // The MMKV default of true means a className with no stored entry reports
                    // true; for example, the first matching report for class "A" gets true, and
                    // every later one gets false.
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), first_request);
                    // Storing false after the read turns later reports for the same className
                    // false, and because MMKV stores the value on the device, it stays false
                    // across app restarts.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{})+className, false);
                }
            }
            // requestId is added only when it is non-empty, so an unset value leaves the key out
            // entirely.
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            //添加上报用户设备信息
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);

            //加载时间（秒）
            if (this.loadSecond>=0 && this.loadSecond<1000) {
                // An unset loadSecond is still 0 and is written; values such as -1 or 1000 are
                // left out.
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }

            //自定义收集的属性
            if (collectInfo != null) {
                // These entries are put after all built-in fields except the final properties key,
                // so they can replace any of the earlier values.
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            //预置属性，作为字符串放入
            JSONObject adJsonObj = SensorsHelper.getPresetProperties2();
            adJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getLogTag());
            String sensors_app_id = AdManager2.getInstance().config.getAppIdValue();
            adJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(sensors_app_id) ? "": sensors_app_id);
            adJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getCachedDeviceId());
            adJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getCachedUserId());
            // The nested object is stored as its serialized text, not as a JSON object, so readers
            // must parse the string.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adJsonObj.toString());
        } catch (JSONException e) {
            // Failures are only printed; the partly filled jsObj is still returned.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Running in finally guarantees the device info is added even when a put or the
            // manager calls throw.
            DeviceInfoJson.buildDeviceInfo(jsObj);
        }
        return jsObj;
    }
}
