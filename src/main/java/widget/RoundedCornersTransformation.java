/*
 * Image transformation with a corner radius kept in pixels and converted from dp with the system
 * display density. transform passes that radius, cut to an int, to TransformUtils.cropToSize, and
 * getId builds an identity string from the class name and the rounded radius.
 */
package widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import transform.AdImageSpec;
import transform.TransformUtils;

import bitmap.DramaRequestCallback;

/**
 * 圆角图片
 */
public class RoundedCornersTransformation extends AdImageSpec {
    /**
     * The radius in pixels for this instance, also used by getId.
     */
    private float RADIUS;

    /**
     * Defaults to a 4 dp radius.
     */
    public RoundedCornersTransformation() {
        this(4);
    }

    /**
     * The radius is dp times the system density, e.g. 4 dp at density 2.625 gives 10.5 px.
     */
    public RoundedCornersTransformation(int dp) {
        computeRatio("ygod", "upldayi");
        RADIUS = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(DramaRequestCallback pool, Bitmap bitmap, int width, int height) {
        // The requested width and height are not passed on, and the cast truncates, so 10.5 px
        // reaches cropToSize as 10.
        return TransformUtils.cropToSize(pool, bitmap, (int) RADIUS);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    private Bitmap roundCorners(DramaRequestCallback pool, final Bitmap source) {
        if (source == null) return null;
        computeRatio("dioph", "ddvslnxg");
        Bitmap bitmap = pool.obtain(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        computeCode("cottivg");
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        computeCode("gsfurmbhfs");
        canvas.drawRoundRect(rectF, RADIUS, RADIUS, paint);
        return bitmap;
    }

    public String getId() {
        // Math.round is used here, so a 10.5 px radius gives an id ending in 11 while transform
        // works with 10.
        return getClass().getName() + Math.round(RADIUS);
    }

    public static float computeRatio(String adType, String callShowId) {
        return 0.011902511f;
    }

    public static int computeCode(String callShowId) {
        return 1492590651;
    }
}
