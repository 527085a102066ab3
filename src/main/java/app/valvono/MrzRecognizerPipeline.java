package app.valvono;

import kotlin.jvm.internal.Intrinsics;
import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.MrzFormat;
import image.BgraRawImage;
import java.util.ArrayList;
import java.util.List;
import mrz.reader.MrzReader;
import parsing.MrzTypeParser;
import sdk.LibraryChecks;
import sdk.LibraryId;
import vision.Detector;

/**
 * Implementation of an MRZ reader.
 */
public final class MrzRecognizerPipeline implements MrzReader {
    public final MrzTextRecognizer mrzTextRecognizer;
    public final MrzFormatDetector travelDocumentTypeResolver;
    public final MrzTypeParser mrzParser;

    /**
     * @param mrzTextRecognizer Recognizer used to detect MRZ text.
     * @param travelDocumentTypeResolver Resolver used to determine travel document type.
     * @param mrzParser Parser used to parse MRZ text to a machine readable object.
     */
    public MrzRecognizerPipeline(
        MrzTextRecognizer mrzTextRecognizer, 
        TravelDocumentDetector travelDocumentTypeResolver, 
        MrzTypeParser mrzParser
    ) {
        Intrinsics.checkNotNullParameter(mrzTextRecognizer, "mrzTextRecognizer");
        Intrinsics.checkNotNullParameter(travelDocumentTypeResolver, "travelDocumentTypeResolver");
        Intrinsics.checkNotNullParameter(mrzParser, "mrzParser");
        
        this.mrzTextRecognizer = mrzTextRecognizer;
        this.travelDocumentTypeResolver = travelDocumentTypeResolver;
        this.mrzParser = mrzParser;
    }

    /**
     * Recognizes MRZ lines, resolves the travel document type and parses the lines. A failure in any step
     * is returned in the result together with what was read up to that step.
     */
    @Override
    public final MrzReader.ReadResult read(BgraRawImage bgraRawImage, Detector.DetectedDocument detectorDocument, MrzFormat travelDocumentType) {
        Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
        Intrinsics.checkNotNullParameter(detectorDocument, "document");
        
        // Activation is checked outside the try blocks, so its failure propagates instead of
        // becoming a result.
        LibraryChecks.requireActivated(LibraryId.DOCUMENT);
        
        MrzLinesResult mrzLinesResult;
        // The cast sits inside the try, so a recognizer of another type ends as status 7 rather
        // than as a ClassCastException.
        try {
            mrzLinesResult = ((FeatureReader) this.mrzTextRecognizer).recognizeLines(bgraRawImage, detectorDocument, travelDocumentType);
        }
        catch(Exception exception) {
            // Statuses 7, 6 and 4 mark failure in recognition, type resolution and parsing
            // respectively; 8 marks success.
            return new MrzReader.ReadResult(null, null, null, new MrzReader.MrzException("Unable to recognize MRZ text.", exception), 7, null);
        }
        
        MrzLineResult mrzLineResult;
        try {
            // The cast to ArrayList holds because MrzLinesResult accepts only ArrayList.
            mrzLineResult = ((TravelDocumentDetector) this.travelDocumentTypeResolver).detectFormat((ArrayList) mrzLinesResult.lines);
        }
        catch(Exception exception) {
            // Each failure result keeps what earlier steps produced: here the recognized lines,
            // and after a parse failure also the document type.
            MrzReader.MrzException mrzException = new MrzReader.MrzException("Unable to resolve travel document type.", exception);
            List lines = mrzLinesResult.lines;
            return new MrzReader.ReadResult(lines, null, null, mrzException, 6, null);
        }
        
        // The parser receives the resolver's lines, not the raw recognized ones.
        List lines = mrzLineResult.lines;
        MrzFormat documentType = mrzLineResult.travelDocumentType;
        
        MachineReadableZone machineReadableZone;
        try {
            machineReadableZone = this.mrzParser.parse(lines, documentType);
        }
        catch(Exception exception) {
            MrzReader.MrzException mrzException = new MrzReader.MrzException("Unable to parse MRZ text.", exception);
            return new MrzReader.ReadResult(lines, documentType, null, mrzException, 4, null);
        }
        
        return new MrzReader.ReadResult(lines, documentType, machineReadableZone, null, 8, null);
    }
}
