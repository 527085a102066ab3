/*
 * Defines the optional quality limits for face auto-capture: minimum detection confidence, maximum
 * device pitch angle and the allowed face-size interval. Each limit may be null, and a null limit
 * skips its check. The constructor and the matching builder setters send each non-null value
 * through the same check helpers on FaceNotDetectedCheck, DevicePitchTooHighCheck,
 * SizeTooSmallCheck and SizeTooLargeCheck. FaceAutoCaptureDefaults uses both paths to build its
 * defaults. Instances are serializable, and equals and hashCode cover all three limits.
 */
package face.autocapture;

import ranges.DoubleRange;
import face.autocapture2.DevicePitchTooHighCheck;
import face.autocapture2.FaceNotDetectedCheck;
import face.autocapture2.SizeTooLargeCheck;
import face.autocapture2.SizeTooSmallCheck;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QualityAttributeThresholds implements Serializable {
    private final DoubleRange sizeInterval;
    private final Float maxDevicePitchAngle;
    private final Double minConfidence;


    public QualityAttributeThresholds() {
        // Mask 7 sets all three bits, so every limit ends up null.
        this(null, null, null, 7, null);
    }

    public QualityAttributeThresholds(Double minConfidence, Float maxDevicePitchAngle, DoubleRange sizeInterval) {
        this.minConfidence = minConfidence;
        this.maxDevicePitchAngle = maxDevicePitchAngle;
        this.sizeInterval = sizeInterval;
        // Fields are assigned before the checks, but a failed check throws out of the constructor,
        // so no instance is returned with an out-of-range value.
        if (minConfidence != null) {
            FaceNotDetectedCheck.Companion.checkUnitInterval(minConfidence.doubleValue());
        }
        if (maxDevicePitchAngle != null) {
            DevicePitchTooHighCheck.Companion.checkRange(maxDevicePitchAngle.floatValue());
        }
        if (sizeInterval != null) {
            // Each bound of the interval goes to its own non-negativity check: the minimum to the
            // too-small check and the maximum to the too-large check.
            SizeTooSmallCheck.Companion.checkNonNegative(sizeInterval.getMinimum());
            SizeTooLargeCheck.Companion.checkNonNegative(sizeInterval.getMaximum());
        }
    }

    // Each set bit of mask replaces the parameter at that position with its default value.
    public QualityAttributeThresholds(Double minConfidence, Float maxDevicePitchAngle, DoubleRange sizeInterval, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 force confidence, pitch and interval to null in that order; for example,
        // mask 2 keeps confidence and interval but clears the pitch.
        this((mask & 1) != 0 ? null : minConfidence, (mask & 2) != 0 ? null : maxDevicePitchAngle, (mask & 4) != 0 ? null : sizeInterval);
    }

    
    public final Float getMaxDevicePitchAngle() {
        return this.maxDevicePitchAngle;
    }

    
    public final Double getMinConfidence() {
        return this.minConfidence;
    }

    
    public final DoubleRange getSizeInterval() {
        return this.sizeInterval;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualityAttributeThresholds)) {
            return false;
        }
        QualityAttributeThresholds qualityAttributeThresholds = (QualityAttributeThresholds) obj;
        return Intrinsics.areEqual(this.minConfidence, qualityAttributeThresholds.minConfidence) && Intrinsics.areEqual(this.maxDevicePitchAngle, qualityAttributeThresholds.maxDevicePitchAngle) && Intrinsics.areEqual(this.sizeInterval, qualityAttributeThresholds.sizeInterval);
    }

    
    @Override
    public int hashCode() {
        Double d = this.minConfidence;
        // Null limits contribute 0; the others go through the 31-multiplier fold.
        int hashCode = ((d == null ? 0 : d.hashCode()) * 31) + (this.maxDevicePitchAngle == null ? 0 : this.maxDevicePitchAngle.hashCode());
        DoubleRange doubleRange = this.sizeInterval;
        return (hashCode * 31) + (doubleRange != null ? doubleRange.hashCode() : 0);
    }

    
    @Override
    public String toString() {
        return "QualityAttributeThresholds(minConfidence=" + this.minConfidence + ", maxDevicePitchAngle=" + this.maxDevicePitchAngle + ", sizeInterval=" + this.sizeInterval + ")";
    }

    /**
     * Mutable builder whose setters validate exactly as the constructor does and return this for
     * chaining, as in FaceAutoCaptureDefaults' setMinConfidence, setMaxDevicePitchAngle and
     * setSizeInterval chain.
     */
    public static final class QualityAttributeThresholdsBuilder {
        private Float maxDevicePitchAngle;
        private Double minConfidence;
        private DoubleRange sizeInterval;

        public final QualityAttributeThresholdsBuilder setMinConfidence(Double minConfidence) {
            // A null value clears the stored limit without a check; a rejected value throws before
            // the field changes.
            if (minConfidence != null) {
                FaceNotDetectedCheck.Companion.checkUnitInterval(minConfidence.doubleValue());
            }
            this.minConfidence = minConfidence;
            return this;
        }

        public final QualityAttributeThresholdsBuilder setMaxDevicePitchAngle(Float maxDevicePitchAngle) {
            if (maxDevicePitchAngle != null) {
                DevicePitchTooHighCheck.Companion.checkRange(maxDevicePitchAngle.floatValue());
            }
            this.maxDevicePitchAngle = maxDevicePitchAngle;
            return this;
        }

        public final QualityAttributeThresholdsBuilder setSizeInterval(DoubleRange interval) {
            if (interval != null) {
                SizeTooSmallCheck.Companion.checkNonNegative(interval.getMinimum());
                SizeTooLargeCheck.Companion.checkNonNegative(interval.getMaximum());
            }
            this.sizeInterval = interval;
            return this;
        }
    }
}
