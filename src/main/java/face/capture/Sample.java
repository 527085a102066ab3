/*
 * Immutable pair of a frame image and optional device tilt angles, passed to the sample analyzer,
 * with value equality.
 */
package face.capture;

import geometry.DeviceTiltAngles;
import image.BgraRawImage;

public final class Sample {
    public final BgraRawImage bgraRawImage;
    public final DeviceTiltAngles deviceTiltAngles;

    public Sample(BgraRawImage bgraRawImage, DeviceTiltAngles deviceTiltAngles) {
        this.bgraRawImage = bgraRawImage;
        this.deviceTiltAngles = deviceTiltAngles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Sample)) {
            return false;
        }
        Sample other = (Sample) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(bgraRawImage, other.bgraRawImage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(deviceTiltAngles, other.deviceTiltAngles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is image hash * 31 + tilt hash, with a null tilt counting as 0; a null image would
        // throw here.
        int result = bgraRawImage.hashCode() * 31;
        DeviceTiltAngles deviceTiltAngles = this.deviceTiltAngles;
        return result + (deviceTiltAngles == null ? 0 : deviceTiltAngles.hashCode());
    }

    @Override
    public final String toString() {
        return "Sample(bgraRawImage=" + bgraRawImage + ", deviceTiltAngles=" + deviceTiltAngles + ")";
    }
}
