package button.animation.helper;

import android.view.View;

/**
 * Stands in for AnimatorHelper, a button show/hide animation helper whose code can't be had. It plays no
 * animation: show and hide set the view's visibility at once, and the end callback runs right away.
 */
public class AnimatorHelper {

    public interface TaskCallback {
        void onEnd();
    }

    public static VisibilityTask show(View view) {
        return new VisibilityTask(view, true);
    }

    public static VisibilityTask hide(View view) {
        return new VisibilityTask(view, false);
    }

    public static class VisibilityTask {
        private final View view;
        private final boolean isShow;

        VisibilityTask(View view, boolean isShow) {
            this.view = view;
            this.isShow = isShow;
        }

        public void start() {
            start(null);
        }

        public void start(TaskCallback callback) {
            view.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            if (callback != null) {
                callback.onEnd();
            }
        }
    }
}
