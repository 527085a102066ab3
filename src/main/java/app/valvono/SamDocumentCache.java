/*
 * Wraps the store's recognize with a one-entry cache guarded by the instance lock, so concurrent
 * callers run one at a time and a repeated image returns the stored result.
 */
package app.valvono;

import java.util.Arrays;
import recognition.FeatureModel;
import recognition.RecognitionResult;
import recognition.SequencerModel;
import sam.RawImage;

/**
 * Keeps the last recognition: an image equal to the last one is not recognised again.
 */
public final class SamDocumentCache {
    private final SamDocumentStore store;
    private RawImage lastImage;
    private RecognitionResult lastResult;

    public SamDocumentCache(SamDocumentStore store) {
        this.store = store;
    }

    public synchronized RecognitionResult recognize(RawImage rawImage, FeatureModel featureModel, SequencerModel sequencerModel, int maxRows, int maxCharacters) {
        // A hit needs an equal width and equal bytes; the models and limits are not part of the
        // key.
        if (lastImage == null || lastImage.getWidth() != rawImage.getWidth() || !Arrays.equals(lastImage.getBytes(), rawImage.getBytes())) {
            lastResult = store.recognize(rawImage, featureModel, sequencerModel, maxRows, maxCharacters);
            lastImage = rawImage;
        }
        return lastResult;
    }
}
