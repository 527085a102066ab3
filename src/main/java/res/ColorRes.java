/*
 * Gives the document module's overlay colour resource ids short names. The private constructor
 * keeps the class a holder of constants.
 */
package res;

import app.document.R;

/**
 * Colours of the document capture's overlays.
 */
public final class ColorRes {
    public static final int DETECTION_STROKE = R.color.document_detection_stroke;
    public static final int PLACEHOLDER = R.color.document_placeholder;
    public static final int PLACEHOLDER_HIGHLIGHT = R.color.document_placeholder_highlight;
    public static final int PLACEHOLDER_OVERLAY = R.color.document_placeholder_overlay;

    private ColorRes() {
    }
}
