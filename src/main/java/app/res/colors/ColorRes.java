/*
 * Maps the instruction's active and inactive states each to a foreground and background colour id,
 * taken from the R.color ids.
 */
package app.res.colors;

import app.res.ids.R;

/** Colour resources of the liveness view's instruction. */
public final class ColorRes {
    public static final int activeTint = R.color.liveness_instruction_active_foreground;
    public static final int activeBackground = R.color.liveness_instruction_active_background;
    public static final int inactiveTint = R.color.liveness_instruction_inactive_foreground;
    public static final int inactiveBackground = R.color.liveness_instruction_inactive_background;

    /**
     * Private, so the class only serves its constants.
     */
    private ColorRes() {
    }
}
