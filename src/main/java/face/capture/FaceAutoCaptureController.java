/*
 * Drives a frame-by-frame face auto-capture. Each frame is analyzed by the sample analyzer and
 * counts as valid when no validator failed. After frameLimit valid frames in a row, candidate
 * selection starts, and once minimumDurationMillis have passed since then, the process finishes.
 * It then encodes the best valid frame seen and packs it with the recorded metadata into a
 * payload. The counters and the best candidate are fields kept across calls, so process must get
 * the frames in order, and any call after finishing throws. evaluate builds the same kind of
 * result from a given detection without reading or changing that state.
 */
package face.capture;

import capture.CaptureStage;
import sdk.LibraryChecks;
import sdk.LibraryId;
import app.stats.StatisticsSource;
import camera.metadata.MetadataRecorder;
import content.ContentFactory;
import face.autocapture.FaceAutoCaptureDetection;
import face.autocapture.FaceAutoCaptureProcessor;
import face.autocapture.FaceAutoCaptureResult;
import detection.FaceDetection;
import image.BgraRawImage;
import image.ImageEncoder;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class FaceAutoCaptureController implements FaceAutoCaptureProcessor {
    /**
     * Index, starting at 1, of the most recently processed frame.
     */
    public int frameCount;
    public Long lastTimestamp;
    /**
     * Count of consecutive frames with no failed validator; any failure resets it to 0.
     */
    public int validFramesInRow;
    /**
     * Set once, to the frame index where the valid streak first reached frameLimit, and never
     * cleared.
     */
    public Integer firstCandidateFrame;
    public Long firstCandidateTimestamp;
    /**
     * Being non-null marks the capture as finished; process refuses further frames from then on.
     */
    public Integer finalFrameIndex;
    /**
     * Best valid frame so far, as judged by isBetterCandidate.
     */
    public DetectionResult bestCandidate;
    public final int frameLimit;
    public final int minimumDurationMillis;
    public final FaceSampleAnalyzer sampleProcessor;
    public final Function2 isBetterCandidate;
    public final ImageEncoder compressedImageFactory;
    public final MetadataRecorder metadataRecorder;
    public final ContentFactory contentFactory;
    public final StatisticsSource statisticsRecorder;

    public FaceAutoCaptureController(int frameLimit, int minimumDurationMillis, FaceSampleAnalyzer sampleProcessor,
            Function2 isBetterThenCurrentBestCandidate, ImageEncoder compressedImageFactory,
            MetadataRecorder metadataRecorder, ContentFactory contentFactory, StatisticsSource statisticsRecorder) {
        this.frameLimit = frameLimit;
        this.minimumDurationMillis = minimumDurationMillis;
        this.sampleProcessor = sampleProcessor;
        this.isBetterCandidate = isBetterThenCurrentBestCandidate;
        this.compressedImageFactory = compressedImageFactory;
        this.metadataRecorder = metadataRecorder;
        this.contentFactory = contentFactory;
        this.statisticsRecorder = statisticsRecorder;
    }

    @Override
    public final FaceAutoCaptureProcessor.ProcessingResult process(FaceAutoCaptureProcessor.Sample sample) {
        LibraryChecks.requireActivated(LibraryId.FACE_LITE);

        if (finalFrameIndex != null) {
            throw new IllegalStateException("The face auto capture process is already finished.");
        }

        statisticsRecorder.recordEndTime(sample.getTimestampMillis());

        DetectionResult result = sampleProcessor.analyze(
                new face.capture.Sample(sample.getBgraRawImage(), sample.getDeviceTiltAngles()));

        long timestamp = sample.getTimestampMillis();
        frameCount++;
        lastTimestamp = timestamp;

        // Example with frameLimit 3: frames valid, valid, invalid, valid, valid, valid give
        // streaks 1, 2, 0, 1, 2, 3, so candidate selection starts at frame 6.
        validFramesInRow = result.validatorIdentifiers.isEmpty() ? validFramesInRow + 1 : 0;

        if (firstCandidateFrame == null && validFramesInRow == frameLimit) {
            firstCandidateFrame = frameCount;
            firstCandidateTimestamp = lastTimestamp;
        }

        Long candidateSelectionMillis;
        // Milliseconds since candidate selection began, or null before it began.
        if (firstCandidateTimestamp != null) {
            long start = firstCandidateTimestamp;
            candidateSelectionMillis = lastTimestamp - start;
        } else {
            candidateSelectionMillis = null;
        }

        // Example: candidates start at 1000 ms and this frame is at 1600 ms, so 600 elapsed; with
        // minimumDurationMillis 500 the capture finishes on this frame.
        if (finalFrameIndex == null && candidateSelectionMillis != null && candidateSelectionMillis >= minimumDurationMillis) {
            finalFrameIndex = frameCount;
        }

        // Only valid frames can become the best candidate: the first is taken as is, and later
        // ones replace it when isBetterCandidate(new, current) returns true.
        if (result.validatorIdentifiers.isEmpty()) {
            if (bestCandidate != null) {
                if ((Boolean) isBetterCandidate.invoke(result, bestCandidate)) {
                    bestCandidate = result;
                }
            } else {
                bestCandidate = result;
            }
        } else if (firstCandidateFrame == null) {
            bestCandidate = null;
        }

        // Metadata is recorded for every frame, with a flag that is true unless the frame failed
        // the FACE_NOT_DETECTED check.
        metadataRecorder.record(new MetadataRecorder.Entry(
                sample.getBgraRawImage().getBytes(),
                sample.getTotalCaptureResult(),
                !result.validatorIdentifiers.contains("FACE_NOT_DETECTED"),
                sample.getTimestampMillis()));

        FaceAutoCaptureDetection detection = new FaceAutoCaptureDetection(result,
                statisticsRecorder.consumeStatistics());

        CaptureStage phase = firstCandidateFrame != null
                ? CaptureStage.CANDIDATE_SELECTION
                : CaptureStage.PRE_CANDIDATE_SELECTION;

        FaceAutoCaptureResult captureResult = null;
        if (finalFrameIndex != null) {
            // Relies on bestCandidate having been set during the valid streak that started
            // candidate selection.
            BgraRawImage bgraRawImage = bestCandidate.detectionBgraRawImage;
            FaceDetection.DetectedFace detectedFace = bestCandidate.frameParameters.getFace();

            byte[] imageData = compressedImageFactory.encode(bgraRawImage);
            Map<String, Object> metadata = metadataRecorder.getMetadata();
            byte[] payload = contentFactory.create(imageData, metadata);

            captureResult = new FaceAutoCaptureResult(bgraRawImage, detectedFace, payload);
        }

        return new FaceAutoCaptureProcessor.ProcessingResult(detection, phase, captureResult);
    }

    @Override
    public final FaceAutoCaptureResult evaluate(FaceAutoCaptureDetection detection) {
        BgraRawImage bgraRawImage = detection.getBgraRawImage();
        FaceDetection.DetectedFace detectedFace = detection.getFace();

        byte[] imageData = compressedImageFactory.encode(bgraRawImage);
        Map<String, Object> metadata = metadataRecorder.getMetadata();
        byte[] payload = contentFactory.create(imageData, metadata);

        return new FaceAutoCaptureResult(bgraRawImage, detectedFace, payload);
    }
}
