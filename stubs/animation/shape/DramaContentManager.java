package animation.shape;

import android.graphics.Path;

/** Stand-in for the vivo ad SDK's internal animation library: a content that gives a path. */
public interface DramaContentManager extends DramaConfigManager {
    Path getPath();
}
