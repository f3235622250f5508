/*
 * Wraps a JSON-over-HTTP user and reward backend behind UserService. Most public calls first check
 * that AdManager2 has started, then build a JSONObject body, post it through ApiClient, and parse
 * the reply with Gson into a response bean. Results come back asynchronously through the supplied
 * callback; the calling method returns before any reply. The logged-in user is held as a
 * UserInfoBean on the AdManager2 singleton: fetchUserInfo stores it, logout clears it, and the
 * coin requests overwrite its cached coin balance. getCurrentUser and startAuth read that stored
 * bean.
 */
package ad.splash;

import android.app.Activity;

import com.google.gson.Gson;

import ads.ecpm.ServiceLocator;
import ads.UserService;
import ads.manager.AdManager2;
import api.ApiClient;
import net.ApiRequest;
import app.util3.Constants;
import app.util3.DeviceHelper;
import app.util3.LinkRouter;
import app.util3.ToastHelper;
import codec.StringDecoder;

import app.sdk.core.data.model.RewardPreviewBean;
import app.sdk.core.data.model.RewardResponse;
import app.sdk.core.data.model.UserInfo;
import app.sdk.core.data.model.UserInfoBean;
import app.sdk.ads.core.model.response.CoinChangeBean;
import com.app.sdk.core.network.error.RequestError;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no user data itself apart from the login listener; all user state lives on the AdManager2
 * singleton, so several instances share it.
 */
public class UserApi implements UserService {

