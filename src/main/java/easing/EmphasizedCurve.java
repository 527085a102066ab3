package easing;

import android.view.animation.PathInterpolator;

/** Emphasized easing: a quick start that settles slowly. */
public final class EmphasizedCurve extends PathInterpolator {
    public EmphasizedCurve() {
        super(0.2f, 0f, 0f, 1f);
    }
}
