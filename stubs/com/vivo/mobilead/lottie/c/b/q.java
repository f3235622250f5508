package com.vivo.mobilead.lottie.c.b;

import keyframe.CompilationInfo;

/**
 * Stand-in for the vivo ad SDK's internal animation library, under the obfuscated names its callers use: a trim path's model: name, whether it is on,
 * how it trims, and its animated start, offset and end.
 */
public class q {

    /** How a trim path applies to several shapes. */
    public enum a_2 {
        SIMULTANEOUSLY, INDIVIDUALLY
    }

    /** An animatable number, which creates its animation. */
    public interface Value {
        CompilationInfo<?, Float> a();
    }

    private final String name;
    private final boolean enabled;
    private final a_2 type;
    private final Value start;
    private final Value offset;
    private final Value end;

    public q(String name, boolean enabled, a_2 type, Value start, Value offset, Value end) {
        this.name = name;
        this.enabled = enabled;
        this.type = type;
        this.start = start;
        this.offset = offset;
        this.end = end;
    }

    public String ۆ() {
        return name;
    }

    public boolean 㷞() {
        return enabled;
    }

    public a_2 ຈ() {
        return type;
    }

    public Value ༀ() {
        return start;
    }

    public Value ࡂ() {
        return offset;
    }

    public Value ɿ() {
        return end;
    }
}
