package layer;

import java.util.ArrayList;
import java.util.List;

import keyframe.CompilationInfo;

/** Stand-in for the vivo ad SDK's internal animation library: a layer, holding the animations of its contents. */
public class AnimationLayer {

    private final List<CompilationInfo<?, ?>> animations = new ArrayList<>();

    public void addAnimation(CompilationInfo<?, ?> animation) {
        animations.add(animation);
    }
}
