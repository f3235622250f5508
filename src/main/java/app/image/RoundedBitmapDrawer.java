/*
 * Draws a bitmap scaled into a stored rectangle, with rounded corners when the radius is above
 * zero. The BitmapShader is built on the first rounded draw and cached. Changing the radius or
 * calling setBounds drops the cached shader, so the next draw rebuilds it and its scale matrix.
 * Bounds start as an empty rectangle, so setBounds must be called before draw for anything to
 * appear.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedBitmapDrawer implements BitmapRenderer {
  private float radius;
  private Shader shader;
  private final RectF bounds = new RectF();

  public RoundedBitmapDrawer(@FloatRange(from = 0) float radius) {
    updateRadius(radius);
  }

  private void updateRadius(@FloatRange(from = 0) float radius) {
    // Negative input is clamped, so a radius of -4 behaves like 0 and selects the plain drawBitmap
    // path.
    radius = Math.max(0, radius);
    if (radius != this.radius) {
      this.radius = radius;
      // Clearing the shader only when the value really changes avoids needless rebuilds on
      // repeated calls with the same radius.
      this.shader = null;
    }
  }

  @Override
  public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
    if (radius == 0) {
      // A null source rectangle draws the whole bitmap stretched to the bounds, and no shader is
      // involved.
      canvas.drawBitmap(bitmap, null, bounds, paint);
      return;
    }
    // The cached shader wraps the bitmap given on the first rounded draw, so a different bitmap
    // passed later is not picked up until setBounds or setRadius clears the cache.
    if (shader == null) {
      shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      // 设置缩放矩阵
      Matrix matrix = new Matrix();
      matrix.setTranslate(bounds.left, bounds.top);
      // preScale applies before the translation, so a 100x50 bitmap in a 200x200 rectangle gets
      // scales 2 and 4 and then moves to the rectangle's top-left corner.
      matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
      shader.setLocalMatrix(matrix);
    }
    // The shader is set on the caller's paint and stays there after this call returns.
    paint.setShader(shader);
    canvas.drawRoundRect(bounds, radius, radius, paint);
  }

  public @FloatRange(from = 0) float getRadius() {
    return radius;
  }

  public @NonNull RectF getBounds() {
    return bounds;
  }

  public void setRadius(@FloatRange(from = 0) float radius) {
    updateRadius(radius);
  }

  @Override
  public void setBounds(Rect rect) {
    bounds.set(rect);
    shader = null;
  }
}
