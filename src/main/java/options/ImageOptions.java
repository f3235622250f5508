package options;

import com.bumptech.glide.request.BaseRequestOptions;

/** The app's name for Glide request options; each setter returns the same ImageOptions. */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {

    /** Turns cross-fades off when true, keeps Glide's default when false. */
    public ImageOptions dontAnimate(boolean dontAnimate) {
        return dontAnimate ? dontAnimate() : this;
    }

    /** Requests the image at this size in pixels. */
    public ImageOptions size(int width, int height) {
        return override(width, height);
    }

    /** Crops the image to fill its view when true. */
    public ImageOptions crop(boolean crop) {
        return crop ? centerCrop() : this;
    }

    /** The options as set: nothing is left to assemble. */
    public ImageOptions build() {
        return this;
    }
}
