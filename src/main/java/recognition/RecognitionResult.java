/*
 * Instances come only from of, which stores the list and the confidence unchecked. The 0..1 range
 * is not enforced here, so it rests on whoever builds the result.
 */
package recognition;

import java.util.List;

/**
 * The recognised text lines and the overall confidence (0..1).
 */
public final class RecognitionResult {
    private final List<RecognizedLine> lines;
    private final double confidence;

    private RecognitionResult(List<RecognizedLine> lines, double confidence) {
        this.lines = lines;
        this.confidence = confidence;
    }

    public static RecognitionResult of(List<RecognizedLine> lines, double confidence) {
        return new RecognitionResult(lines, confidence);
    }

    public List<RecognizedLine> getLines() {
        return lines;
    }
}
