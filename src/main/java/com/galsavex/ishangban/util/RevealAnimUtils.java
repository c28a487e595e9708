/*
 * Plays a full-window circular reveal centred on a view, reports its end to a callback, then hides
 * the overlay again. create returns a RevealAnimator whose start adds a coloured ImageView over
 * the decor view, grows it from the view's centre to the farthest window corner, calls the
 * callback and applies the enter and exit transition, and a second later shrinks and removes the
 * overlay. Below API 21, or when the animator cannot be built, the callback runs at once with no
 * animation.
 */
package com.galsavex.ishangban.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

public class RevealAnimUtils {
    /**
     * Class-wide defaults; null means getDuration or getColor use their fallback.
     */
    private static Long  duration;
    private static Integer    color;

    public static RevealAnimator create(Activity activity, View view) {
        return new RevealAnimator(activity, view);
    }

    private static long getDuration() {
        // 618 ms is the time for a reveal reaching the full window diagonal; start scales it down
        // for shorter radii.
        return duration != null ? duration : 618L;
    }

    private static int getColor() {
        // Returns a color resource id, which start passes to setImageResource, not an ARGB value.
        return (color != null ? color : android.R.color.white);
    }

    @SuppressLint("NewApi")
    public static class RevealAnimator {
        private Activity     activity;
        private View         view;
        private float        startRadius = 0f;
        /**
         * Null until start computes it from the radius; once set it is kept, so a second start on
         * the same animator reuses it.
         */
        private Long         duration;
        /**
         * Read once when the animator is built; setColor overrides it per instance.
         */
        private int          color       = getColor();
        private int          enterAnim   = android.R.anim.fade_in;
        private int          exitAnim    = android.R.anim.fade_out;
        private RevealCallback callback;

        public RevealAnimator(Activity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        public void start(RevealCallback revealCallback) {
            this.callback = revealCallback;
            // createCircularReveal exists only from API 21, so older devices go straight to the
            // callback.
            if (Build.VERSION.SDK_INT < 21) {
                notifyFinished();
            } else {
                int[] location = new int[2];
                this.view.getLocationInWindow(location);

                // Centre of the view in window coordinates, used as the circle centre for both the
                // reveal and the hide.
                final int finalX = location[0] + this.view.getWidth() / 2;
                final int finalY = location[1] + this.view.getHeight() / 2;

                final ImageView overlay = new ImageView(this.activity);
                overlay.setScaleType(ImageView.ScaleType.CENTER_CROP);
                overlay.setImageResource(this.color);
                final ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView();
                int width = decorView.getWidth();
                int height = decorView.getHeight();
                // The overlay takes the decor view's current size, so start must run after layout
                // or the overlay is 0 by 0.
                decorView.addView(overlay, width, height);

                final int xMax = Math.max(finalX, width - finalX);
                final int yMax = Math.max(finalY, height - finalY);
                // Distance to the farthest window corner plus 1, so the circle covers the whole
                // window; e.g. a 1080x1920 window with the centre at (540, 1800) gives xMax 540,
                // yMax 1800 and radius 1880.
                final int radius = (int) Math.sqrt(xMax * xMax + yMax * yMax) + 1;

                try {
                    final Animator reveal = ViewAnimationUtils.createCircularReveal(overlay, finalX, finalY, startRadius, radius);

                    int maxRadius = (int) Math.sqrt(width * width + height * height) + 1;

                    // the duration scales with the square root of the share of the full screen diagonal
                    if (duration == null) {
                        double fullDuration = (double) getDuration();
                        double fraction = 1.0 * radius / maxRadius;
                        // Continuing the example, maxRadius is 2203 and fraction about 0.853, so
                        // 618 ms becomes 570 ms.
                        duration = (long) (fullDuration * Math.sqrt(fraction));
                    }
                    final long totalDuration = duration;
                    // The reveal runs for 90% of the duration (513 ms in the example), while the
                    // hide later uses the full value.
                    reveal.setDuration((long) (totalDuration * 0.9));

                    final Runnable dismiss = new Runnable() {
                        @Override
                        public void run() {
                            // Skips the hide when the Activity is finishing, since the overlay
                            // goes away with its window.
                            if (!activity.isFinishing()) {
                                AnimatorListenerAdapter endListener = new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);

                                        if (overlay != null && decorView != null) {
                                            decorView.removeView(overlay);
                                        }

                                        reveal.removeListener(this);
                                    }
                                };

                                final Animator hide = ViewAnimationUtils.createCircularReveal(overlay, finalX, finalY, radius, startRadius);
                                hide.setDuration(totalDuration);
                                hide.addListener(endListener);
                                hide.start();
                            }
                        }
                    };

                    AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);


                            // overridePendingTransition only affects a transition started just
                            // before it, such as one the callback begins.
                            notifyFinished();

                            activity.overridePendingTransition(enterAnim, exitAnim);

                            // The hide waits 1000 ms after the reveal ends, posted on the view so
                            // it runs on the main thread.
                            view.postDelayed(dismiss, 1000);

                            // Removing the listener keeps a restarted reveal animator from running
                            // the callback again.
                            reveal.removeListener(this);
                        }
                    };

                    reveal.addListener(listener);
                    reveal.start();
                } catch (Exception e) {
                    // If the reveal cannot be built or started the callback still runs, so the
                    // caller is not left waiting.
                    e.printStackTrace();
                    notifyFinished();
                }
            }
        }

        /**
         * The callback given to start must be non-null, since it is called without a check.
         */
        private void notifyFinished() {
            callback.onFinish();
        }

        /**
         * Must be called before start to take effect; returns this so it chains after create.
         */
        public RevealAnimator setColor(int color) {
            this.color = color;
            return this;
        }
    }

    public interface RevealCallback {
        void onFinish();

    }
}
