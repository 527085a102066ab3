package com.google.android.material.shape;

import android.graphics.RectF;

/** Stand-in for Material Components' AbsoluteCornerSize (see CornerSize): a size in pixels. */
public final class AbsoluteCornerSize implements CornerSize {
    private final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
