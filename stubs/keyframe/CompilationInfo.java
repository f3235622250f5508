package keyframe;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the vivo ad SDK's internal animation library: an animated value that contents listen to. */
public abstract class CompilationInfo<K, A> {

    /** Told when the animated value changed. */
    public interface UpdateListener {
        void onValueChanged();
    }

    protected final List<UpdateListener> listeners = new ArrayList<>();

    public void addUpdateListener(UpdateListener listener) {
        listeners.add(listener);
    }

    public abstract A getValue();
}
