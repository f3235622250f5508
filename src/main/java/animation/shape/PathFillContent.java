package animation.shape;

import android.graphics.Path;

import com.vivo.mobilead.lottie.c.b.q;

import keyframe.CompilationInfo;
import layer.AnimationLayer;
import model.ShapePathModel;
import render.UShapeManager;

import java.util.List;

public class PathFillContent implements DramaContentManager, CompilationInfo.UpdateListener {
	private final String name;
	private final boolean hidden;
	private final UShapeManager callback;
	private final Path path = new Path();
	private final CompilationInfo<?, Path> shapeAnimation;

	private AdReporter pathModifier = new AdReporter();
	// true while path holds the current shape
	private boolean dirty;

	public PathFillContent(UShapeManager callback, AnimationLayer animationsContainer,
						   ShapePathModel fillContent) {
		name = fillContent.getName();
		this.hidden = fillContent.isHidden();
		this.callback = callback;
		this.shapeAnimation = fillContent.getPathData().createAnimation();
		animationsContainer.addAnimation(shapeAnimation);
		shapeAnimation.addUpdateListener(this);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void onValueChanged() {
		markDirty();
	}

	private void markDirty() {
		dirty = false;
		callback.invalidateSelf();
	}

	@Override
	public void setContents(List<DramaConfigManager> contentsBefore, List<DramaConfigManager> contentsAfter) {
		for (int i = 0; i < contentsBefore.size(); i++) {
			DramaConfigManager content = contentsBefore.get(i);
			if (content instanceof TrimPathContent) {
				TrimPathContent trimPath = (TrimPathContent) content;
				if (trimPath.getType() == q.a_2.SIMULTANEOUSLY) {
					pathModifier.addTrimPath(trimPath);
					trimPath.addListener(this);
				}
			}
		}
	}

	@Override
	public Path getPath() {
		if (dirty) {
			return path;
		}

		path.reset();

		if (!hidden) {
			path.set(shapeAnimation.getValue());
			path.setFillType(Path.FillType.EVEN_ODD);
			pathModifier.applyTo(path);
		}

		dirty = true;
		return path;
	}
}
