package com.google.android.material.resources;

import android.content.Context;

/**
 * Stand-in for Material Components' text appearance (Material is not served as a jar; only
 * app/resources3 uses it): names a text appearance style; nothing reads its attributes here.
 */
public class TextAppearance {
    private final int id;

    public TextAppearance(Context context, int id) {
        this.id = id;
    }
}
