/*
 * Gives the novel reader SDK an image loader that hands each load to QfqImageUtil; the static
 * helpers ignore their arguments and return fixed constants.
 */
package app.novel;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

public class NovelImageLoaderImpl implements INovelImageLoader {
    @Override
    public void loadImage(String imageUrl, ImageView imageView) {
        // QfqImageUtil.load takes the view first and the URL second, the reverse of this method's
        // parameters.
        QfqImageUtil.load(imageView,imageUrl);
        scaleRatio(true,"tcuyeanf",-1874156834);
    }
    public static boolean isReady() {
        return true;
    }
    public static long getSeed(boolean flag, float ratio, long seed, double d) {
        return -8862970675223918177L;
    }
    public static double scaleRatio(boolean flag, String tag, int index) {
        return 0.24141438957180805;
    }
}
