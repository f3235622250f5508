package options;

import com.bumptech.glide.request.BaseRequestOptions;

/** The app's name for Glide request options; each setter returns the same ImageOptions. */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {

    /** Turns cross-fades off when true, keeps Glide's default when false. */
    public ImageOptions dontAnimate(boolean dontAnimate) {
        return dontAnimate ? dontAnimate() : this;
    }
}
