package top.wefor.circularanim;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for CircularAnim (top.wefor.circularanim 0.3.x), which no registry serves. It plays no
 * animation: show and hide set the view's visibility at once, and every end listener runs right away.
 */
public class CircularAnim {

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public static VisibleBuilder show(View animView) {
        return new VisibleBuilder(animView, true);
    }

    public static VisibleBuilder hide(View animView) {
        return new VisibleBuilder(animView, false);
    }

    public static FullActivityBuilder fullActivity(Activity activity, View triggerView) {
        return new FullActivityBuilder();
    }

    public static class VisibleBuilder {
        private final View animView;
        private final boolean isShow;

        VisibleBuilder(View animView, boolean isShow) {
            this.animView = animView;
            this.isShow = isShow;
        }

        /** The view the circle would grow from; without an animation it changes nothing. */
        public VisibleBuilder triggerView(View triggerView) {
            return this;
        }

        public void go() {
            go(null);
        }

        public void go(OnAnimationEndListener onAnimationEndListener) {
            animView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            if (onAnimationEndListener != null) {
                onAnimationEndListener.onAnimationEnd();
            }
        }
    }

    public static class FullActivityBuilder {

        /** The colour or image that would cover the activity; without an animation it changes nothing. */
        public FullActivityBuilder colorOrImageRes(int colorOrImageRes) {
            return this;
        }

        public void go(OnAnimationEndListener onAnimationEndListener) {
            onAnimationEndListener.onAnimationEnd();
        }
    }
}
