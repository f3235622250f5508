/*
 * Sends typed API requests and uses MMKV booleans as done flags, so each request stops being sent
 * once one has succeeded. Each method reads its flag, sends the request only when the flag is
 * false, and sets the flag to true in onResponse. Types 1 and 2 have their own fixed keys, while
 * fetchConfigForType builds its key by appending the type number. The flag is written only on a
 * response, so a call with no response is repeated on the next call, and two calls made before a
 * response both send.
 */
package app.util3;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class ConfigFetcher 
{

    public static long tokenValue() { return 6666705126017240458L; }

    public static void fetchSecondaryConfig() {
        boolean firstFetched = MMKV.defaultMMKV().getBoolean(ByteHelper.StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), false);
        if (!firstFetched) {
            // Sends request type 2. The null last argument means no separate error listener is
            // given.
            api.ApiClient.getInstance().sendTypedRequest(2, new net.ApiRequest.JsonResponseListener<org.json.JSONObject>() {

                @Override
                public void onResponse(JSONObject jsonObject) {
                    MMKV.defaultMMKV().putBoolean(ByteHelper.StringDecoder.decode(new byte[]{
                            }, new byte[]{
                            }), true);
                }
            }, null);
        }

        // The returned constant is discarded.
        tokenValue();
    }

    public static void fetchConfigForType(final int type) {
        // The key is a StringDecoder prefix plus the type; for example, type 3 gives the prefix
        // followed by "3". The same expression is rebuilt in onResponse, so the flag written
        // matches the one read here.
        String key = ByteHelper.StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + type;
        boolean completed = MMKV.defaultMMKV().getBoolean(key, false);
        if (!completed) {
            api.ApiClient.getInstance().sendTypedRequest(type, new net.ApiRequest.JsonResponseListener<org.json.JSONObject>() {

                @Override
                public void onResponse(JSONObject jsonObject) {
                    MMKV.defaultMMKV().putBoolean(ByteHelper.StringDecoder.decode(new byte[]{
                            }, new byte[]{
                            }) + type, true);
                }
            }, null);
        }

    }

    public static void fetchConfigOnce() {
        boolean alreadyFetched = MMKV.defaultMMKV().getBoolean(ByteHelper.StringDecoder.decode(new byte[]{
                }, new byte[]{
                }), false);
        if (!alreadyFetched) {

            // Sends request type 1, guarded by its own fixed flag key.
            api.ApiClient.getInstance().sendTypedRequest(1, new net.ApiRequest.JsonResponseListener<org.json.JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    MMKV.defaultMMKV().putBoolean(ByteHelper.StringDecoder.decode(new byte[]{
                            }, new byte[]{
                            }), true);
                }
            }, null);
        }

        tokenValue();
    }

    public static long marker() { return -8687249631312573152L; }
}
