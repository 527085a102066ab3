/*
 * Checks device pitch against a degree limit rather than anything about the face. The constructor
 * stores the threshold and then passes it through Companion.checkRange, which hands it to
 * DoubleRanges.requireInRange with the range 0..90. The three-argument constructor substitutes 30
 * degrees when bit 0 of the mask is set. The check names no other check it depends on.
 */
package face.autocapture2;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import geometry.DeviceTiltAngles;

import ranges.DoubleRange;
import ranges.DoubleRanges;

public final class DevicePitchTooHighCheck implements FaceCaptureCheck {
    public static final Companion Companion = new Companion(null);

    /**
     * Maximum accepted device pitch in degrees.
     */
    private final float threshold;

    /**
     * Creates a pitch gate for the configured degree limit.
     */
    public DevicePitchTooHighCheck(final float threshold) {
        this.threshold = threshold;
        DevicePitchTooHighCheck.Companion.checkRange(threshold);
    }

    /**
     * Canonical reason code emitted when this check fails.
     */
    private final String reasonCode = "DEVICE_PITCH_TOO_HIGH";

    /**
     * No other check is required.
     */
    private final Set<String> requiredReasonCodes = SetsKt.emptySet();

    @Override public String getReasonCode() {
        return this.reasonCode;
    }

    @Override public Set<String> getRequiredReasonCodes() {
        return this.requiredReasonCodes;
    }

    @Override public boolean isSatisfiedBy(final FaceAutoCaptureFrameParameters faceAutoCaptureFrameParameters) {
        Intrinsics.checkNotNullParameter(
            faceAutoCaptureFrameParameters,
            "faceAutoCaptureFrameParameters"
        );
        DeviceTiltAngles tiltAngles = faceAutoCaptureFrameParameters.getDeviceTiltAngles();
        // A frame with no tilt angles passes, unlike the face-based checks, which fail on a
        // missing face. With the default limit, a pitch of 30 passes and 30.5 fails.
        return tiltAngles == null || tiltAngles.getPitch() <= threshold;
    }

    public static final class Companion {
        public final void checkRange(float value) {
            // The float argument is widened to double for the range check, so 90.0f itself is
            // accepted.
            DoubleRanges.requireInRange(value, new DoubleRange(0.0, 90.0));
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Uses the default threshold when bit 0 of the mask is set.
     */
    public DevicePitchTooHighCheck(
        float threshold,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // For example, mask 1 gives 30.0f whatever threshold is passed, and mask 0 passes the
        // threshold through unchanged.
        this((mask & 0x1) != 0x0 ? 30.0f : threshold);
    }
}
