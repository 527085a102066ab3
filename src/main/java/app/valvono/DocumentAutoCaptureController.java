/*
 * Decides when to auto-capture a document from a stream of frames. For each frame, process crops
 * to the configured area, detects a document, reads its MRZ, maps the position back to the full
 * frame and runs the validators. It then tracks runs of passing frames and keeps the best passing
 * frame. Once enough stable frames and enough time have passed, it returns a capture built from a
 * JPEG of that frame plus the recorded metadata. The fields carry this state between calls, and
 * any later call to process throws. evaluate builds a capture from any given detection without
 * checks.
 */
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
import app.travel.mrz.MrzFormat;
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
import kotlin.collections.CollectionsKt;
import mrz.reader.MrzReader;
import sdk.LibraryChecks;
import sdk.LibraryId;
import vision.Detector;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentAutoCaptureController implements DocumentDetector {
    public final AnalyzerComponents sampleProcessor;
    public final ImageEncoder compressedImageFactory;
    public final MetadataRecorder metadataRecorder;
    public final ContentFactory contentFactory;
    public final StatisticsSource statisticsRecorder;
    /**
     * MRZ format read from the latest frame that yielded one. It is passed to the reader as a hint
     * for the next frame, and a frame without a format does not clear it.
     */
    public MrzFormat lastDocumentType;
    /**
     * Number of consecutive passing frames; any failing frame resets it to 0.
     */
    public int stableFrameCount;
    /**
     * Frames seen so far, counted from 1.
     */
    public int frameCount;
    /**
     * Frame number at which the passing run first reached minimumStableFrames. Once set, it stays
     * set.
     */
    public Integer firstStableFrame;
    /**
     * Frame number at which the capture finished. Once it is non-null, process throws.
     */
    public Integer finishedFrame;
    public DetectionResult bestResult;
    public Long lastTimestamp;
    /**
     * Timestamp in milliseconds of the frame that set firstStableFrame; elapsed time is measured
     * from here.
     */
    public Long firstStableTimestamp;
    public final int minimumStableFrames;
    public final int minimumDurationMs;

    public DocumentAutoCaptureController(int minimumStableFrames, int minimumDurationMs, AnalyzerComponents analyzerComponents, JpegEncoder jpegEncoder, MetadataRecorder metadataRecorder, ContentFactory contentFactory, DurationTracker durationTracker) {
        Intrinsics.checkNotNullParameter(analyzerComponents, "sampleProcessor");
        Intrinsics.checkNotNullParameter(jpegEncoder, "compressedImageFactory");
        Intrinsics.checkNotNullParameter(metadataRecorder, "metadataRecorder");
        Intrinsics.checkNotNullParameter(contentFactory, "contentFactory");
        Intrinsics.checkNotNullParameter(durationTracker, "statisticsRecorder");
        this.minimumStableFrames = minimumStableFrames;
        this.minimumDurationMs = minimumDurationMs;
        this.sampleProcessor = analyzerComponents;
        this.compressedImageFactory = jpegEncoder;
        this.metadataRecorder = metadataRecorder;
        this.contentFactory = contentFactory;
        this.statisticsRecorder = durationTracker;
    }

    /**
     * Processes one frame and returns its detection, the selection stage and, on the finishing
     * frame, the capture result. Throws IllegalStateException if called after the capture has
     * finished.
     */
    @Override
    public final DocumentDetector.ProcessingResult process(DocumentDetector.Sample sample) {
        Intrinsics.checkNotNullParameter(sample, "sample");
        LibraryChecks.requireActivated(LibraryId.DOCUMENT);
        if (this.finishedFrame != null) {
            throw new IllegalStateException("The document auto capture process is already finished.");
        }
        statisticsRecorder.recordEndTime(sample.getTimestampMillis());
        AnalyzerComponents analyzerComponents = sampleProcessor;
        BgraRawImage bgraRawImage = sample.getBgraRawImage();
        MrzFormat documentType = lastDocumentType;
        analyzerComponents.getClass();
        Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
        NormalizedRectangle cropRectangle = analyzerComponents.normalizedRectangle;
        // Without a configured rectangle, the detector sees the whole frame.
        BgraRawImage croppedImage = cropRectangle != null ? analyzerComponents.imageCropper.crop(bgraRawImage, cropRectangle) : bgraRawImage;
        Detector documentDetector = analyzerComponents.documentDetector;
        DocumentAutoCaptureResult result = null;
        // Only the first detected document is used. An empty list yields frame parameters with no
        // document, no travel document type and no MRZ.
        List detectedDocuments = Detector.DefaultImpls.detect$default(documentDetector, croppedImage, 0, 2, null);
        DocumentAutoCaptureFrameParameters frameParameters;
        if (!detectedDocuments.isEmpty()) {
            Detector.DetectedDocument detectedDocument = (Detector.DetectedDocument) CollectionsKt.first(detectedDocuments);
            MrzReader.ReadResult readResult = analyzerComponents.mrzReader.read(croppedImage, detectedDocument, documentType);
            List<String> rawLines = readResult.getRawLines();
            MachineReadableZone machineReadableZone = readResult.getMachineReadableZone();
            MrzRecognitionResult mrzRecognitionResult = new MrzRecognitionResult(rawLines, machineReadableZone);
            MrzFormat travelDocumentType = readResult.getTravelDocumentType();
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
            // Transforming the unit rectangle against the crop area gives the mapping that mapTo
            // applies to the document position, moving it from crop to full-frame coordinates.
            // Without a crop area, the unit rectangle itself is the target.
            NormalizedRectangle transform = RectangleTransformer.INSTANCE.transform(fullRectangle, targetRectangle);
            mappedFrameParameters = DocumentAutoCaptureFrameParameters.copy(frameParameters,
                    Detector.DetectedDocument.copy$default(frameParameters.getDocument(),
                            frameParameters.getDocument().getPosition().mapTo(transform), 0.0d,
                            0.0d, null, 14, null), null, null, 6, null);
        } else {
            mappedFrameParameters = frameParameters;
        }
        ValidatorList frameParametersEvaluator = analyzerComponents.frameParametersEvaluator;
        frameParametersEvaluator.getClass();
        ArrayList validatorIdentifiers = new ArrayList();
        for (AutoCaptureCheck autoCaptureValidator : (List<AutoCaptureCheck>) frameParametersEvaluator.validators) {
            // Validators receive the unmapped frame parameters, so positions are in crop
            // coordinates. Each failing validator contributes its reason.
            if (!autoCaptureValidator.check(frameParameters)) {
                validatorIdentifiers.add(autoCaptureValidator.getReason());
            }
        }
        Intrinsics.checkNotNullExpressionValue(validatorIdentifiers, "validatorIdentifiers");
        // The result keeps the uncropped image and the mapped parameters.
        DetectionResult detectionResult = new DetectionResult(bgraRawImage, mappedFrameParameters, validatorIdentifiers);
        long timestampMillis = sample.getTimestampMillis();
        frameCount++;
        lastTimestamp = timestampMillis;
        // Counts consecutive frames that pass every validator
        stableFrameCount = validatorIdentifiers.isEmpty() ? stableFrameCount + 1 : 0;
        // The first-stable markers are set only once, and only when the run length equals
        // minimumStableFrames exactly. For example, with minimumStableFrames 3 and passing frames
        // 5, 6 and 7, frame 7 sets firstStableFrame to 7 and records its timestamp.
        if (firstStableFrame == null && stableFrameCount == minimumStableFrames) {
            firstStableFrame = frameCount;
            firstStableTimestamp = lastTimestamp;
        }
        Long elapsed;
        // Elapsed stays null until the stable run is reached. After that it grows with each frame
        // even if later frames fail, because firstStableTimestamp is never reset.
        if (firstStableTimestamp == null) {
            elapsed = null;
        } else {
            Long last = lastTimestamp;
            Intrinsics.checkNotNull(last);
            long lastValue = last;
            Long first = firstStableTimestamp;
            Intrinsics.checkNotNull(first);
            elapsed = lastValue - first;
        }
        // Example: with minimumDurationMs 500 and the first stable frame at 1000 ms, a frame at
        // 1480 ms gives 480 and does not finish, while a frame at 1520 ms gives 520 and finishes.
        // With 0, the stable frame itself finishes the capture.
        if (finishedFrame == null && elapsed != null && elapsed >= minimumDurationMs) {
            finishedFrame = frameCount;
        }
        MrzFormat travelDocumentType2 = mappedFrameParameters.getTravelDocumentType();
        if (travelDocumentType2 != null) {
            lastDocumentType = travelDocumentType2;
        }
        // A passing frame replaces the best result only if its document is strictly larger, so
        // ties keep the earlier frame. Before the stable run is reached, any failing frame drops
        // the best result. After it, failures leave the best result in place.
        if (validatorIdentifiers.isEmpty()) {
            DetectionResult detectionResult2 = bestResult;
            if (detectionResult2 != null) {
                Intrinsics.checkNotNull(detectionResult2);
                Detector.DetectedDocument document = mappedFrameParameters.getDocument();
                Intrinsics.checkNotNull(document);
                double size = document.getImageParameters().getSize();
                Detector.DetectedDocument document2 = detectionResult2.frameParameters.getDocument();
                Intrinsics.checkNotNull(document2);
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
        // A frame counts as detected unless the DOCUMENT_NOT_DETECTED reason is among its
        // failures. When that check is not configured, every frame counts as detected.
        boolean documentDetected = !validatorIdentifiers.contains("DOCUMENT_NOT_DETECTED");
        long timestampMillis2 = sample.getTimestampMillis();
        recorder.record(new MetadataRecorder.Entry(imageBytes, totalCaptureResult, documentDetected, timestampMillis2));
        Statistics consumeStatistics = statisticsRecorder.consumeStatistics();
        DocumentDetection samplePreview = new DocumentDetection(detectionResult, consumeStatistics);
        // The stage switches to candidate selection once the stable run has been reached, and
        // never switches back.
        SelectionStage selectionStage =
                firstStableFrame != null ? SelectionStage.CANDIDATE_SELECTION : SelectionStage.PRE_CANDIDATE_SELECTION;
        // When minimumStableFrames is at least 1, the frame that set firstStableFrame passed and
        // stored a best result, and failures no longer clear it. So bestResult is non-null here.
        if (finishedFrame != null) {
            DetectionResult best = bestResult;
            Intrinsics.checkNotNull(best);
            BgraRawImage bestImage = best.rawImage;
            byte[] compressed = compressedImageFactory.encode(bestImage);
            Map<String, Object> metadata = metadataRecorder.getMetadata();
            // The capture content combines the JPEG bytes with all metadata recorded so far.
            byte[] content = contentFactory.create(compressed, metadata);
            DetectionResult best2 = bestResult;
            Intrinsics.checkNotNull(best2);
            result = new DocumentAutoCaptureResult(best2, content);
        }
        return new DocumentDetector.ProcessingResult(samplePreview, selectionStage, result);
    }

    /**
     * Builds a capture from the given detection's image regardless of validator results or
     * stability, and leaves the frame counters untouched. CameraScanPresenter uses it for a manual
     * capture.
     */
    @Override
    public final DocumentAutoCaptureResult evaluate(DocumentDetection detection) {
        Intrinsics.checkNotNullParameter(detection, "detection");
        BgraRawImage image = detection.getBgraRawImage();
        byte[] compressed = compressedImageFactory.encode(image);
        Map<String, Object> metadata = metadataRecorder.getMetadata();
        byte[] content = contentFactory.create(compressed, metadata);
        return new DocumentAutoCaptureResult(detection, content);
    }
}
