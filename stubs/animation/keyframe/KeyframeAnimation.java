package animation.keyframe;

import java.util.List;

import values.Keyframe;

/** Stand-in for the vivo ad SDK's internal animation library: a keyframe animation whose values are of the keyframes' type. */
public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {

    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
