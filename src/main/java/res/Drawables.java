package res;

import app.res.ids.R;

/** Drawable resources of the liveness view. */
public final class Drawables {
    public static final int previewImage = R.drawable.liveness_eye_preview;

    private Drawables() {
    }
}
