/*
 * Supplies default quality limits: minimum confidence 0.12, maximum device pitch 30 and a size
 * interval of 0.16 to 0.2. It provides them as a finished QualityAttributeThresholds instance and
 * as a builder primed with the same values. Both paths run the same range checks when the class
 * initializes.
 */
package face.autocapture;

import ranges.DoubleRange;

public final class FaceAutoCaptureDefaults {
    public static final FaceAutoCaptureDefaults INSTANCE = new FaceAutoCaptureDefaults();
    private static final QualityAttributeThresholds qualityAttributeThresholds;
    private static final QualityAttributeThresholds.QualityAttributeThresholdsBuilder thresholdsBuilder;

    static {
        Double minConfidence;
        Float maxDevicePitchAngle;
        // The assignment expressions capture the boxed values so the builder below reuses the same
        // objects.
        qualityAttributeThresholds = new QualityAttributeThresholds(minConfidence = Double.valueOf(0.12d), maxDevicePitchAngle = Float.valueOf(30.0f), new DoubleRange(0.16d, 0.2d));
        thresholdsBuilder = new QualityAttributeThresholds.QualityAttributeThresholdsBuilder().setMinConfidence(minConfidence).setMaxDevicePitchAngle(maxDevicePitchAngle).setSizeInterval(new DoubleRange(0.16d, 0.2d));
    }

    private FaceAutoCaptureDefaults() {
    }

    public static final QualityAttributeThresholds getDefaultQualityAttributeThresholds() {
        return qualityAttributeThresholds;
    }
}