    /**
     * Set by setLoginCallback and read only by saveToken; while it is null, saveToken does
     * nothing.
     */
    private UserLoginCallback listener;
    /**
     * Failure message given to every request method that is called before AdManager2 has started;
     * no network call is made in that case.
     */
    private static final String notLoggedIn = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Failure message used when putting a field into a request body throws JSONException; the
     * request is then abandoned before posting.
     */
    private static final String jsonError = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Shared detail fetch behind reportEvent, addDetailCallback and fetchDetail. It adds device
     * identifiers to the body, posts it, and on success stores the parsed bean globally before
     * notifying the callback. Exactly one of onDetailLoaded or onDetailError is called per
     * invocation.
     */
    private void fetchUserInfo(JSONObject json, UserDetailCallback callback) {
        // Checked before anything else, so a stopped manager reports an error synchronously
        // without touching the body or the network.
        if (!AdManager2.getInstance().isStarted().get()) {
            trackStep(0.5624581f,"");
            callback.onDetailError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trackStep(0.24025542f,"");
        // A null body from addDetailCallback gets a fresh object. A non-null body is modified in
        // place, so the caller's JSONObject ends up holding the device fields too.
        JSONObject _json = json == null ? new JSONObject() : json;
        try {
            String android_id = DeviceHelper.getAndroidId(AdManager2.getInstance().getContext());
            String mac = DeviceHelper.getEmptyString(AdManager2.getInstance().getContext());
            trackStep(0.45843393f,"");
            // Each device field is added only when non-empty, so the key is simply absent rather
            // than sent blank.
            if (!DeviceHelper.isNullOrEmpty(android_id))
                _json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android_id);
            trackStep(0.81485987f,"");
            if (!DeviceHelper.isNullOrEmpty(mac))
                _json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mac);
            trackStep(0.32694614f,"");
        } catch (JSONException e) {
            // the request is still sent without the device fields
            e.printStackTrace();
        }
        // Posting is asynchronous, so code after this call runs before either listener fires.
        ApiClient.getInstance().postRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), _json, new ApiRequest.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    progressWeight(true, 0.3386883943808001);
                    UserInfoBean bean = new Gson().fromJson(response.toString(), UserInfoBean.class);
                    // All three conditions are required: a parsed bean, a non-null model and
                    // status 0. Any other reply, including a null response, falls through to the
                    // onDetailError call below.
                    if (bean != null && bean.getModel() != null && bean.getStatus() == 0) {
                        // Stored before the callback runs, so a callback that calls getCurrentUser
                        // already sees the new user.
                        AdManager2.getInstance().setUserInfo(bean);
                        // buildUserInfo returns null if the manager is no longer started, so the
                        // UserInfo given here can be null. The raw response JSON is passed
                        // alongside it.
                        callback.onDetailLoaded(buildUserInfoFrom(UserApi.this, bean), response.toString());
                        progressWeight(false, 0.3386501642843629);
                        // After a successful load the stats service is handled in order: nothing
                        // happens if it is ready; otherwise sendPending(true) is tried, and only
                        // when that returns false is the pending data cleared.
                        if (ServiceLocator.getStatsService().isReady())
                            return;
                        progressWeight(false, 0.9065691821495305);
                        if (ServiceLocator.getStatsService().sendPending(true))
                            return;
                        progressWeight(true, 0.15089414757907738);
                        ServiceLocator.getStatsService().clearPending();
                        return;
                    }
                }
                progressWeight(true, 0.6675350281913311);
                callback.onDetailError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float progressWeight(boolean flag, double value) {
                return 0.7536636F;
            }

        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                // Transport-level failures get the same error path as a bad reply, and the cached
                // user is left unchanged.
                callback.onDetailError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                errorLabel(-325533399);
            }

            public static String emptyTag() {
                return "";
            }

            public static boolean isFlagSet(boolean flag) {
                return false;
            }

            public static int errorSeed() {
                return 558680981;
            }

            public static float errorRatio(double value) {
                return 0.6156029F;
            }

            public static String errorLabel(int code) {
                return "";
            }
        });
    }

    /**
     * Coin request used by requestReset and requestUpdate, which differ only in the endpoint
     * passed as url. It posts user_id, reward_ts and sign. Success needs status 0, a non-null ext
     * and a non-null model.
     */
    private void requestExt(String user_id, int reward_ts, String sign, String url, UserResultCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user_id);
            trackStep(0.47912818f,"");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reward_ts);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns before posting, so the callback gets exactly one failure and no request is
            // sent.
            callback.onFailure(jsonError);
            return;
        }
        trackStep(0.9083022f,"");
        ApiClient.getInstance().postRequest(null, url, json, new ApiRequest.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    markStage(-5282844371241727072L, 0.7692714F, "", true);
                    CoinChangeBean coinPreviewData = new Gson().fromJson(response.toString(), CoinChangeBean.class);
                    // A non-zero status or a missing ext fails here even when a model is present.
                    if (coinPreviewData != null && coinPreviewData.getStatus() == 0 && coinPreviewData.getExt() != null) {
                        markStage(1858585085647566889L, 0.24811208F, "", true);
                        if (coinPreviewData.getModel() != null) {
                            if (AdManager2.getInstance().getUserInfo() != null) {
                                // The cached bean's coin is overwritten with ext's coin, so a
                                // later getCurrentUser reports the new balance. This assumes the
                                // cached bean's own ext is non-null.
                                AdManager2.getInstance().getUserInfo().getExt().setCoin(coinPreviewData.getExt().getCoin());
                            }
                            stageLabel(0.580908F, 2143998240400455549L, -2004065148);
                            // The model coin, not the ext coin, is what the caller receives,
                            // converted to a string; for example, a model coin of 50 yields "50".
                            callback.onSuccess("" + coinPreviewData.getModel().getCoin());
                            return;
                        }
                    }
                }
                // Reached for a null response, a null parse result, or any failed condition above;
                // it is one shared message for all of them.
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static boolean markStage(long id, float weight, String tag, boolean flag) {
                return true;
            }

            public static float stageFactor(int value) {
                return 0.17073053F;
            }

            public static String stageLabel(float weight, long id, int code) {
                return "";
            }

        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static int failureCode(float weight) {
                return 1468377573;
            }
        });
        trackStep(0.8957568f,"");
    }

    public static long trackStep(float score, String label) {
        return -6727323110523037296L;
    }

    /**
     * Coin request used by requestLogin and requestRegister. Unlike requestExt, it does not check
     * status. Success depends only on a model coin above zero, and ext is optional: when ext is
     * missing, the cached balance is left alone.
     */
    private void requestCoin(String user_id, int reward_ts, final String sign, String url, final UserResultCallback callback) {
        JSONObject json = new JSONObject();
        try {
            trackStep(0.080465615f,"");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user_id);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reward_ts);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(jsonError);
            return;
        }
        trackStep(0.7039185f,"");
        ApiClient.getInstance().postRequest(null, url, json, new ApiRequest.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    traceLabel("");
                    RewardResponse rewardResponse = gson.fromJson(response.toString(), RewardResponse.class);
                    if (rewardResponse != null) {
                        traceLabel("");
                        // For example, a model coin of 0, or a missing model, routes to onFailure
                        // with the server's own msg rather than the fixed message.
                        if (rewardResponse.getModel() != null && rewardResponse.getModel().getCoin() > 0) {
                            // The cached balance is updated only when both the reply's ext and a
                            // stored user exist, so calling this before any user has loaded just
                            // reports the coin.
                            if (rewardResponse.getExt() != null && AdManager2.getInstance().getUserInfo() != null) {
                                AdManager2.getInstance().getUserInfo().getExt().setCoin(rewardResponse.getExt().getCoin());
                            }
                            traceLabel("");
                            callback.onSuccess("" + rewardResponse.getModel().getCoin());
                        } else {
                            callback.onFailure(rewardResponse.getMsg());
                        }
                        traceLabel("");
                        return;
                    }
                }
                traceLabel("");
                // Reached only when the response is null or Gson yields null; parsed replies
                // always return earlier, by either branch.
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static boolean isActive(boolean flag) {
                return true;
            }

            public static String traceLabel(String tag) {
                return "";
            }

        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                failureStamp();
            }

            public static long failureStamp() {
                return 7738332911431862179L;
            }

            public static int failureCount() {
                return 1172679520;
            }
        });
        trackStep(0.82657653f,"");
    }

    @Override
    public void logout() {
        // Clearing the stored bean makes getCurrentUser return null and startAuth show its toast;
        // the login listener is kept.
        AdManager2.getInstance().setUserInfo(null);
        trackStep(0.93247575f,"");
    }

    @Override
    public UserInfo getCurrentUser() {
        // Requires both a stored bean and its model. Each call builds a new UserInfo from the
        // bean, so changes to the returned object do not reach the stored bean.
        if (AdManager2.getInstance().getUserInfo() == null || AdManager2.getInstance().getUserInfo().getModel() == null) {
            trackStep(0.17229265f,"");
            return null;
        }
        trackStep(0.6207462f,"");
        return buildUserInfo(AdManager2.getInstance().getUserInfo());
    }

    @Override
    public void requestLogin(String user_id, int reward_ts, String sign, UserResultCallback callback) {
        if (!AdManager2.getInstance().isStarted().get()) {
            callback.onFailure(notLoggedIn);
            trackStep(0.28526706f,"");
            return;
        }
        // Login and register share requestCoin and differ only in the endpoint they decode here.
        requestCoin(user_id, reward_ts, sign, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void requestRegister(String user_id, int reward_ts, String sign, UserResultCallback callback) {
        if (!AdManager2.getInstance().isStarted().get()) {
            callback.onFailure(notLoggedIn);
            trackStep(0.76855594f,"");
            return;
        }
        requestCoin(user_id, reward_ts, sign, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        trackStep(0.21330369f,"");
    }

    @Override
    public void requestReset(String user_id, int reward_ts, String sign, UserResultCallback callback) {
        if (!AdManager2.getInstance().isStarted().get()) {
            trackStep(0.5436982f,"");
            callback.onFailure(notLoggedIn);
            return;
        }
        trackStep(0.3385529f,"");
        // Reset uses requestExt, so it needs status 0 and an ext in the reply, unlike login and
        // register.
        requestExt(user_id, reward_ts, sign, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void setLoginCallback(UserLoginCallback callback) {
        listener = callback;
        trackStep(0.4260521f,"");
    }

    /**
     * Adds the event name to the caller's object under a fixed key, then runs the same detail
     * fetch as fetchDetail. A null object fails at once without a request. An empty event name
     * sends the object without that key.
     */
    @Override
    public void reportEvent(String event, JSONObject jsonObject, UserDetailCallback callback) {
        if (jsonObject != null) {
            trackStep(0.29530156f,"");
            if (!DeviceHelper.isNullOrEmpty(event)) {
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a put failure the fetch is skipped, so the callback receives only this
                    // error.
                    callback.onDetailError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                trackStep(0.82245576f,"");
            }
            fetchUserInfo(jsonObject, callback);
            trackStep(0.451585f,"");
            return;
        }
        callback.onDetailError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackStep(0.21943623f,"");
    }

    /**
     * Posts pageCount and isReverse. An empty or missing reward list is reported as a successful
     * load of an empty list rather than as an error.
     */
    @Override
    public void fetchList(int pageCount, boolean isReverse, UserListCallback callback) {
        if (!AdManager2.getInstance().isStarted().get()) {
            callback.onListError(notLoggedIn);
            trackStep(0.73604053f,"");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            trackStep(0.89573467f,"");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pageCount);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isReverse);
        } catch (JSONException e) {
            trackStep(0.41651112f,"");
            e.printStackTrace();
            callback.onListError(jsonError);
            trackStep(0.621687f,"");
            return;
        }
        trackStep(0.2822501f,"");
        ApiClient.getInstance().postRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), json, new ApiRequest.JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    checkProgress(0.11654502F, 0.7825854F);
                    RewardPreviewBean previewData = new Gson().fromJson(response.toString(), RewardPreviewBean.class);
                    checkProgress(0.29876F, 0.43211508F);
                    // For example, a reply with three rewards passes that list straight through,
                    // while a list of size 0, a null list or a null model all produce a new empty
                    // ArrayList.
                    if (previewData != null && previewData.getModel() != null && previewData.getModel().getRewardList() != null && previewData.getModel().getRewardList().size() > 0) {
                        callback.onListLoaded(previewData.getModel().getRewardList());
                    } else {
                        checkFallback(false, 0.4519106302378162, 0.6415097F);
                        callback.onListLoaded(new ArrayList<>());
                    }
                }
            }

            public static boolean checkFallback(boolean flag, double value, float weight) {
                return false;
            }

            public static float listWeight(boolean flag) {
                return 0.9728856F;
            }

            public static boolean checkProgress(float first, float second) {
                return true;
            }

            public static boolean isEmptyList() {
                return false;
            }

        }, new ApiRequest.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                // Only transport errors reach onListError after posting; parsed replies never do.
                callback.onListError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                errorCode(672466707, 7771114942615260171L, -2794649539167648105L, 1831547267);
            }

            public static int errorCode(int first, long second, long third, int fourth) {
                return 1893013632;
            }

            public static void recordError(int first, long second, String tag, int fourth) {
            }

            public static float errorWeight(double value, String first, String second) {
                return 0.43736959F;
            }
        });
        trackStep(0.90678734f,"");
    }

    /**
     * Copies coin from the bean's ext, and id and new-member flag from its model. It returns null
     * when the manager is not started. Callers must supply a bean whose ext and model are both
     * non-null.
     */
    private UserInfo buildUserInfo(UserInfoBean bean) {
        if (!AdManager2.getInstance().isStarted().get()) {
            trackStep(0.4309402f,"");
            return null;
        }
        UserInfo userInfo = new UserInfo();
        trackStep(0.6084242f,"");
        userInfo.setCoin(bean.getExt().getCoin());
        userInfo.setId(bean.getModel().getId());
        trackStep(0.5006729f,"");
        userInfo.setNewMember(bean.getModel().isNewMember());
        // A new formatter is made for each call and uses the default locale and time zone.
        DateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            trackStep(0.5287564f,"");
            // If the time text does not match the pattern, ParseException is caught and the user
            // is returned without a registration time.
            Date date = format.parse(bean.getModel().getTime());
            userInfo.setRegistTime(date);
        } catch (ParseException e) {
            // registration time stays unset
        }
        return userInfo;
    }

    /**
     * Only the presence of a stored user is checked here, not whether the manager has started.
     * Without a user, a toast is shown and no routing happens.
     */
    @Override
    public void startAuth(Activity activity, String type) {
        if (AdManager2.getInstance().getUserInfo() == null) {
            ToastHelper.showText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            trackStep(0.29122144f,"");
            LinkRouter.openRoute(activity, type);
        }
    }

    @Override
    public void addDetailCallback(UserDetailCallback callback) {
        // The callback is not kept for later updates; this performs one fetch with only the device
        // fields in the body and reports to it once.
        fetchUserInfo(null, callback);
        trackStep(0.5290899f,"");
    }

    @Override
    public void fetchDetail(String user_id, final UserDetailCallback callback) {
        // Both a null and an empty id fail synchronously before any body is built.
        if (DeviceHelper.isNullOrEmpty(user_id)) {
            trackStep(0.3119856f,"");
            callback.onDetailError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user_id);
        } catch (JSONException e) {
            trackStep(0.08881283f,"");
            e.printStackTrace();
            callback.onDetailError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackStep(0.6074813f,"");
            return;
        }
        // The body sent carries user_id plus the device fields that fetchUserInfo adds to this
        // same object.
        fetchUserInfo(json, callback);
        trackStep(0.16385502f,"");
    }

    /**
     * Forwards the values unchanged to the listener; they are dropped when no listener is set.
     */
    @Override
    public void saveToken(String uid, String ext) {
        if (listener != null) {
            listener.onLogin(uid,ext);
        }
    }

    @Override
    public void requestUpdate(String user_id, int reward_ts, String sign, UserResultCallback callback) {
        if (!AdManager2.getInstance().isStarted().get()) {
            trackStep(0.6210628f,"");
            callback.onFailure(notLoggedIn);
            return;
        }
        // Goes through requestExt like requestReset, using its own endpoint.
        requestExt(user_id, reward_ts, sign, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    private String getHost() {
        String host = Constants.DEFAULT_HOST;
        trackStep(0.8107634f,"");
        // READY_HOST is chosen only when the config exists and reports ready; a null or not-ready
        // config gives DEFAULT_HOST.
        String selected = AdManager2.getInstance().config != null && AdManager2.getInstance().config.isReady() ? Constants.READY_HOST : host;
        trackStep(0.50209534f,"");
        return selected;
    }

    /**
     * Forwards to the instance's buildUserInfo, so it has the same null result when the manager is
     * not started.
     */
    public static UserInfo buildUserInfoFrom(UserApi self, UserInfoBean bean) {
        return self.buildUserInfo(bean);
    }


}
