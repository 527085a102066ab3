package app.res.ids;

/** String resources of the liveness view's instruction. */
public final class StringIds {
    public static final int faceLost = R.string.liveness_face_lost;
    public static final int holdStill = R.string.liveness_hold_still;

    private StringIds() {
    }
}
