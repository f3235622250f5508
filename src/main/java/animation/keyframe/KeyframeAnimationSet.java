/*
 * Holds a list of g elements together with two animation lists that the constructor builds from
 * it, one path animation and one Integer animation per element. The getters return the stored
 * lists themselves, so changes made through them affect this object.
 */
package animation.keyframe;

import android.graphics.Path;

import com.vivo.mobilead.lottie.c.b.g;

import java.util.ArrayList;
import java.util.List;

public class KeyframeAnimationSet {

    /**
     * 所有路径动画
     */
    private final List<BaseKeyframeAnimation<content.ShapeKey, Path>> pathAnimations;
    /**
     * 整型值动画
     */
    private final List<BaseKeyframeAnimation<Integer, Integer>> intAnimations;

    private final List<g> contents;

    /**
     * 构造方法
     */
    public KeyframeAnimationSet(List<g> list) {
        contents = list;
        pathAnimations = new ArrayList<>(list.size());
        intAnimations = new ArrayList<>(list.size());
        // Index i of pathAnimations and of intAnimations both come from element i. The three lists
        // therefore stay the same length and line up by index.
        for (int i = 0; i < list.size(); i++) {
            pathAnimations.add(list.get(i).ۆ().a());
            intAnimations.add(list.get(i).ຈ().a());
        }
    }

    public List<BaseKeyframeAnimation<content.ShapeKey, Path>> getPathAnimations() {
        return pathAnimations;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getIntAnimations() {
        return intAnimations;
    }

    public List<g> getContents() {
        return contents;
    }
}
