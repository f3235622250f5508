package com.vivo.mobilead.lottie.c.b;

import android.graphics.Path;

import animation.keyframe.BaseKeyframeAnimation;
import content.ShapeKey;

/**
 * Stand-in for the vivo ad SDK's internal animation library, under the obfuscated names its callers use: a mask, with its animated path and opacity.
 */
public class g {

    /** An animatable value, which creates its animation. */
    public interface Animatable<K, A> {
        BaseKeyframeAnimation<K, A> a();
    }

    private final Animatable<ShapeKey, Path> path;
    private final Animatable<Integer, Integer> opacity;

    public g(Animatable<ShapeKey, Path> path, Animatable<Integer, Integer> opacity) {
        this.path = path;
        this.opacity = opacity;
    }

    public Animatable<ShapeKey, Path> ۆ() {
        return path;
    }

    public Animatable<Integer, Integer> ຈ() {
        return opacity;
    }
}
