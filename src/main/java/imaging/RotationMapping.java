/*
 * Pairs each of the four frame rotations with the rotation-angle setting of the same degrees, in a
 * read-only map built once when the class loads.
 */
package imaging;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import image.Rotation;
import settings.RotationAngle;

/** The setting that turns a frame of each rotation upright. */
public final class RotationMapping {
    public static final Map<Rotation, RotationAngle> ROTATIONS;

    static {
        // A rotation that is not put here makes a lookup return null.
        Map<Rotation, RotationAngle> rotations = new EnumMap<>(Rotation.class);
        rotations.put(Rotation.NO_ROTATION, RotationAngle.ROTATE_0);
        rotations.put(Rotation.CLOCKWISE_90, RotationAngle.ROTATE_90);
        rotations.put(Rotation.CLOCKWISE_180, RotationAngle.ROTATE_180);
        rotations.put(Rotation.CLOCKWISE_270, RotationAngle.ROTATE_270);
        // Wrapping makes any put on the shared map throw UnsupportedOperationException.
        ROTATIONS = Collections.unmodifiableMap(rotations);
    }

    private RotationMapping() {
    }
}
