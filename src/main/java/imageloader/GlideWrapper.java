package imageloader;

import com.bumptech.glide.RequestManager;

/** Another name the app uses for image.GlideWrapper (a Glide request manager). */
public class GlideWrapper extends image.GlideWrapper {

    protected GlideWrapper(RequestManager manager) {
        super(manager);
    }
}
