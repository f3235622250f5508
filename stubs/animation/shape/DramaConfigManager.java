package animation.shape;

import java.util.List;

/** Stand-in for the vivo ad SDK's internal animation library: one content of a shape layer, told which contents stand before and after it. */
public interface DramaConfigManager {
    String getName();

    void setContents(List<DramaConfigManager> contentsBefore, List<DramaConfigManager> contentsAfter);
}
