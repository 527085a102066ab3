package ui.res;

import app.res.ids.R;

/** Colour resources of the liveness view's eye placeholder. */
public final class ColorRes {
    public static final int active = R.color.liveness_eye_active;
    public static final int inactive = R.color.liveness_eye_inactive;

    private ColorRes() {
    }
}
