package app.color;

import app.document.R;

/**
 * Colours of the document capture's instruction: background and text, while a candidate is
 * selected (highlight, normal) and otherwise (muted, subtle).
 */
public final class ColorRes {
    public static final int highlight = R.color.document_instruction_highlight;
    public static final int normal = R.color.document_instruction_normal;
    public static final int muted = R.color.document_instruction_muted;
    public static final int subtle = R.color.document_instruction_subtle;

    private ColorRes() {
    }
}
