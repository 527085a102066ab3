/*
 * Maps the two supported image compression formats to the integer codes 0 and 1 and back, with the
 * companion's fromCode scanning values() for a matching code.
 */
package pigeon;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ImageFormat {
    JPEG(0),
    JPEG2000(1);

    public static final ImageFormatCompanion companion = new ImageFormatCompanion(null);
    /**
     * Set explicitly per constant rather than taken from ordinal(), so reordering the constants
     * would leave their numbers unchanged.
     */
    private final int code;

    public static final class ImageFormatCompanion {
        private ImageFormatCompanion() {}

        public ImageFormatCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Returns null when no constant carries the given code
        public final ImageFormat fromCode(int i) {
            // For example, fromCode(1) yields JPEG2000, while fromCode(5) matches no constant.
            for (ImageFormat imageFormat : ImageFormat.values()) {
                if (imageFormat.getCode() == i) {
                    return imageFormat;
                }
            }
            return null;
        }
    }

    ImageFormat(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
