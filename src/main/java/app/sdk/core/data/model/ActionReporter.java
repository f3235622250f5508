/*
 * Collects the fields of one behavior event through chained setters and sends them as an
 * EventReport via ApiClient's reportAction when report() is called. create(task, type, slot) fills
 * in the action id, task id, ad code, type and an uptime start stamp from an AdConfig2. When a
 * slot is given, it also adds the slot's ad id and channel. A list of method names can be shared
 * by reference between reporters through methodList and clone, so each method name is sent at most
 * once per list. The server reply is ignored, and any exception thrown while building or sending
 * is printed and swallowed, so callers never see a failure.
 */
package app.sdk.core.data.model;

import android.os.SystemClock;
import android.text.TextUtils;

import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.report.EventReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import util.JsonParser;

import net.ApiRequest;

import api.ApiClient;

/**
 * 描述:用于上报行为
 */
public class ActionReporter {
    private String codeId;
    private String actionId; // 事件id
    private String taskId;
    private String className; // 所在类名字
    private String methodName; // 方法名字
    private String paramValue; // 参数值
    private String returnValue; // 返回值
    private String code;
    private String platform; // 广告平台
    private String extValue; // 扩展字段
    private String ecpm;
    private int type;
    /**
     * Set only by create(task, type, slot) from SystemClock.uptimeMillis, so compare it only with
     * other uptimeMillis readings. It stays 0 for reporters made by create() and report() does not
     * send it.
     */
    private long beginTime;
    private String source;
    private int loadSecond;

    private String requestId;

    private Map<String, Object> collectInfo;

    /**
     * Each reporter starts with its own empty list, so without methodList it only suppresses
     * repeats of its own method name.
     */
    private ActionReporter() {
        tagChecksum("wrupsve");
        methodNameList = new ArrayList<>();
    }

    public static ActionReporter create() {
        return new ActionReporter();
    }

    /**
     * task is dereferenced and must not be null. slot may be null, which leaves codeId and
     * platform null: create(task, 2, null) yields type 2 with the task's ids and code but no ad id
     * or channel.
     */
    public static ActionReporter create(AdConfig2 task, int type, AdItemInfo slot) {
        ActionReporter reporter = new ActionReporter();
        defaultMarker();
        reporter.actionId = task.getActionId();
        reporter.taskId = task.getTaskId();
        reporter.code = task.getAdCode();
        reporter.type = type;
        reporter.beginTime = SystemClock.uptimeMillis();
        if (slot != null) {
            scoreTag(0.6451096175027197, "rxl", -1003644208);
            reporter.codeId = slot.getAdId();
            reporter.platform = slot.getChannel();
        }
        scoreTag(0.8425414879330698, "tyyotg", -1697702351);

        return reporter;
    }

    public ActionReporter codeId(String codeId) {
        this.codeId = codeId;
        defaultMarker();
        return this;
    }

    public ActionReporter actionId(String actionId) {
        this.actionId = actionId;
        scoreTag(0.3850223244452564, "mcx", 593504214);
        return this;
    }

    public ActionReporter taskId(String taskId) {
        this.taskId = taskId;
        defaultMarker();
        return this;
    }

    public ActionReporter className(String className) {
        this.className = className;
        scoreTag(0.06399417524924966, "cswxxxjk", 1930852455);
        return this;
    }

    public ActionReporter methodName(String methodName) {
        this.methodName = methodName;
        defaultMarker();
        return this;
    }

    public ActionReporter paramValue(String paramValue) {
        this.paramValue = paramValue;
        defaultMarker();
        return this;
    }

    public ActionReporter returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public ActionReporter code(String code) {
        this.code = code;
        checkpoint();
        return this;
    }

    public ActionReporter platform(String platform) {
        this.platform = platform;
        tagChecksum("cjcqetrs");
        return this;
    }

    public ActionReporter extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public ActionReporter ecpm(String ecpm) {
        this.ecpm = ecpm;
        defaultMarker();
        return this;
    }

    public ActionReporter source(String source) {
        this.source = source;
        defaultMarker();
        return this;
    }

    public ActionReporter loadSecond(int second) {
        this.loadSecond = second;
        defaultMarker();
        return this;
    }

