package com.google.android.material.shape;

import android.graphics.RectF;

/**
 * Stand-in for Material Components' corner size (Material is not served by Maven Central; only
 * material/shape uses it): the size of a corner for given bounds.
 */
public interface CornerSize {
    float getCornerSize(RectF bounds);
}
