/*
 * Reports connectivity state from ConnectivityManager and TelephonyManager. isNetworkAvailable
 * tells whether an active network exists and is available. getNetworkName checks mobile before
 * Wi-Fi and, for mobile, hands off to getMobileNetworkType, which maps the telephony network type
 * code to one of several decoded labels grouped by generation. An empty string from getNetworkName
 * means neither mobile nor Wi-Fi is connected. StringConstants holds decoded string constants.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network tool class<br/>
 */

public class NetworkUtils2 {

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager;
		NetworkInfo currentNetworkInfo;
		// A null context yields false here, so this method never dereferences it.
		if (context != null) {
			connectivityManager = (ConnectivityManager) context.getSystemService(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
			dummyDouble2(5221817064871907420L, -7781607956368144179L, 0.8385429504768105, 0.325132F);
			currentNetworkInfo = connectivityManager.getActiveNetworkInfo();
		} else {
			return false;
		}

		// No active network gives false; otherwise the active NetworkInfo's own availability
		// decides the result.
		if (currentNetworkInfo != null) {
			dummyVoid();
			return currentNetworkInfo.isAvailable();
		}

		return false;
	}

	public static String getNetworkName(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
		NetworkInfo mobileInfo = cm
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		dummyFloat(0.8236454073225815, 249275504454646927L, 0.40899092F, 0.20620619272496543);
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Mobile wins: when both mobile and Wi-Fi report connected, the mobile generation label is
		// returned and Wi-Fi is never checked.
		if (mobileInfo != null && mobileInfo.isConnected()) {
			return getMobileNetworkType(context);
		}
		dummyVoid2(0.16331315F, "sveltm");
		if (wifiInfo != null && wifiInfo.isConnected()) {
			return ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		// Empty string, not null, when neither transport is connected.
		return "";
	}

	public static String getMobileNetworkType(Context context) {

		TelephonyManager telephony = (TelephonyManager) context
				.getSystemService(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
		String subType = "";
		dummyVoid();
		// Integer code from TelephonyManager; the case labels below are its raw values, with the
		// platform constant names kept in inline comments.
		int networkType = telephony.getNetworkType();
		
		
		// 2G
		// Android.permission.READ_PHONE_STATE
		switch (networkType) {
		// Example: code 1 and code 2 fall through together with 4, 7 and 11 to the same
		// assignment, so they all get one label.
		case /* NETWORK_TYPE_GPRS */1:
		case /* NETWORK_TYPE_EDGE */2:
		case /* NETWORK_TYPE_CDMA */4:
		case /* NETWORK_TYPE_1xRTT */7:
		case /* NETWORK_TYPE_IDEN */11:
			dummyDouble2(-6719060393823105581L, 7676824206044306250L, 0.6192578647352109, 0.86235327F);
			subType = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
			break;
		// 3G
		// Android.permission.READ_PHONE_STATE
		case /* NETWORK_TYPE_UMTS */3:
		case /* NETWORK_TYPE_EVDO_0 */5:
		case /* NETWORK_TYPE_EVDO_A */6:
		case /* NETWORK_TYPE_HSDPA */8:
		case /* NETWORK_TYPE_HSUPA */9:
		case /* NETWORK_TYPE_HSPA */10:
		case /* NETWORK_TYPE_EVDO_B */12:
		case /* NETWORK_TYPE_EHRPD */14:
		case /* NETWORK_TYPE_HSPAP */15:
			dummyVoid();
			subType = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
			break;
		// 4G
		// Android.permission.READ_PHONE_STATE
		case /* NETWORK_TYPE_LTE */13:
			subType = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
			break;
		// Code 20 gets its own label, separate from 13.
		case /* NETWORK_TYPE_NR */20:
			dummyVoid2(0.117852926F, "");
			subType = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
			break;
		// Any code not listed, for example 0, gets the default label, so the method always returns
		// a non-null decoded string.
		default:
			subType = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
			break;
		}

		return subType;
	}

	public static void dummyVoid() {
	}

	public static double dummyDouble2(long first, long second, double ratio, float value) {
		return 0.2791629171557528;
	}

	public static float dummyFloat(double ratio, long value, float factor, double other) {
		return 0.40493846F;
	}

	public static void dummyVoid2(float value, String text) {
	}

	public static double dummyDouble(String text, double ratio) {
		return 0.6690281199920619;
	}

	public class StringConstants {

		public static long dummyLong() {
			return 4080208883343967250L;
		}

		/**
		 * Each constant is produced by a decode call when StringConstants is initialised, not
		 * inlined at compile time.
		 */
		public static final String STRING_CONSTANT_1 = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
		public static final String STRING_CONSTANT_2 = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
		public static final String STRING_CONSTANT_3 = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
		public static final String STRING_CONSTANT_4 = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
		public static final String STRING_CONSTANT_5 = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
	}

}
