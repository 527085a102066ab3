/*
 * Contract for finding documents in a BGRA image, given a maximum count. DetectedDocument is an
 * immutable value holding position, confidence, width-to-height ratio and image parameters, with
 * field-by-field equality and a masked copy helper. DefaultImpls lets callers leave out the count:
 * when mask bit 2 is set, 1 is used instead of the given value.
 */
package vision;

import app.detection.DetectionPosition;
import app.document.detect.ImageParameters;
import image.BgraRawImage;
import java.util.List;
import java.util.Objects;

public interface Detector {
    List<DetectedDocument> detect(BgraRawImage imageData, int maxDocuments);

    /**
     * Equality, hashing and toString all cover the same four fields in the same order.
     */
    public final class DetectedDocument {
        public DetectedDocument(DetectionPosition position, double confidence, double widthToHeightRatio, ImageParameters imageParameters) {
            this.position = position;
            this.confidence = confidence;
            this.widthToHeightRatio = widthToHeightRatio;
            this.imageParameters = imageParameters;
        }

        // Takes each value whose bit is set in mask from the given document instead of the argument.
        public static DetectedDocument copy$default(DetectedDocument document, DetectionPosition position, double confidence, double widthToHeightRatio, ImageParameters imageParameters, int mask, Object unused) {
            // For example, mask 5 sets bits 1 and 4, so position and widthToHeightRatio come from
            // the document, while confidence and imageParameters come from the arguments.
            return document.copy((mask & 1) != 0 ? document.position : position, (mask & 2) != 0 ? document.confidence : confidence, (mask & 4) != 0 ? document.widthToHeightRatio : widthToHeightRatio,
                    (mask & 8) != 0 ? document.imageParameters : imageParameters);
        }

        /**
         * Returns a new instance and leaves this one unchanged.
         */
        public final DetectedDocument copy(DetectionPosition position, double confidence, double widthToHeightRatio, ImageParameters imageParameters) {
            return new DetectedDocument(position, confidence, widthToHeightRatio, imageParameters);
        }

        public final double getConfidence() {
            return this.confidence;
        }

        public final ImageParameters getImageParameters() {
            return this.imageParameters;
        }

        public final DetectionPosition getPosition() {
            return this.position;
        }

        public final double getWidthToHeightRatio() {
            return this.widthToHeightRatio;
        }

        @Override
        public String toString() {
            return "Document(position=" + this.position + ", confidence=" + this.confidence + ", widthToHeightRatio=" + this.widthToHeightRatio + ", imageParameters=" + this.imageParameters + ")";
        }

        @Override
        public int hashCode() {
            // Calls hashCode on position and imageParameters directly, so a null in either throws
            // NullPointerException here, although equals accepts nulls through Objects.equals.
            return ((this.position.hashCode() * 31 + Double.hashCode(this.confidence)) * 31 + Double.hashCode(this.widthToHeightRatio)) * 31 + this.imageParameters.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DetectedDocument)) {
                return false;
            }
            DetectedDocument other = (DetectedDocument) object;
            if (!Objects.equals(this.position, other.position)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, the same
            // as Double.hashCode, so equal documents hash alike.
            if (java.lang.Double.compare(this.confidence, other.confidence) != 0) {
                return false;
            }
            if (java.lang.Double.compare(this.widthToHeightRatio, other.widthToHeightRatio) != 0) {
                return false;
            }
            return Objects.equals(this.imageParameters, other.imageParameters);
        }

        private final DetectionPosition position;
        private final double confidence;
        private final double widthToHeightRatio;
        private final ImageParameters imageParameters;
    }

    final class DefaultImpls {
        // maxDocuments defaults to 1 when bit 2 of mask is set.
        public static List<DetectedDocument> detect$default(Detector detector, BgraRawImage imageData, int maxDocuments, int mask, Object superCall) {
            // A non-null superCall throws UnsupportedOperationException before detect is reached.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: detect");
            }
            // With mask 2 and maxDocuments 5 the detector is asked for 1; with mask 0 it is asked
            // for 5.
            return detector.detect(imageData, (mask & 2) != 0 ? 1 : maxDocuments);
        }
    }
}
