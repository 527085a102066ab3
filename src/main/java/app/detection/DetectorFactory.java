/*
 * Assembles an auto-capture document detector from a DocumentDetector.Configuration in one static
 * call. The cropper is backed by the "samdocument" OCR instance. The MRZ reader is chosen by
 * scanning the validators' reasons. The frame-count and timing settings, a JPEG encoder, a
 * metadata recorder tied to the session token, a content factory and a duration tracker go into
 * the controller with the analyzer components. Each call builds a fresh set of these objects.
 */
package app.detection;

import android.content.Context;

import app.valvono.AnalyzerComponents;
import app.valvono.DocumentAutoCaptureController;
import app.valvono.MrzFailureCodes;
import app.valvono.SamDocumentStore;
import app.valvono.ValidatorList;
import app.stats.DurationTracker;
import autocapture.AutoCaptureCheck;
import camera.metadata.MetricsFactory;
import camera.metadata.MetadataRecorder;
import content.ContentFactory;
import content.ContentFactoryProvider;
import geometry.NormalizedRectangle;
import image.ImageCropperImpl;
import image.JpegEncoder;
import mrz.reader.MrzReader;
import mrz.reader.ReaderFactory;
import recognition.DocumentOcr;
import vision.Detector;
import vision.DetectorProvider;

import java.util.List;
import java.util.Set;

/**
 * Builds the auto-capture DocumentDetector from Configuration by wiring a cropper, a detector, an
 * MRZ reader and the validators into a DocumentAutoCaptureController.
 */
public final class DetectorFactory {
    public static final DetectorFactory INSTANCE = new DetectorFactory();

    private DetectorFactory() {}

    public static final DocumentDetector create(DocumentDetector.Configuration configuration2) {
        Set mrzFailureCodes = MrzFailureCodes.mrzFailureCodes;
        Context context = configuration2.getContext();
        NormalizedRectangle detectionNormalizedRectangle = configuration2.getDetectionNormalizedRectangle();
        List<AutoCaptureCheck> validators = configuration2.getValidators();
        DocumentOcr documentOcr = DocumentOcr.getInstance("samdocument");
        ImageCropperImpl imageCropper = new ImageCropperImpl(new SamDocumentStore(documentOcr));
        Detector detector = DetectorProvider.createDetector();

        // A full MRZ reader is only created if one of the validators is listed in mrzFailureCodes.
        boolean usesMrzValidator = false;
        // Stops at the first validator whose reason is in the set; an empty validator list leaves
        // the flag false, so the fallback reader is used.
        for (AutoCaptureCheck autoCaptureCheck : validators) {
            if (MrzFailureCodes.mrzFailureCodes.contains(autoCaptureCheck.getReason())) {
                usesMrzValidator = true;
                break;
            }
        }

        MrzReader mrzReader;
        if (usesMrzValidator) {
            mrzReader = ReaderFactory.createReader(new MrzReader.ReaderConfiguration(context));
        } else {
            // Taken when no validator needs MRZ data, so no reader configuration is built from the
            // context.
            mrzReader = ReaderFactory.instance.createFallbackReader();
        }

        ValidatorList validatorList = new ValidatorList(validators);

        AnalyzerComponents analyzerComponents = new AnalyzerComponents(
                detectionNormalizedRectangle,
                imageCropper,
                detector,
                mrzReader,
                validatorList
        );

        // Passed to the controller as its first two arguments: the count of valid frames in a row
        // first, then the selection duration in milliseconds.
        var minStableFrames = configuration2.getMinValidFramesInRowToStartCandidateSelection();
        var candidateSelectionDurationMs = configuration2.getCandidateSelectionDurationMillis();
        var compressedImageFactory = new JpegEncoder();

        MetricsFactory metricsFactory = MetricsFactory.INSTANCE;
        // The recorder is created on each call from the configuration's session token, so each
        // detector records under its own session.
        MetadataRecorder metricsRecorder = metricsFactory.createRecorder(configuration2.getSessionToken());
        ContentFactory contentFactory = ContentFactoryProvider.INSTANCE.create();
        DurationTracker durationTracker = new DurationTracker();

        var autoCaptureController = new DocumentAutoCaptureController(
                minStableFrames, candidateSelectionDurationMs, analyzerComponents, compressedImageFactory, metricsRecorder, contentFactory, durationTracker
        );

        // The controller is returned through the DocumentDetector type, so it must implement that
        // interface.
        DocumentDetector documentDetector = autoCaptureController;
        return documentDetector;
    }
}
