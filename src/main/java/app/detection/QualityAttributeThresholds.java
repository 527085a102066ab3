/*
 * Serializable value object for five optional quality limits: minimum confidence, size and
 * sharpness, a brightness interval, and a maximum hotspots score. Every constructor path ends in
 * the five-argument constructor, which hands each non-null value to the matching check's
 * requireInRange. A null value means the limit is unset and skips its check. The Builder runs the
 * same checks as each setter is called. equals and hashCode treat null fields as equal to each
 * other and hash them as 0.
 */
package app.detection;

import autocapture.BrightnessTooHighCheck;
import autocapture.BrightnessTooLowCheck;
import autocapture.DocumentNotDetectedCheck;
import autocapture.HotspotsScoreTooHighCheck;
import autocapture.SharpnessTooLowCheck;
import autocapture.DocumentTooSmallCheck;
import ranges.DoubleRange;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class QualityAttributeThresholds implements Serializable {
    private final Double minConfidence;
    private final Double minSize;
    private final Double minSharpness;
    private final DoubleRange brightnessInterval;
    private final Double maxHotspotsScore;

    /**
     * Mask 31 is binary 11111, one bit per argument, so all five limits become null and no check
     * runs.
     */
    public QualityAttributeThresholds() {
        this(null, null, null, null, null, 31, null);
    }

    public QualityAttributeThresholds(
            Double minConfidence,
            Double minSize,
            Double minSharpness,
            DoubleRange brightnessInterval,
            Double maxHotspotsScore
    ) {
        this.minConfidence = minConfidence;
        this.minSize = minSize;
        this.minSharpness = minSharpness;
        this.brightnessInterval = brightnessInterval;
        this.maxHotspotsScore = maxHotspotsScore;
        if (minConfidence != null) {
            DocumentNotDetectedCheck.companion.requireInRange(minConfidence.doubleValue());
        }

        if (minSize != null) {
            DocumentTooSmallCheck.companion.requireInRange(minSize.doubleValue());
        }

        if (minSharpness != null) {
            SharpnessTooLowCheck.companion.requireInRange(minSharpness.doubleValue());
        }

        // The two ends of the interval are checked independently: the minimum against the
        // low-brightness check, and the maximum against the high-brightness check.
        if (brightnessInterval != null) {
            BrightnessTooLowCheck.companion.requireInRange(brightnessInterval.getMinimum());
            BrightnessTooHighCheck.companion.requireInRange(brightnessInterval.getMaximum());
        }

        if (maxHotspotsScore != null) {
            HotspotsScoreTooHighCheck.companion.requireInRange(maxHotspotsScore.doubleValue());
        }
    }

    // Each set bit of the mask replaces the matching argument with null.
    public QualityAttributeThresholds(
            Double minConfidence,
            Double minSize,
            Double minSharpness,
            DoubleRange brightnessInterval,
            Double maxHotspotsScore,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Example: mask 6 (binary 110) sets bits 2 and 4, so minSize and minSharpness become null
        // while the other three arguments pass through; the marker argument is not read.
        this(
                (mask & 1) != 0 ? null : minConfidence,
                (mask & 2) != 0 ? null : minSize,
                (mask & 4) != 0 ? null : minSharpness,
                (mask & 8) != 0 ? null : brightnessInterval,
                (mask & 0x10) != 0 ? null : maxHotspotsScore
        );
    }

    public final DoubleRange getBrightnessInterval() {
        return brightnessInterval;
    }

    public final Double getMaxHotspotsScore() {
        return maxHotspotsScore;
    }

    public final Double getMinConfidence() {
        return minConfidence;
    }

    public final Double getMinSharpness() {
        return minSharpness;
    }

    public final Double getMinSize() {
        return minSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualityAttributeThresholds)) {
            return false;
        }
        QualityAttributeThresholds thresholds = (QualityAttributeThresholds) other;
        // areEqual handles nullable values, so two nulls match and a null never matches a set
        // value.
        if (!Intrinsics.areEqual(minConfidence, thresholds.minConfidence)) {
            return false;
        }
        if (!Intrinsics.areEqual(minSize, thresholds.minSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(minSharpness, thresholds.minSharpness)) {
            return false;
        }
        if (!Intrinsics.areEqual(brightnessInterval, thresholds.brightnessInterval)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxHotspotsScore, thresholds.maxHotspotsScore)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and then multiplied by 31, in declaration order; unset fields
        // add 0, so an instance with all fields null hashes to 0.
        int hashCode = (minConfidence == null ? 0 : minConfidence.hashCode()) * 31;
        int hashCode2 = (hashCode + (minSize == null ? 0 : minSize.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (minSharpness == null ? 0 : minSharpness.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (brightnessInterval == null ? 0 : brightnessInterval.hashCode())) * 31;
        return hashCode4 + (maxHotspotsScore != null ? maxHotspotsScore.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QualityAttributeThresholds(minConfidence=" +
                minConfidence +
                ", minSize=" +
                minSize +
                ", minSharpness=" +
                minSharpness +
                ", brightnessInterval=" +
                brightnessInterval +
                ", maxHotspotsScore=" +
                maxHotspotsScore +
                ")";
    }

    /**
     * Starts with every limit null; a limit left unset stays unset in the built object.
     */
    public static final class Builder {
        private Double minConfidence;
        private Double minSize;
        private Double minSharpness;
        private DoubleRange brightnessInterval;
        private Double maxHotspotsScore;

        /**
         * Checks each end before storing the interval; passing null clears the limit without any
         * check.
         */
        public final Builder brightnessInterval(DoubleRange interval) {
            if (interval != null) {
                BrightnessTooLowCheck.companion.requireInRange(interval.getMinimum());
                BrightnessTooHighCheck.companion.requireInRange(interval.getMaximum());
            }
            this.brightnessInterval = interval;
            return this;
        }

        public final Builder maxHotspotsScore(Double maxHotspotsScore) {
            if (maxHotspotsScore != null) {
                HotspotsScoreTooHighCheck.companion.requireInRange(maxHotspotsScore.doubleValue());
            }
            this.maxHotspotsScore = maxHotspotsScore;
            return this;
        }

        public final Builder minConfidence(Double minConfidence) {
            if (minConfidence != null) {
                DocumentNotDetectedCheck.companion.requireInRange(minConfidence.doubleValue());
            }
            this.minConfidence = minConfidence;
            return this;
        }

        public final Builder minSharpness(Double minSharpness) {
            if (minSharpness != null) {
                SharpnessTooLowCheck.companion.requireInRange(minSharpness.doubleValue());
            }
            this.minSharpness = minSharpness;
            return this;
        }

        public final Builder minSize(Double minSize) {
            if (minSize != null) {
                DocumentTooSmallCheck.companion.requireInRange(minSize.doubleValue());
            }
            this.minSize = minSize;
            return this;
        }

        /**
         * The constructor repeats the range checks the setters already ran, so each set value is
         * validated twice.
         */
        public final QualityAttributeThresholds build() {
            return new QualityAttributeThresholds(minConfidence, minSize, minSharpness, brightnessInterval, maxHotspotsScore);
        }
    }
}
