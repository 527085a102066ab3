package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for Material Components' theme attribute helper (Material is not served as a jar; only
 * app/text uses it): a boolean theme attribute, or the default where the theme has none.
 */
public final class MaterialAttributes {
    private MaterialAttributes() {
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
