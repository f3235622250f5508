/*
 * Contract for drawing a bitmap into a rectangle set beforehand through setBounds.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BitmapRenderer {
  void setBounds(Rect bounds);
  void draw(Canvas canvas,Paint paint, Bitmap bitmap);
}
