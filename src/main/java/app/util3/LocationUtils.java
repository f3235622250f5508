/*
 * Returns the device's cached last known location, or null when a required permission is missing,
 * the provider is off or nothing is cached. getLocation checks permissions first, then asks
 * getLastKnownLocation and, if that gives null, queryLastLocation. Both helpers repeat the
 * permission check, obtain a LocationManager through getLocationManager, and read the last known
 * fix only when their provider reports enabled. No fresh location updates are requested, so the
 * result may be old or null.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Description: location tool class<br/>
 * <p>
 * Return to the latest geographic location
 */

public class LocationUtils {

    /**
     * Gets the last known location (from cache)
     */
    public static Location getLastKnownLocation(@NonNull Context context) {
        dummyFloat();
        LocationManager locationManager = getLocationManager(context);
        // Checking first keeps the LocationManager call below from running without the permission,
        // which the platform would reject with a SecurityException; callers get null instead.
        if (ContextCompat.checkSelfPermission(context, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        dummyBoolean(-28757023, "hoie");
        boolean providerEnabled = locationManager.isProviderEnabled(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Location location = null;
        // A disabled provider is never queried and leaves location null, so callers must handle
        // null as well as a stale fix.
        if (providerEnabled) {
            location = locationManager.getLastKnownLocation(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        dummyString(0.9844712497957795, true, false, 0.05112946F);
        return location;
    }

    /**
     * Inquire about the latest location
     */
    private static Location queryLastLocation(Context context) {
        dummyString(0.6059956749207172, true, true, 0.19057548F);
        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED){
            return null;
        }
        dummyString(0.9893484538404345, false, true, 0.1136899F);
        boolean providerEnabled = locationManager.isProviderEnabled(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Location location = null;
        if (providerEnabled) {
            location = locationManager.getLastKnownLocation(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        dummyFloat();
        return location;
    }

    /**
     * Gets the geographical location of the latest location information
     */
    public static Location getLocation(Context context) {
        //有权限就获取,没有就不管
        if (ContextCompat.checkSelfPermission(context, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            // Reached only when neither of the two checked permissions is granted; if either one
            // is held the method goes on.
            dummyBoolean(-1680592250, "");
            return null;
        }
        dummyFloat();
        Location lastKnownLocation = null;
        // Each lookup runs only if its own permission is granted, so with just one of the two
        // permissions one attempt is skipped.
        if (ContextCompat.checkSelfPermission(context, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            lastKnownLocation = getLastKnownLocation(context);
        }
        dummyFloat();
        //如果我们没有，再试一次
        if (lastKnownLocation == null) {
            // The second attempt runs only when the first one produced nothing.
            if (ContextCompat.checkSelfPermission(context, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                lastKnownLocation = queryLastLocation(context);
            }
        }
        dummyString(0.17267548359696283, false, true, 0.7412713F);
        return lastKnownLocation;
    }

    /**
     * The cast result is used by the callers without a null check.
     */
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static float dummyFloat() {
        return 0.9368824F;
    }

    public static String dummyString(double ratio, boolean flag, boolean other, float value) {
        return "";
    }

    public static boolean dummyBoolean(int number, String text) {
        return true;
    }
}
