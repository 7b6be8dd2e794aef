package ar.com.zenvitix.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Entry animations for the form screens. The view animations leave the views where the layout put
 * them once they end.
 */
public final class AnimationUtils {

    private AnimationUtils() {}

    /**
     * Slides the view down into place from one own height above.
     */
    public static void enterTop(View view, int duration) {
        slide(view, duration, 0f, -1f);
    }

    /**
     * Slides the view up into place from one own height below.
     */
    public static void enterBottom(View view, int duration) {
        slide(view, duration, 0f, 1f);
    }

    /**
     * Slides the view right into place from one own width to the left.
     */
    public static void enterLeft(View view, int duration) {
        slide(view, duration, -1f, 0f);
    }

    /**
     * Fades the view in.
     */
    public static void showMe(View view, int duration) {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * One full turn around the vertical axis.
     */
    public static void rotateY(View view, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 360f);
        animator.setDuration(duration);
        animator.start();
    }

    private static void slide(View view, int duration, float fromX, float fromY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(animation);
    }
}
