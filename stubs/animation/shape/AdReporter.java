package animation.shape;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vivo ad SDK's internal animation library: the trim paths applied one after another to a path: each keeps the part from start to end
 * percent of its length, moved on by offset degrees of a full turn.
 */
public class AdReporter {

    private final List<TrimPathContent> trimPaths = new ArrayList<>();

    public void addTrimPath(TrimPathContent trimPath) {
        trimPaths.add(trimPath);
    }

    public void applyTo(Path path) {
        for (TrimPathContent trim : trimPaths) {
            if (!trim.isEnabled()) {
                continue;
            }
            float offset = trim.getOffsetAnimation().getValue() / 360f;
            float start = trim.getStartAnimation().getValue() / 100f + offset;
            float end = trim.getEndAnimation().getValue() / 100f + offset;
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            if (length == 0 || end - start >= 1) {
                continue;
            }
            float shift = (float) Math.floor(start);
            start -= shift;
            end -= shift;
            Path kept = new Path();
            measure.getSegment(start * length, Math.min(end, 1f) * length, kept, true);
            if (end > 1) {
                measure.getSegment(0, (end - 1) * length, kept, true);
            }
            path.set(kept);
        }
    }
}
