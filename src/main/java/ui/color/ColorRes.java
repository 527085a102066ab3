/*
 * Maps the face views' four colour roles, candidate selection and default, each with a foreground
 * and a background, to their colour resource ids.
 */
package ui.color;

import app.res.ids.R;

/** Colour resources of the face views. */
public final class ColorRes {
    public static final int candidateSelectionForeground = R.color.face_candidate_selection_foreground;
    public static final int candidateSelectionBackground = R.color.face_candidate_selection_background;
    public static final int defaultForeground = R.color.face_default_foreground;
    public static final int defaultBackground = R.color.face_default_background;

    /**
     * A private constructor keeps this constants holder from being instantiated.
     */
    private ColorRes() {
    }
}
