/*
 * Builds a FaceAutoCaptureProcessor for face auto-capture. create passes the caller's
 * configuration on with mask 6, so createWithDefaults$default supplies a sharpness-based candidate
 * comparator and a metadata recorder keyed by the session token. createProcessor then assembles
 * the frame pipeline: the samface engine feeds an image adapter and cropper, and those go with the
 * face detector, the detection rectangle and the wrapped validators into a FaceSampleAnalyzer.
 * That analyzer, the comparator, the recorder, a JPEG encoder, a content factory and a duration
 * tracker are handed to a FaceAutoCaptureController. The controller also gets the frames-in-row
 * threshold and the selection duration.
 */
package face.autocapture;

import face.capture.DetectionResult;
import face.capture.FaceAutoCaptureController;
import face.capture.FaceSampleAnalyzer;
import face.capture.FrameValidators;
import face.capture.SamFaceImageAdapter;
import content.ContentFactoryProvider;
import detection.FaceDetection;
import detection.FaceDetectionProvider;
import geometry.NormalizedRectangle;
import image.ImageCropperImpl;
import image.JpegEncoder;
import camera.metadata.MetadataRecorder;
import camera.metadata.MetricsFactory;
import app.image2.ImageParameters;
import app.sam.SamFaceEngine;
import app.stats.DurationTracker;
import face.autocapture2.FaceCaptureCheck;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FaceAutoCapture {
    /**
     * Single shared instance; it is the receiver the default comparator calls isBetterThan on.
     */
    public static final FaceAutoCapture INSTANCE = new FaceAutoCapture();

    public static final FaceAutoCaptureProcessor create(FaceAutoCaptureProcessor.ProcessorConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Mask 6 sets bits 2 and 4, so the comparator and the recorder get default values while
        // the configuration is used as given; the trailing null is the unused marker argument.
        return createWithDefaults$default(INSTANCE, configuration, null, null, 6, null);
    }

    
    // Each set bit of mask replaces the parameter at that position with its default value.
    public static FaceAutoCaptureProcessor createWithDefaults$default(FaceAutoCapture faceAutoCapture, FaceAutoCaptureProcessor.ProcessorConfiguration processorConfiguration, Function2 function2, MetadataRecorder metadataRecorder, int mask, Object obj) {
        // Adapts the private isBetterThan to a two-argument function object with arity 2 and this
        // class's instance as receiver; the name and signature strings only describe the target to
        // the superclass, and invoke calls isBetterThan directly.
        final class IsBetterReference extends FunctionReferenceImpl implements Function2 {
            IsBetterReference(Object receiver) {
                super(2, receiver, FaceAutoCapture.class, "isBetterThenCurrentBestCandidate", "isBetterThenCurrentBestCandidate(Lcom/bribetra/dot/face/lite/autocapture/FaceAutoCaptureSampleProcessor$Result;Lcom/bribetra/dot/face/lite/autocapture/FaceAutoCaptureSampleProcessor$Result;)Z", 0);
            }

            @Override
            public final Boolean invoke(Object p0, Object p1) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                // Both arguments are cast to DetectionResult, so passing any other type throws
                // ClassCastException before any comparison runs.
                return ((FaceAutoCapture) this.receiver).isBetterThan((DetectionResult) p0, (DetectionResult) p1);
            }
        }
        if ((mask & 2) != 0) {
            function2 = new IsBetterReference(faceAutoCapture);
        }
        if ((mask & 4) != 0) {
            // The recorder is created from the configuration's session token, which
            // ProcessorConfiguration allows to be null.
            metadataRecorder = MetricsFactory.INSTANCE.createRecorder(processorConfiguration.getSessionToken());
        }
        return faceAutoCapture.createProcessor(processorConfiguration, function2, metadataRecorder);
    }

    private FaceAutoCapture() {
    }

    /**
     * Scores a result by the sharpness of its detected face; both checkNotNull calls throw if the
     * result has no face or the face has no image parameters, so only results with a measured face
     * may be compared.
     */
    private final double getScore(DetectionResult detectionResult) {
        FaceDetection.DetectedFace detectedFace = detectionResult.frameParameters.getFace();
        Intrinsics.checkNotNull(detectedFace);
        ImageParameters imageParameters = detectedFace.getImageParameters();
        Intrinsics.checkNotNull(imageParameters);
        return imageParameters.getSharpness();
    }

    /**
     * Strict greater-than means ties lose: sharpness 0.9 against 0.8 returns true, but 0.8 against
     * 0.8 returns false.
     */
    private final boolean isBetterThan(DetectionResult detectionResult, DetectionResult detectionResult2) {
        return getScore(detectionResult) > getScore(detectionResult2);
    }

    public final FaceAutoCaptureProcessor createProcessor(FaceAutoCaptureProcessor.ProcessorConfiguration configuration, Function2<? super DetectionResult, ? super DetectionResult, Boolean> isBetterThenCurrentBestCandidate, MetadataRecorder metadataRecorder) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(isBetterThenCurrentBestCandidate, "isBetterThenCurrentBestCandidate");
        Intrinsics.checkNotNullParameter(metadataRecorder, "metadataRecorder");
        int minValidFramesInRowToStartCandidateSelection = configuration.getMinValidFramesInRowToStartCandidateSelection();
        int candidateSelectionDurationMillis = configuration.getCandidateSelectionDurationMillis();
        NormalizedRectangle detectionNormalizedRectangle = configuration.getDetectionNormalizedRectangle();
        List<FaceCaptureCheck> validators = configuration.getValidators();
        Intrinsics.checkNotNullParameter(validators, "validators");
        // The engine is looked up by its literal library name; a null return fails the check with
        // a message naming that lookup.
        SamFaceEngine samFaceEngine = SamFaceEngine.getInstance("samface");
        Intrinsics.checkNotNullExpressionValue(samFaceEngine, "getInstance(SamFaceLibrary.NAME)");
        SamFaceImageAdapter samFaceImageAdapter = new SamFaceImageAdapter(samFaceEngine);
        ImageCropperImpl imageCropperImpl = new ImageCropperImpl(samFaceImageAdapter);
        FaceDetection faceDetection = FaceDetectionProvider.getInstance();
        Intrinsics.checkNotNullParameter(validators, "validators");
        FrameValidators frameValidators =  new FrameValidators(validators);
        // Each call builds a new analyzer, cropper, encoder and tracker, while the engine and the
        // face detector come from shared getInstance lookups.
        return new FaceAutoCaptureController(minValidFramesInRowToStartCandidateSelection, candidateSelectionDurationMillis, new FaceSampleAnalyzer(detectionNormalizedRectangle, imageCropperImpl, faceDetection, frameValidators), isBetterThenCurrentBestCandidate, new JpegEncoder(), metadataRecorder, ContentFactoryProvider.INSTANCE.createContentFactory(), new DurationTracker());
    }
}
