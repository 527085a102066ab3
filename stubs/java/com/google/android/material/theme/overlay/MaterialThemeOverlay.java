package com.google.android.material.theme.overlay;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for Material Components' theme overlay (Material is not served as a jar; only app/text
 * uses it). Without Material's theme there is no overlay attribute to apply, so the context is
 * returned as it is.
 */
public final class MaterialThemeOverlay {
    private MaterialThemeOverlay() {
    }

    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
