package model;

import android.graphics.Path;

import keyframe.CompilationInfo;

/** Stand-in for the vivo ad SDK's internal animation library: a shape path's model: its name, whether it is hidden, and its animated path. */
public class ShapePathModel {

    /** The animated path data. */
    public interface PathData {
        CompilationInfo<?, Path> createAnimation();
    }

    private final String name;
    private final boolean hidden;
    private final PathData pathData;

    public ShapePathModel(String name, boolean hidden, PathData pathData) {
        this.name = name;
        this.hidden = hidden;
        this.pathData = pathData;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public PathData getPathData() {
        return pathData;
    }
}
