package app.valvono;

import android.hardware.camera2.TotalCaptureResult;

import app.detection.DocumentAutoCaptureResult;
import app.detection.DocumentDetection;
import app.detection.DocumentDetector;
import app.detection.SelectionStage;
import app.stats.DurationTracker;
import app.stats.Statistics;
import app.stats.StatisticsSource;
import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.TravelDocumentType;
import autocapture.AutoCaptureCheck;
import autocapture.DocumentAutoCaptureFrameParameters;
import camera.metadata.MetadataRecorder;
import content.ContentFactory;
import geometry.NormalizedRectangle;
import geometry.RectangleTransformer;
import image.BgraRawImage;
import image.ImageEncoder;
import image.JpegEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import mrz.reader.MrzReader;
import sdk.LibraryChecks;
import sdk.LibraryId;
import vision.Detector;
import wc.m_2;

/**
 * Decides per frame whether the document has stayed valid long enough to capture. A frame is
 * stable when every validator passes. After minimumStableFrames consecutive stable frames a timer
 * starts, and the capture finishes once minimumDurationMs have passed since then. The passing
 * frame with the largest document becomes the capture.
 */
public final class DocumentAutoCaptureController implements DocumentDetector {
    public final AnalyzerComponents sampleProcessor;
    public final ImageEncoder compressedImageFactory;
    public final MetadataRecorder metadataRecorder;
    public final ContentFactory contentFactory;
    public final StatisticsSource statisticsRecorder;
    public TravelDocumentType lastDocumentType;
    public int stableFrameCount;
    public int frameCount;
    public Integer firstStableFrame;
    public Integer finishedFrame;
    public DetectionResult bestResult;
    public Long lastTimestamp;
    public Long firstStableTimestamp;
    public final int minimumStableFrames;
    public final int minimumDurationMs;

    public DocumentAutoCaptureController(int minimumStableFrames, int minimumDurationMs, AnalyzerComponents analyzerComponents, JpegEncoder jpegEncoder, MetadataRecorder metadataRecorder, ContentFactory contentFactory, DurationTracker durationTracker) {
        m_2.e(analyzerComponents, "sampleProcessor");
        m_2.e(jpegEncoder, "compressedImageFactory");
        m_2.e(metadataRecorder, "metadataRecorder");
        m_2.e(contentFactory, "contentFactory");
        m_2.e(durationTracker, "statisticsRecorder");
        this.minimumStableFrames = minimumStableFrames;
        this.minimumDurationMs = minimumDurationMs;
        this.sampleProcessor = analyzerComponents;
        this.compressedImageFactory = jpegEncoder;
        this.metadataRecorder = metadataRecorder;
        this.contentFactory = contentFactory;
        this.statisticsRecorder = durationTracker;
    }

