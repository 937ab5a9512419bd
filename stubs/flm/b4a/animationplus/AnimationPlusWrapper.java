// Stand-in for the AnimationPlus library's wrapper, on android.view.animation.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    /**
     * ba and eventName are ignored here, so no animation event is ever raised, unlike
     * AnimationPlus, which raises an AnimationEnd event.
     */
    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        setObject(new AlphaAnimation(fromAlpha, toAlpha));
    }

    /** Scales about the view's centre. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        setObject(new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public void InitializeTranslate(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
        setObject(new TranslateAnimation(fromX, toX, fromY, toY));
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    /** 0 linear, 1 accelerate, 2 decelerate, 3 accelerate then decelerate. */
    public void SetInterpolator(int interpolator) {
        getObject().setInterpolator(new Interpolator[] {new LinearInterpolator(), new AccelerateInterpolator(),
                new DecelerateInterpolator(), new AccelerateDecelerateInterpolator()}[interpolator]);
    }

    /** Keeps the view as the animation leaves it. */
    public void setPersistAfter(boolean persist) {
        getObject().setFillAfter(persist);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }

    public void Stop(View view) {
        view.clearAnimation();
    }
}
