package com.google.android.material.shape;

import android.graphics.RectF;

/**
 * Stand-in for Material Components' RelativeCornerSize (see CornerSize): a fraction of the shorter
 * side of the bounds.
 */
public final class RelativeCornerSize implements CornerSize {
    private final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return percent * Math.min(bounds.width(), bounds.height());
    }
}
