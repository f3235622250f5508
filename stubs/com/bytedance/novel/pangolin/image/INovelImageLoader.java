// Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin), which can't be had here: a
// plain replacement that lets the app's code run its path with no network.
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

/** The app's image loader, which the novel pages load their images with. */
public interface INovelImageLoader {
    void loadImage(String imageUrl, ImageView imageView);
}
