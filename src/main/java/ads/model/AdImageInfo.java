/*
 * Pairs an image spec with its decoded Bitmap; either may be null.
 */
package ads.model;

import android.graphics.Bitmap;

public class AdImageInfo {
    public AdImageSpec info;
    public Bitmap bitmap;
}
