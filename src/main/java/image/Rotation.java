/*
 * The four clockwise quarter-turn rotations, each holding its degree count, with a lookup from
 * degrees to constant.
 */
package image;

public enum Rotation {
    NO_ROTATION(0),
    CLOCKWISE_90(90),
    CLOCKWISE_180(180),
    CLOCKWISE_270(270);

    /**
     * Holds the lookup; the static fromDegrees only forwards to it.
     */
    public static final Companion Companion = new Companion();
    private final int degrees;

    private Rotation(int degrees) {
        this.degrees = degrees;
    }

    public static final Rotation fromDegrees(int degrees) {
        return Companion.fromDegrees(degrees);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Only exact matches succeed. Values such as -90 or 360 are not normalized and throw
         * IllegalArgumentException.
         */
        public final Rotation fromDegrees(int degrees) {
            switch (degrees) {
                case 0:
                    return Rotation.NO_ROTATION;
                case 90:
                    return Rotation.CLOCKWISE_90;
                case 180:
                    return Rotation.CLOCKWISE_180;
                case 270:
                    return Rotation.CLOCKWISE_270;
                default:
                    throw new IllegalArgumentException("Unsupported argument 'degrees': " + degrees);
            }
        }

    }
}