    @Override
    public final DocumentDetector.ProcessingResult process(DocumentDetector.Sample sample) {
        m_2.e(sample, "sample");
        LibraryChecks.requireActivated(LibraryId.DOCUMENT);
        // One instance serves one capture. After it finishes, every further frame throws.
        if (this.finishedFrame != null) {
            throw new IllegalStateException("The document auto capture process is already finished.");
        }
        statisticsRecorder.recordEndTime(sample.getTimestampMillis());
        AnalyzerComponents analyzerComponents = sampleProcessor;
        BgraRawImage bgraRawImage = sample.getBgraRawImage();
        TravelDocumentType documentType = lastDocumentType;
        analyzerComponents.getClass();
        m_2.e(bgraRawImage, "bgraRawImage");
        NormalizedRectangle cropRectangle = analyzerComponents.normalizedRectangle;
        // Detection runs on the crop when a crop rectangle is set, otherwise on the whole image.
        BgraRawImage croppedImage = cropRectangle != null ? analyzerComponents.imageCropper.crop(bgraRawImage, cropRectangle) : bgraRawImage;
        Detector documentDetector = analyzerComponents.documentDetector;
        DocumentAutoCaptureResult result = null;
        List detectedDocuments = Detector.DetectorDefaults.detect(documentDetector, croppedImage, 0, 2, null);
        DocumentAutoCaptureFrameParameters frameParameters;
        if (!detectedDocuments.isEmpty()) {
            Detector.DetectedDocument detectedDocument = (Detector.DetectedDocument) lc.l_2.x(detectedDocuments);
            // The type seen in earlier frames is passed on to the reader.
            MrzReader.ReadTravelDocumentResult readResult = analyzerComponents.mrzReader.read(croppedImage, detectedDocument, documentType);
            List<String> rawLines = readResult.getRawLines();
            MachineReadableZone machineReadableZone = readResult.getMachineReadableZone();
            MrzRecognitionResult mrzRecognitionResult = new MrzRecognitionResult(rawLines, machineReadableZone);
            TravelDocumentType travelDocumentType = readResult.getTravelDocumentType();
            frameParameters = new DocumentAutoCaptureFrameParameters(detectedDocument, travelDocumentType, mrzRecognitionResult);
        } else {
            frameParameters = new DocumentAutoCaptureFrameParameters(null, null, null);
        }
        // Maps the document position from the cropped image back to the full image
        DocumentAutoCaptureFrameParameters mappedFrameParameters;
        if (frameParameters.getDocument() != null) {
            NormalizedRectangle fullRectangle = new NormalizedRectangle(0.0d, 0.0d, 1.0d, 1.0d);
            NormalizedRectangle normalizedRectangle = analyzerComponents.normalizedRectangle;
            NormalizedRectangle targetRectangle = normalizedRectangle == null ? fullRectangle : normalizedRectangle;
            NormalizedRectangle transform = RectangleTransformer.INSTANCE.transform(fullRectangle, targetRectangle);
            mappedFrameParameters = DocumentAutoCaptureFrameParameters.copy(frameParameters,
                    Detector.DetectedDocument.copy(frameParameters.getDocument(),
                            frameParameters.getDocument().getPosition().mapTo(transform), 0.0d,
                            0.0d, null, 14, null), null, null, 6, null);
        } else {
            mappedFrameParameters = frameParameters;
        }
        ValidatorList frameParametersEvaluator = analyzerComponents.frameParametersEvaluator;
        frameParametersEvaluator.getClass();
        ArrayList validatorIdentifiers = new ArrayList();
        for (AutoCaptureCheck autoCaptureValidator : (List<AutoCaptureCheck>) frameParametersEvaluator.validators) {
            if (!autoCaptureValidator.validate(frameParameters)) {
                validatorIdentifiers.add(autoCaptureValidator.getIdentifier());
            }
        }
        m_2.d(validatorIdentifiers, "validatorIdentifiers");
        // Stores the full sample image, not the crop.
        DetectionResult detectionResult = new DetectionResult(bgraRawImage, mappedFrameParameters, validatorIdentifiers);
        long timestampMillis = sample.getTimestampMillis();
        frameCount++;
        lastTimestamp = timestampMillis;
        // Counts consecutive frames that pass every validator
        stableFrameCount = validatorIdentifiers.isEmpty() ? stableFrameCount + 1 : 0;
        // Set only once, on the frame where the run reaches exactly minimumStableFrames. With 3,
        // the third consecutive passing frame sets it. With 0, any failing frame sets it, because
        // the count resets to 0.
        if (firstStableFrame == null && stableFrameCount == minimumStableFrames) {
            firstStableFrame = frameCount;
            firstStableTimestamp = lastTimestamp;
        }
        Long elapsed;
        // Measured from the first stable timestamp even when later frames fail, so later
        // instability never restarts the timer. For example, stable at 1000 and the current frame
        // at 1600 gives 600, which finishes the capture when minimumDurationMs is 600 or less.
        if (firstStableTimestamp == null) {
            elapsed = null;
        } else {
            Long last = lastTimestamp;
            m_2.b(last);
            long lastValue = last;
            Long first = firstStableTimestamp;
            m_2.b(first);
            elapsed = lastValue - first;
        }
        if (finishedFrame == null && elapsed != null && elapsed >= minimumDurationMs) {
            finishedFrame = frameCount;
        }
        TravelDocumentType travelDocumentType2 = mappedFrameParameters.getTravelDocumentType();
        // A frame that yields no type keeps the last known type.
        if (travelDocumentType2 != null) {
            lastDocumentType = travelDocumentType2;
        }
        // Among passing frames, a strictly larger document replaces the best one, and a tie keeps
        // the earlier one. Before the stable run is reached, a failing frame discards the best.
        // After that point, a failing frame keeps it.
        if (validatorIdentifiers.isEmpty()) {
            DetectionResult detectionResult2 = bestResult;
            if (detectionResult2 != null) {
                m_2.b(detectionResult2);
                Detector.DetectedDocument document = mappedFrameParameters.getDocument();
                m_2.b(document);
                double size = document.getImageParameters().getSize();
                Detector.DetectedDocument document2 = detectionResult2.frameParameters.getDocument();
                m_2.b(document2);
                if (size > document2.getImageParameters().getSize()) {
                    bestResult = detectionResult;
                }
            } else {
                bestResult = detectionResult;
            }
        } else if (firstStableFrame == null) {
            bestResult = null;
        }
        MetadataRecorder recorder = metadataRecorder;
        byte[] imageBytes = sample.getBgraRawImage().getBytes();
        TotalCaptureResult totalCaptureResult = sample.getTotalCaptureResult();
        // A frame counts as detected unless the DOCUMENT_NOT_DETECTED check failed, so without
        // that check every frame counts.
        boolean documentDetected = !validatorIdentifiers.contains("DOCUMENT_NOT_DETECTED");
        long timestampMillis2 = sample.getTimestampMillis();
        recorder.record(new MetadataRecorder.Frame(imageBytes, totalCaptureResult, documentDetected, timestampMillis2));
        Statistics consumeStatistics = statisticsRecorder.consumeStatistics();
        DocumentDetection samplePreview = new DocumentDetection(detectionResult, consumeStatistics);
        SelectionStage selectionStage =
                firstStableFrame != null ? SelectionStage.CANDIDATE_SELECTION : SelectionStage.PRE_CANDIDATE_SELECTION;
        // Relies on bestResult being set by the time the capture finishes. Its full image is
        // encoded together with the recorded metadata.
        if (finishedFrame != null) {
            DetectionResult best = bestResult;
            m_2.b(best);
            BgraRawImage bestImage = best.rawImage;
            byte[] compressed = compressedImageFactory.encode(bestImage);
            Map<String, Object> metadata = metadataRecorder.getMetadata();
            byte[] content = contentFactory.create(compressed, metadata);
            DetectionResult best2 = bestResult;
            m_2.b(best2);
            result = new DocumentAutoCaptureResult(best2, content);
        }
        return new DocumentDetector.ProcessingResult(samplePreview, selectionStage, result);
    }

    @Override
    public final DocumentAutoCaptureResult evaluate(DocumentDetection detection) {
        m_2.e(detection, "detection");
        BgraRawImage image = detection.getRawImage();
        byte[] compressed = compressedImageFactory.encode(image);
        Map<String, Object> metadata = metadataRecorder.getMetadata();
        byte[] content = contentFactory.create(compressed, metadata);
        return new DocumentAutoCaptureResult(detection, content);
    }
}
