/*
 * Holds one recognized text line with its confidence, angle and character points. Construction
 * goes through of, which rejects null text, null points or a confidence outside 0.0..1.0 with
 * IllegalArgumentException. Only the text has a getter, and toString reports every field by
 * reflection.
 */
package recognition;

import java.util.List;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Class for detail detection result of line.
 */
public final class RecognizedLine {
    private final String text;
    private final double confidence;
    private final double angle;
    private final List<PixelPoint> characters;

    private RecognizedLine(final String value, final double confidence, final double angle, final List<PixelPoint> charactersCoordinates) {
        if (value == null) {
            throw new IllegalArgumentException("'value' must not be null");
        }
        if (charactersCoordinates == null) {
            throw new IllegalArgumentException("'charactersCoordinates' must not be null");
        }
        // The bounds are inclusive, so 0.0 and 1.0 pass. NaN compares greater than 1.0 under
        // Double.compare, so it is rejected too.
        if (Double.compare(confidence, 0.0) < 0 || Double.compare(confidence, 1.0) > 0) {
            throw new IllegalArgumentException("'confidence' must be in the range 0.0..1.0");
        }
        this.text = value;
        this.confidence = confidence;
        this.angle = angle;
        // The list is stored as the same reference the caller passed, so later changes to it show
        // up here.
        this.characters = charactersCoordinates;
    }

    public static RecognizedLine of(final String value, final double confidence, final double angle, final List<PixelPoint> characters) {
        return new RecognizedLine(value, confidence, angle, characters);
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.DEFAULT_STYLE);
    }
}
