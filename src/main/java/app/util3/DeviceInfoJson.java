/*
 * Builds signed JSON request bodies from device, locale, app and network state. The three
 * buildDeviceInfo variants each accept a JSONObject, a JSON string or anything else (treated as
 * empty). Each fills in locale defaults, identifiers and server time, then passes the object
 * through encodeFields, which folds selected fields into Base64 values. Each then concatenates the
 * object's values in the order of JsonMaps.toSortedMap, appends the channel id, hashes that with
 * md5Hex and stores the hash back in the object. buildSignedQuery signs key/value pairs instead,
 * and isVpnActive and isProxyEnabled supply flag fields to the two fuller variants.
 */
package app.util3;

import ads.manager.DeviceIdentifiers;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoJson {



    /**
     * Reports whether any network known to ConnectivityManager carries the VPN transport. The
     * first match returns true, and any Throwable along the way, including one from the service
     * lookup, yields false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }

        } catch (Throwable tr) {
            return false;
        }
        return false;
    }

    /**
     * When given a JSONObject, that same object is filled in and returned as text, so the caller's
     * instance is changed too.
     */
    public static String buildDeviceInfo(Object device_info) {

        JSONObject payload = null;
        try {

            if (device_info instanceof JSONObject) {
                payload = (JSONObject) device_info;
            } else if (device_info instanceof String) {
                payload = new JSONObject((String) device_info);
            } else {
                payload = new JSONObject();
            }

            // Country and language are added only when absent, so a value supplied by the caller
            // wins over Locale.getDefault(); every later put overwrites unconditionally.
            if (!payload.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!payload.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
            }
            // Server time is stored as a string via concatenation, so it is signed as the same
            // text it is sent as.
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), DeviceIdentifiers.AdManager2.getInstance().getAppId());
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), "" + ads.ecpm.ConfigLoader.getServerTime());

            // Blank channel, version name and token are normalized to "" rather than left out,
            // which keeps the key present and its value a string in the signed base.
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtils.isBlank(DeviceIdentifiers.AdManager2.getInstance().getChannel()) ? "" :
                    DeviceIdentifiers.AdManager2.getInstance().getChannel());
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtils.isBlank(AppVersionUtils.getVersionName(DeviceIdentifiers.AdManager2.getInstance().getContext())) ? "" :
                    AppVersionUtils.getVersionName(DeviceIdentifiers.AdManager2.getInstance().getContext()));
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), DeviceIdentifiers.AdManager2.getInstance().getLogTag());
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtils.isBlank(DeviceIdentifiers.AdManager2.getInstance().getToken2()) ? "" :
                    DeviceIdentifiers.AdManager2.getInstance().getToken2());

            // optString gives "" for a missing key, so the device id is written unless the field
            // already equals the decoded marker string; a caller can suppress it by supplying that
            // exact value.
            String value = payload.optString(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            if (!ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}).equals(value)) {
                payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtils.isBlank(DeviceIdentifiers.AdManager2.getInstance().getDeviceId()) ? "" :
                        DeviceIdentifiers.AdManager2.getInstance().getDeviceId());
            }

            // Flags are stored as 1 or 0 ints. isProxyEnabled can throw on an unparseable port
            // property; the catch below handles that, leaving payload with only the fields put
            // before it.
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), isVpnActive() ? 1 : 0);
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), isProxyEnabled() ? 1 : 0);

            // encodeFields runs before the removal and the signing, so the base string covers the
            // encoded forms rather than the raw fields.
            encodeFields(payload);
            // This key is removed before signing, so its value never enters the base string or the
            // returned body.
            if (payload.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                payload.remove(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            // Only values are concatenated, with no keys or separators, in the iteration order of
            // the map JsonMaps returns; for values "a" and "bc" and channel id "9" the base is
            // "abc9".
            Map<String, String> sortedParams = JsonMaps.toSortedMap(payload);
            StringBuilder paramsBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                paramsBuilder.append(entry.getValue());
            }
            paramsBuilder.append(DeviceIdentifiers.AdManager2.getInstance().getChannelId());
            String baseForSign = paramsBuilder.toString();

            String signature = md5Hex(baseForSign);
            // The signature is put after hashing, so it is not part of its own base; a
            // caller-supplied value under this key is overwritten.
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), signature);
        } catch (Exception e) {
            // Any exception is printed and swallowed. payload is non-null by then unless the JSON
            // string failed to parse, in which case the method returns "".
            e.printStackTrace();
        }
        if (payload != null) {
            return payload.toString();
        }
        return "";
    }

    // --- MÉTODOS AUXILIARES
    private static boolean isVpnActive() {
        // both checks always run
        boolean vpnInterface = hasVpnInterface();
        boolean vpnTransport = hasVpnTransport(DeviceIdentifiers.AdManager2.getInstance().getContext());
        return vpnInterface || vpnTransport;
    }

    /**
     * Treats a proxy as set when the host system property is non-empty and the port property
     * parses to something other than -1.
     */
    private static boolean isProxyEnabled() {
        String proxyHost = System.getProperty(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
        String proxyPort = System.getProperty(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
        // A missing port falls back to the decoded default text. Integer.parseInt throws
        // NumberFormatException for non-numeric text, and that propagates to the builder that
        // called this.
        String valor = (proxyPort == null) ? ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}) : proxyPort;
        int port = Integer.parseInt(valor);
        return !TextUtils.isEmpty(proxyHost) && port != -1;
    }

    /**
     * Scans interfaces that are up and have at least one address, returning true when the name
     * equals either decoded interface name. A null enumeration or any other Throwable gives false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface intf = interfaces.nextElement();
                if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
                    if (ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}).equals(intf.getName()) || ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}).equals(intf.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable tagmgr) {
            return false;
        }
        return false;
    }

    /**
     * Same steps as buildDeviceInfo, but the two puts below take the app secret and the app key
     * where that method takes the app id and the channel.
     */
    public static String buildDeviceInfoSafe(Object device_info) {

        JSONObject payload = null;

        try {
            if (device_info instanceof JSONObject) {
                payload = (JSONObject) device_info;
            } else if (device_info instanceof String) {
                payload = new JSONObject((String) device_info);
            } else {
                payload = new JSONObject();
            }

            if (!payload.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            }

            if (!payload.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
            }
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), DeviceIdentifiers.AdManager2.getInstance().getAppSecret());
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), "" + ads.ecpm.ConfigLoader.getServerTime());

            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtils.isBlank(DeviceIdentifiers.AdManager2.getInstance().getAppKey()) ? "" :
                    DeviceIdentifiers.AdManager2.getInstance().getAppKey());
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtils.isBlank(AppVersionUtils.getVersionName(DeviceIdentifiers.AdManager2.getInstance().getContext())) ? "" :
                    AppVersionUtils.getVersionName(DeviceIdentifiers.AdManager2.getInstance().getContext()));
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), DeviceIdentifiers.AdManager2.getInstance().getLogTag());
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtils.isBlank(DeviceIdentifiers.AdManager2.getInstance().getToken2()) ? "" :
                    DeviceIdentifiers.AdManager2.getInstance().getToken2());
            String value = payload.optString(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            if (!ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}).equals(value)) {
                payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtils.isBlank(DeviceIdentifiers.AdManager2.getInstance().getDeviceId()) ? "" :
                        DeviceIdentifiers.AdManager2.getInstance().getDeviceId());
            }
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), isVpnActive() ? 1 : 0);
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), isProxyEnabled() ? 1 : 0);
            encodeFields(payload);
            if (payload.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                payload.remove(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            Map<String, String> sortedParams = JsonMaps.toSortedMap(payload);
            StringBuilder paramsBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                paramsBuilder.append(entry.getValue());
            }
            paramsBuilder.append(DeviceIdentifiers.AdManager2.getInstance().getChannelId());
            String baseForSign = paramsBuilder.toString();

            String signature = md5Hex(baseForSign);
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (payload != null) {
            return payload.toString();
        }
        return "";
    }

    /**
     * Reduced variant that adds only locale defaults, app secret and server time, then runs the
     * same encode, remove and sign steps. Unlike the other two, it returns null rather than "" on
     * failure and catches only JSONException, so other runtime exceptions reach the caller.
     */
    public static String buildDeviceInfoLite(Object device_info) {

        try {
            // Same three-way input handling as the other builders; a non-String, non-JSONObject
            // argument, including null, starts from an empty object.
            JSONObject payload = (device_info instanceof JSONObject) ? (JSONObject) device_info :
                    (device_info instanceof String) ? new JSONObject((String) device_info) : new JSONObject();

            if (!payload.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!payload.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault().getLanguage());
            }
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), DeviceIdentifiers.AdManager2.getInstance().getAppSecret());
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), "" + ads.ecpm.ConfigLoader.getServerTime());

            encodeFields(payload);
            if (payload.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                payload.remove(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            Map<String, String> sortedParams = JsonMaps.toSortedMap(payload);

            StringBuilder paramsBuilder = new StringBuilder();

            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                paramsBuilder.append(entry.getValue());
            }
            paramsBuilder.append(DeviceIdentifiers.AdManager2.getInstance().getChannelId());
            String baseForSign = paramsBuilder.toString();
            String signature = md5Hex(baseForSign);
            payload.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), signature);
            return payload.toString();
        } catch (JSONException e) {

        }
        return null;
    }

    // Replaces selected fields with their Base64-encoded form.
    private static void encodeFields(JSONObject body) {
        // Re-encodes one field as UTF-8 Base64 with DEFAULT flags, whose output ends with a line
        // break that trim removes, stores it under a key, then removes a key. If put throws, the
        // removal is skipped.
        if (body.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))) {
            String value = body.optString(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            try {
                body.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}),
                        Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                body.remove(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (Exception ignored) {

            }
        }

        // Collects up to three present fields as strings into a map, which JsonUtils.toJson turns
        // into one JSON text; HashMap gives no ordering guarantee for that text.
        Map<String, Object> params = new HashMap<>();
        if (body.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{})))
            params.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), body.optString(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{})));

        if (body.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{})))
            params.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), body.optString(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{})));

        if (body.has(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{})))
            params.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), body.optString(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{})));

        // With none of the three fields present, the body is left as is.
        if (params.isEmpty()) return;
        String setParams = JsonUtils.toJson(params);
        if (!TextUtils.isEmpty(setParams)) {
            try {
                // The combined JSON is Base64-encoded the same way. The three source keys are
                // removed afterwards, so they are dropped only when the put succeeded.
                body.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}),
                        Base64.encodeToString(setParams.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                body.remove(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
                body.remove(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
                body.remove(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds a fresh object from the AdManager2 app id and the arguments. It then signs the
     * entries as key, separator, value, separator for each, plus a fixed suffix, hashed and
     * upper-cased.
     */
    public static String buildSignedQuery(String appId, String deviceId, String timestamp, String appType, int richMediaStatus) {
        JSONObject json = new JSONObject();
        try {
            json.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), DeviceIdentifiers.AdManager2.getInstance().getAppId());
            json.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), deviceId);
            // The appId argument goes under a different key from the singleton app id put above.
            json.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), appId);
            json.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), timestamp);
            json.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), appType);
            json.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), richMediaStatus);
            // Signature over key/value pairs in map order
            Map<String, String> sorted = JsonMaps.toSortedMap(json);
            StringBuilder params = new StringBuilder();
            for (Map.Entry<String, String> entry : sorted.entrySet()) {
                // For entries k1=v1 and k2=v2 with separators S and T, the base is k1 S v1 T k2 S
                // v2 T, followed by the suffix appended below.
                params.append(entry.getKey())
                        .append(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}))
                        .append(entry.getValue())
                        .append(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            // Upper-casing turns the lowercase hex from md5Hex into uppercase, so "ab0f" becomes
            // "AB0F".
            String sign = md5Hex(params.append(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{})).toString()).toUpperCase();
            json.put(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}), sign);
        } catch(Throwable t2){
        }
        // Any Throwable stops the puts early, and the object is returned with whatever fields it
        // already holds, without a signature.
        return json.toString();
    }

    /**
     * Returns the digest of the platform-default-charset bytes of input as a hex string, or "" if
     * the decoded algorithm name is not available. A null input throws NullPointerException, which
     * is not caught here.
     */
    public static String md5Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
            md.update(input.getBytes());
            StringBuilder builder = new StringBuilder();
            for(byte bt : md.digest()) {
                // unsigned value of the byte, written as two hex digits
                int b = bt;
                // Java bytes are signed, so -1 becomes 255 and is written "ff".
                if (b < 0) b += 256;
                // Values 0 to 15 produce a single hex digit, so the decoded padding is written
                // first; byte 10 gives the padding then "a".
                if (b < 16) builder.append(ByteHelper.StringDecoder.decode(new byte[]{},new byte[]{}));
                builder.append(Integer.toHexString(b));
            }
            return builder.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
