package ui.animation;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import kotlin.Unit;

/** Starts a drawable's own animation, where it has one. */
public final class DrawableAnimator {
    public static final DrawableAnimator INSTANCE = new DrawableAnimator();

    private DrawableAnimator() {
    }

    public Object animate(Drawable drawable) {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        return Unit.INSTANCE;
    }

    /** animate with its second argument (mask bit 2) left at its default. */
    public static Object animate$default(DrawableAnimator animator, Drawable drawable, Object unused, int mask, Object marker) {
        return animator.animate(drawable);
    }
}
