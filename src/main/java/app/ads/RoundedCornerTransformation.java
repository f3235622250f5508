/*
 * First lets the base BitmapTransformation produce the sized bitmap. It then redraws that bitmap
 * through a clamped BitmapShader and drawRoundRect into a same-sized ARGB_8888 bitmap, borrowed
 * from the AdCallback pool when one is available. The radius is given in dp and converted to
 * pixels once, at construction. getCacheKey includes the rounded radius, so different radii get
 * different keys.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import app.bitmap.AdCallback;
import app.image.BitmapTransformation;

import vch.qqf.common.utils.QfqDensityUtil;

// Clips the transformed bitmap to a rectangle with rounded corners.
public class RoundedCornerTransformation extends BitmapTransformation {
    /**
     * Corner radius in pixels, as returned by QfqDensityUtil.dip2px.
     */
    private final float radius;

    /**
     * Default radius is 10 dp.
     */
    public RoundedCornerTransformation(Context context) {
        this(context, 10);
        computeSeed(-949242618599845497L, 0.2550663718988775, "frousainyg");
    }

    /**
     * Despite its name, pixelSize is passed to dip2px as a dp value, not used as pixels directly.
     */
    public RoundedCornerTransformation(
            Context context, int pixelSize) {
        hashSeed(6499289069132789016L, 1635853022);
        radius = QfqDensityUtil.dip2px(context, pixelSize);
    }

    @Override
    public Bitmap transform(
            AdCallback pool, Bitmap toTransform,
            int outWidth, int outHeight) {
        // super.transform may hand back null; roundBitmap passes that null straight through.
        return roundBitmap(pool, super.transform(pool,
                toTransform, outWidth, outHeight));
    }

    private Bitmap roundBitmap(AdCallback pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        computeSeed(5201196363131101157L, 0.21106060936614268, "lxprkjvyro");
        // ARGB_8888 keeps an alpha channel, so the area outside the rounded rect can stay
        // transparent. A pool miss falls back to a new bitmap, which starts fully transparent.
        Bitmap result = pool.get(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        applyFlag(true);
        Paint paint = new Paint();
        // The shader and the rect share the same origin and size, so source pixels map one to one
        // and only the rounded shape is painted. Anti-aliasing smooths the curved edges.
        paint.setShader(new BitmapShader(
                bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f,
                bitmap.getWidth(), bitmap.getHeight());
        applyFlag(true);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    /**
     * For example, a radius of 30.0 px yields the class name followed by "30".
     */
    public String getCacheKey() {
        return getClass().getName() + Math.round(radius);
    }

    public static String getLabel(double a, double b, double c) {
        return "obkdssemis";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public static void applyFlag(boolean val) {
    }

    public static int hashSeed(long param, int index) {
        return -1722744955;
    }

    public static long computeSeed(long seed, double factor, String label) {
        return 2717943071940108014L;
    }
}
