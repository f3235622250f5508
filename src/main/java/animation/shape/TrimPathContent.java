package animation.shape;

import com.vivo.mobilead.lottie.c.b.q;

import keyframe.CompilationInfo;
import layer.AnimationLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements DramaConfigManager, CompilationInfo.UpdateListener {

	private final List<CompilationInfo.UpdateListener> listeners = new ArrayList<>();
	private final String name;
	private final boolean enabled;
	private final q.a_2 type;
	private final CompilationInfo<?, Float> start;
	private final CompilationInfo<?, Float> end;
	private final CompilationInfo<?, Float> offset;

	public TrimPathContent(AnimationLayer animationsContainer, q trimPath) {
		name = trimPath.ۆ();
		enabled = trimPath.㷞();
		type = trimPath.ຈ();
		start = trimPath.ༀ().a();
		offset = trimPath.ࡂ().a();
		end = trimPath.ɿ().a();

		animationsContainer.addAnimation(start);
		animationsContainer.addAnimation(offset);
		animationsContainer.addAnimation(end);

		start.addUpdateListener(this);
		offset.addUpdateListener(this);
		end.addUpdateListener(this);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override public void setContents(List<DramaConfigManager> contentsBefore,
						   List<DramaConfigManager> contentsAfter) {
		// Pass-through
	}

	@Override public void onValueChanged() {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).onValueChanged();
		}
	}

	public q.a_2 getType() {
		return type;
	}

	public CompilationInfo<?, Float> getStartAnimation() {
		return start;
	}

	public CompilationInfo<?, Float> getEndAnimation() {
		return end;
	}

	public CompilationInfo<?, Float> getOffsetAnimation() {
		return offset;
	}

	public void addListener(CompilationInfo.UpdateListener listener) {
		listeners.add(listener);
	}

	public boolean isEnabled() {
		return enabled;
	}
}
