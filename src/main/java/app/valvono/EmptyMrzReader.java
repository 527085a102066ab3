package app.valvono;

import kotlin.jvm.internal.Intrinsics;
import app.travel.mrz.MrzFormat;
import image.BgraRawImage;
import mrz.reader.MrzReader;
import vision.Detector;

/**
 * MRZ reader that does not read any MRZ.
 */
public final class EmptyMrzReader implements MrzReader {

    /**
     * Returns a read result built only from default values.
     */
    @Override
    public final MrzReader.ReadResult read(BgraRawImage bgraRawImage, Detector.DetectedDocument detectorDocument, MrzFormat travelDocumentType) {
        Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
        Intrinsics.checkNotNullParameter(detectorDocument, "document");
        
        // Status 15 differs from every status MrzRecognizerPipeline returns. The result carries no
        // lines, type, zone or exception.
        return new MrzReader.ReadResult(null, null, null, null, 15, null);
    }
}
