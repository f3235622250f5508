/*
 * Wraps one Glide RequestManager, chosen by with(Context) or with(View), and forwards each load
 * call to it. The returned RequestBuilder is Glide's own and takes further options such as into.
 * from and loadResource are other names for with(Context) and load(int).
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** The app's name for a Glide request manager bound to a context or view. */
public class GlideWrapper {

    private final RequestManager manager;

    protected GlideWrapper(RequestManager manager) {
        this.manager = manager;
    }

    public static GlideWrapper with(Context context) {
        return new GlideWrapper(Glide.with(context));
    }

    public static GlideWrapper with(View view) {
        // Glide ties requests made from a view to the lifecycle of the fragment or activity that
        // holds the view.
        return new GlideWrapper(Glide.with(view));
    }

    public static GlideWrapper from(Context context) {
        return with(context);
    }

    public RequestBuilder<Drawable> load(String url) {
        return manager.load(url);
    }

    public RequestBuilder<Drawable> load(int resId) {
        return manager.load(resId);
    }

    public RequestBuilder<Drawable> load(Drawable drawable) {
        return manager.load(drawable);
    }

    public RequestBuilder<Drawable> loadResource(int resId) {
        return load(resId);
    }

    public RequestBuilder<Drawable> loadBitmap(Bitmap bitmap) {
        return manager.load(bitmap);
    }

    /** Shows just this resource: with no model, Glide shows the placeholder. */
    public RequestBuilder<Drawable> placeholder(int resId) {
        // The cast picks Glide's load(Object) overload, since a bare null would match several load
        // signatures.
        return manager.load((Object) null).placeholder(resId);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return manager.asBitmap();
    }
}