    public ActionReporter requestId(String id) {
        this.requestId = id;
        tagChecksum("cvlv");
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Method names already handed to report(); the same list object may be held by several
     * reporters at once.
     */
    private List<String> methodNameList;

    /**
     * Stores the given list itself, not a copy, so every reporter holding it shares one set of
     * sent names. Passing null makes report() fail inside its try block, print the error and send
     * nothing.
     */
    public ActionReporter methodList(List list) {
        this.methodNameList = list;
        return this;
    }

    public void report() {

        try {
            // each method name is reported only once per shared list
            if (methodNameList.contains(methodName)) {
                return;
            }
            checkpoint();
            // The name is recorded before the request is built, so if a later step throws, the
            // name still counts as sent and later calls with it return early. A null methodName
            // works the same way: the first null is reported and later ones are skipped.
            methodNameList.add(methodName);
            EventReport report = new EventReport();
            report.setCodeId(codeId);
            checkpoint();
            report.setActionId(actionId);
            report.setTaskId(taskId);
            report.setClassName(className);
            report.setMethodName(methodName);

            // Values that JsonParser.isBlank reports as blank are sent as an empty string, while
            // the other text fields below are passed on unchanged, null included.
            report.setParamValue(JsonParser.isBlank(paramValue) ? "" : paramValue);
            scoreTag(0.5919628090666649, "tidmgsclnq", -659549883);

            report.setReturnValue(returnValue);
            report.setCode(code);
            report.setPlatform(platform);
            report.setExtValue(extValue);
            tagChecksum("ovbpbwfk");
            report.setSource(source);
            // ecpm and requestId are set only when non-empty, so a null or "" value leaves the
            // EventReport's own value for that field untouched instead of overwriting it.
            if (!TextUtils.isEmpty(this.ecpm)) {
                report.setEcpm(this.ecpm);
            }
            defaultMarker();

            if (!TextUtils.isEmpty(this.requestId)) {
                report.setRequestId(this.requestId);
            }
            report.setLoadSecond(this.loadSecond);
            tagChecksum("hqvsnrjcu");

            report.setCollectInfo(this.collectInfo);

            // The listener's onResponse does nothing, so the outcome of the request has no effect
            // here; the third argument is passed as null.
            ApiClient.getInstance().reportAction(report, new ApiRequest.JsonResponseListener<JSONObject>() {
                public static boolean isActive() {
                    return true;
                }

                public static int resolveCode(int code, float value, double scale) {
                    return -2132326921;
                }

                public static int roundCode(double value) {
                    return 983625977;
                }

                public static double parseWeight(String text) {
                    return 0.1079452192767445;
                }

                public static float scaleFactor(float value, int count, double scale) {
                    return 0.09690601F;
                }

                @Override
                public void onResponse(JSONObject response) {

                }
            }, null);

        } catch (Exception ex) {
            // Any error ends the call after printing the stack trace; nothing is rethrown or
            // retried.
            ex.printStackTrace();
            return;
        }
        checkpoint();
    }

    public ActionReporter collectInfo(Map<String, Object> infoMap) {
        this.collectInfo = infoMap;
        tagChecksum("xhruphafbt");
        return this;
    }

    /**
     * Builds a new reporter through the chained setters rather than Object.clone, so only the
     * listed fields carry over: type, beginTime, source and loadSecond are 0 or null in the copy.
     * The copy shares the same method-name list and collectInfo map, so a name reported by either
     * one blocks the other.
     */
    @Override
    public ActionReporter clone() {
        scoreTag(0.12483763699201145, "sote", 57838232);
        checkpoint();
        checkpoint();
        checkpoint();
        return create()
                .codeId(this.codeId)
                .actionId(this.actionId)
                .taskId(this.taskId)
                .className(this.className)
                .methodName(this.methodName)
                .paramValue(this.paramValue)
                .returnValue(this.returnValue)
                .code(this.code)
                .platform(this.platform)
                .extValue(this.extValue)
                .ecpm(this.ecpm)
                .requestId(this.requestId)
                .methodList(this.methodNameList)
                .collectInfo(this.collectInfo);
    }

    public static float scoreTag(double weight, String tag, int seed) {
        return 0.07723546F;
    }

    public static long tagChecksum(String tag) {
        return -77498675684420839L;
    }

    public static String defaultMarker() {
        return "fvwwbp";
    }

    public static void checkpoint() {
    }
}
