package transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import bitmap.DramaRequestCallback;

/** Bitmap changes for transformations (Glide's TransformationUtils). */
public final class TransformUtils {

    private TransformUtils() {
    }

    /** The bitmap with its corners rounded to radius pixels, drawn into a bitmap from the pool. */
    public static Bitmap cropToSize(DramaRequestCallback pool, Bitmap source, int radius) {
        Bitmap result = pool.obtain(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }
}
