package imaging;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import image.Rotation;
import settings.ExtractionSettings;

/** The setting that turns a frame of each rotation upright. */
public final class RotationMapping {
    public static final Map<Rotation, ExtractionSettings> ROTATIONS;

    static {
        Map<Rotation, ExtractionSettings> rotations = new EnumMap<>(Rotation.class);
        rotations.put(Rotation.NO_ROTATION, ExtractionSettings.ROTATE_0);
        rotations.put(Rotation.CLOCKWISE_90, ExtractionSettings.ROTATE_90);
        rotations.put(Rotation.CLOCKWISE_180, ExtractionSettings.ROTATE_180);
        rotations.put(Rotation.CLOCKWISE_270, ExtractionSettings.ROTATE_270);
        ROTATIONS = Collections.unmodifiableMap(rotations);
    }

    private RotationMapping() {
    }
}
