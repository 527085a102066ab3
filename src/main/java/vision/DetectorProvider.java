/*
 * Builds a new SamDocumentDetector on each call, loading the model named "samdocument" through
 * ModelLoader each time.
 */
package vision;

import app.valvono.SamDocumentDetector;
import recognition.ModelLoader;

public final class DetectorProvider {
    public final static DetectorProvider INSTANCE = new DetectorProvider();

    private DetectorProvider() {}

    public static final Detector createDetector() {
        return new SamDocumentDetector(ModelLoader.load("samdocument"));
    }
}
