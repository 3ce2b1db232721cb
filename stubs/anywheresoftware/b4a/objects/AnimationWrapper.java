// Stand-in for the BASIC-to-Android tool's runtime class AnimationWrapper, which no registry serves:
// an android.view.animation.Animation run on a view.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.BA;

/**
 * Both initializers ignore eventName, so this stub never raises AnimationEnd, unlike B4A's
 * Animation, which does.
 */
public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	/** Scales from (fromX, fromY) to (toX, toY) about the view's centre. */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		setObject(new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f));
	}
	public void InitializeAlpha(BA ba, String eventName, float from, float to) {
		setObject(new AlphaAnimation(from, to));
	}
	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}
	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}
	/** Animation.RESTART (1) or Animation.REVERSE (2). */
	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}
	public void Start(View view) {
		view.startAnimation(getObject());
	}
	public void Stop(View view) {
		view.clearAnimation();
	}
}
