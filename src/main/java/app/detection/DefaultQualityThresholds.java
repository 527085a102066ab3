/*
 * Holds one shared set of default quality thresholds, built once when the class loads: confidence
 * 0.9, size 0.43, sharpness 0.65, brightness from 0.25 to 0.9, and hotspots score 0.008.
 */
package app.detection;

import ranges.DoubleRange;

public final class DefaultQualityThresholds {
    public static final DefaultQualityThresholds INSTANCE = new DefaultQualityThresholds();
    private static final QualityAttributeThresholds.Builder builder;
    private static final QualityAttributeThresholds defaults;

    static {
        Double minConfidence = 0.9;
        Double minSize = 0.43;
        Double minSharpness = 0.65;
        Double maxHotspotsScore = 0.008;
        builder = new QualityAttributeThresholds.Builder()
                .minConfidence(minConfidence)
                .minSize(minSize)
                .minSharpness(minSharpness)
                .brightnessInterval(new DoubleRange(0.25, 0.9))
                .maxHotspotsScore(maxHotspotsScore);
        // Built through the five-argument constructor, so each value passes its range check at
        // class load; getDefaults returns this same instance on every call.
        defaults = new QualityAttributeThresholds(minConfidence, minSize, minSharpness, new DoubleRange(0.25, 0.9), maxHotspotsScore);
    }

    private DefaultQualityThresholds() {}

    public static final QualityAttributeThresholds getDefaults() {
        return defaults;
    }
}
