/*
 * Runs face auto-capture on camera frames. Each image handed to analyze is converted to BGRA and
 * combined with the base session's tilt angles and capture result into a sample. That sample goes
 * to the processor, and the outcome is posted to the main coroutine scope. The first image also
 * builds the preview geometry through createPreview; onStartingFinished then assembles the quality
 * checks and creates the processor from that preview, so the preview must exist before that call
 * and the processor before any ready frame is processed. An external capture request set through
 * setCaptureRequested is read by analyze on each frame and cleared once it forces a capture.
 */
package face.capture;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleCoroutineScope;
import face.autocapture.FaceAutoCapture;
import face.autocapture.FaceAutoCaptureProcessor;
import face.autocapture.FaceAutoCaptureResult;
import face.autocapture.QualityAttributeThresholds;
import app.camera2.BaseCameraSession;
import app.camera2.CameraLifecycle;
import app.camera2.InitializationGate;
import capture.CapturePreviewGeometry;
import app.capture.CaptureMode;
import app.capture.CaptureRequest;
import app.image2.ImageConverter;
import geometry.NormalizedRectangle;
import geometry.RectangleOperations;
import image.BgraRawImage;
import image.ImageSize;
import image.Rotation;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import preview.PreviewFactory;
import preview.PreviewResult;
import viewport.Preview;
import ranges.DoubleRange;
import face.autocapture2.BrightnessTooHighCheck;
import face.autocapture2.BrightnessTooLowCheck;
import face.autocapture2.DevicePitchTooHighCheck;
import face.autocapture2.FaceCaptureCheck;
import face.autocapture2.FaceNotDetectedCheck;
import face.autocapture2.FaceOutOfBoundsCheck;
import face.autocapture2.SharpnessTooLowCheck;
import face.autocapture2.SizeTooLargeCheck;
import face.autocapture2.SizeTooSmallCheck;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class FaceAutoCapturePresenter extends BaseCameraSession implements FaceCaptureListener {
    /**
     * Starts at null and is exposed only through the read-only detection view.
     */
    public final MutableStateFlow detectionMutable;
    public final StateFlow detection;
    /**
     * Holds the current FaceAutoCaptureUiState; dispatchEvent replaces it by compare-and-set, so
     * concurrent writers retry instead of overwriting each other.
     */
    public final MutableStateFlow uiStateMutable;
    public final StateFlow uiState;
    /**
     * Created in onStartingFinished; analyze throws an uninitialized-property exception if a ready
     * frame arrives before that.
     */
    public FaceAutoCaptureProcessor faceAutoCaptureController;
    /**
     * Pending external capture request; replaced by applyCaptureRequest and reset to the
     * constructor's idle value once analyze forces a capture.
     */
    public CaptureRequest captureRequest;
    public final ImageSize previewSize;
    public final PreviewView.ScaleType scaleType;
    /**
     * Set by createPreview from the first image; createPreview and onStartingFinished throw if it
     * is still null when read.
     */
    public PreviewResult preview;
    public final CaptureMode captureMode;
    public final QualityAttributeThresholds qualityAttributeThresholds;
    public final String sessionToken;

    public FaceAutoCapturePresenter(InitializationGate lifecycle, ExecutorService cameraExecutor, LifecycleCoroutineScope mainCoroutineScope, ImageSize previewSize, PreviewView.ScaleType scaleType, CaptureMode captureMode, QualityAttributeThresholds qualityAttributeThresholds, String sessionToken) {
        super(lifecycle, mainCoroutineScope, cameraExecutor);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(cameraExecutor, "cameraExecutor");
        Intrinsics.checkNotNullParameter(mainCoroutineScope, "mainCoroutineScope");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        Intrinsics.checkNotNullParameter(captureMode, "captureMode");
        Intrinsics.checkNotNullParameter(qualityAttributeThresholds, "qualityAttributeThresholds");
        this.previewSize = previewSize;
        this.scaleType = scaleType;
        this.captureMode = captureMode;
        this.qualityAttributeThresholds = qualityAttributeThresholds;
        this.sessionToken = sessionToken;
        this.detectionMutable = StateFlowKt.MutableStateFlow(null);
        this.detection = FlowKt.asStateFlow(this.detectionMutable);
        // Mask 31 includes bit 8, so the two-argument constructor uses an empty events set: the
        // state starts with no detection, phase or result and two empty event sets.
        this.uiStateMutable = StateFlowKt.MutableStateFlow(new FaceAutoCaptureUiState(null, 31));
        this.uiState = FlowKt.asStateFlow(this.uiStateMutable);
        this.captureRequest = new CaptureRequest(false, false, 3, null);
    }

    // Builds the preview from the first camera image and publishes the resulting placeholder geometry
    public static final void createPreview(FaceAutoCapturePresenter presenter, ImageProxy image) {
        // Image size and rotation come from the camera frame, while the target size and scale type
        // come from the presenter.
        ImageSize imageSize = new ImageSize(image.getWidth(), image.getHeight());
        Rotation rotation = Rotation.Companion.fromDegrees(image.getImageInfo().getRotationDegrees());
        PreviewResult previewResult = PreviewFactory.Companion.getInstance().create(imageSize, presenter.previewSize, rotation, presenter.scaleType);
        presenter.preview = previewResult;
        RectangleOperations rectangleOperations = RectangleOperations.INSTANCE;
        if (previewResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            previewResult = null;
        }
        NormalizedRectangle visibleRectangle = previewResult.getVisibleNormalizedRectangle();
        Preview detectionPreview = presenter.preview;
        if (detectionPreview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            detectionPreview = null;
        }
        NormalizedRectangle detectionRectangle = detectionPreview.getDetectionNormalizedRectangle();
        // The placeholder is the overlap of the visible area and the detection area.
        NormalizedRectangle placeholderRectangle = rectangleOperations.intersect(visibleRectangle, detectionRectangle);
        Preview sizePreview = presenter.preview;
        if (sizePreview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            sizePreview = null;
        }
        ImageSize previewImageSize = sizePreview.getImageSize();
        PreviewResult viewPreview = presenter.preview;
        if (viewPreview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            viewPreview = null;
        }
        double scale = previewImageSize.scaleFactor(viewPreview.getViewSize());
        Preview scalePreview = presenter.preview;
        if (scalePreview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            scalePreview = null;
        }
        // Example: a scale factor of 2.0 with a detection scale of 0.5 gives a size ratio of 4.0.
        double sizeRatio = scale / scalePreview.getDetectionScale();
        CapturePreviewGeometry previewGeometry = new CapturePreviewGeometry(placeholderRectangle, sizeRatio);
        // Both state updates are launched as coroutines on the main scope; this method does not
        // wait for either.
        BuildersKt.launch(presenter.getMainCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCaptureStateCoroutine(presenter, previewGeometry, null));
        BuildersKt.launch(presenter.getMainCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadyStateCoroutine(presenter, null));
    }

    /**
     * Replaces any pending request with a new requested one built from the flag;
     * setCaptureRequested reaches it through the session executor.
     */
    public static final void applyCaptureRequest(FaceAutoCapturePresenter faceAutoCapturePresenter, boolean z) {
        Intrinsics.checkNotNullParameter(faceAutoCapturePresenter, "this$0");
        faceAutoCapturePresenter.captureRequest = new CaptureRequest(true, z);
    }

    /**
     * Processing happens only while the lifecycle is ready; it is paused around the frame's work
     * and resumed once the result is posted, and images arriving while not ready skip processing
     * but are still closed.
     */
    @Override
    public void analyze(ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");
        if (getLifecycle().isReady()) {
            getLifecycle().pause();
            // The camera timestamp is in nanoseconds; integer division by 1,000,000 gives
            // milliseconds, e.g. 2,500,000,000 ns becomes 2500 ms.
            long frameTimestamp = image.getImageInfo().getTimestamp() / 1000000L;
            BgraRawImage bgr = ImageConverter.fromYuv420(image);

            FaceAutoCaptureProcessor.Sample sample = new FaceAutoCaptureProcessor.Sample(frameTimestamp, bgr, getTiltAngles(), getCaptureResult());
            FaceAutoCaptureProcessor faceAutoCaptureProcessor = this.faceAutoCaptureController;
            if (faceAutoCaptureProcessor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faceAutoCaptureController");
                faceAutoCaptureProcessor = null;
            }
            // The processing result carries this frame's detection and, when the processor has
            // decided on its own, a non-null result.
            FaceAutoCaptureProcessor.ProcessingResult newResult = faceAutoCaptureProcessor.process(sample);

            List<String> list = newResult.getDetection().getValidatorIdentifiers();
            // A requested capture is forced at once, or, when object presence is required, only once no validator identifier is reported
            boolean forceCapture = this.captureRequest.isRequested() && !this.captureRequest.isObjectPresenceRequired()
                    || this.captureRequest.isRequested() && this.captureRequest.isObjectPresenceRequired() && list.isEmpty();

            // Example: with a presence-requiring request pending and validators reported, nothing
            // is forced and the request is checked again next frame; once forced, it is cleared so
            // following frames are not forced again.
            if (forceCapture) {
                this.captureRequest = new CaptureRequest(false, false, 3, null);
            }

            // A stop is requested when a capture is forced or the processor produced a result
            // itself; this frame still finishes and posts its result.
            if (forceCapture || newResult.getResult() != null) {
                CameraLifecycle.Defaults.requestStop(getLifecycle(), null, 1, null);
            }

            FaceAutoCaptureResult result;
            // For a forced capture the processor's own result is ignored and the current detection
            // is evaluated directly, so a result exists even when getResult() is null.
            if (forceCapture) {
                FaceAutoCaptureProcessor faceAutoCaptureProcessor2 = this.faceAutoCaptureController;
                if (faceAutoCaptureProcessor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("faceAutoCaptureController");
                    faceAutoCaptureProcessor2 = null;
                }
                result = faceAutoCaptureProcessor2.evaluate(newResult.getDetection());
            } else {
                result = newResult.getResult();
            }

            BuildersKt.launch(getMainCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCaptureCoroutine(this, result, newResult, null));
            getLifecycle().resume();
        }
        // The preview is built from the first image while it is still open. The image is then
        // closed whether or not the frame was processed.
        getLifecycle().start(new CreateFaceAutoCapturePreviewAction(this, image));
        image.close();
    }

    /**
     * Marks an event as handled by removing it from events and adding it to consumedEvents; mask 7
     * keeps detection, phase and result from the current state, and with bit 16 clear the new
     * consumed set is used.
     */
    public void dispatchEvent(CaptureStatus event) {
        Intrinsics.checkNotNullParameter(event, "event");
        MutableStateFlow uiStateFlow = this.uiStateMutable;
        Object currentValue;
        // If another writer changes the state between the read and the write, compareAndSet fails
        // and the update is rebuilt on the next pass.
        do {
            currentValue = uiStateFlow.getValue();
        } while (!uiStateFlow.compareAndSet(currentValue, FaceAutoCaptureUiState.copyWithDefaults((FaceAutoCaptureUiState) currentValue, null, null, null, SetsKt.minus(((FaceAutoCaptureUiState) this.uiState.getValue()).events, event), SetsKt.plus(((FaceAutoCaptureUiState) this.uiState.getValue()).consumedEvents, event), 7)));
    }

    @Override
    public void onStartingFinished() {
        FaceNotDetectedCheck faceNotDetectedCheck;
        DevicePitchTooHighCheck devicePitchTooHighCheck;
        SizeTooSmallCheck sizeTooSmallCheck;
        SizeTooLargeCheck sizeTooLargeCheck;

        QualityAttributeThresholds qualityAttributeThresholds = this.qualityAttributeThresholds;

        Intrinsics.checkNotNullParameter(qualityAttributeThresholds, "qualityAttributeThresholds");

        {
            // Each optional threshold becomes a check only when present; a missing one leaves
            // null, which listOfNotNull drops below.
            Number minConfidence = qualityAttributeThresholds.getMinConfidence();
            if (minConfidence != null) {
                double confidence = minConfidence.doubleValue();

                faceNotDetectedCheck = new FaceNotDetectedCheck(confidence);
            } else {
                faceNotDetectedCheck = null;
            }

            Number pitchAngle = qualityAttributeThresholds.getMaxDevicePitchAngle();
            if (pitchAngle != null) {
                float pitchAngle2 = pitchAngle.floatValue();

                devicePitchTooHighCheck = new DevicePitchTooHighCheck(pitchAngle2);
            } else {
                devicePitchTooHighCheck = null;
            }

            // One size interval feeds two checks: its minimum goes to the too-small check and its
            // maximum to the too-large check.
            DoubleRange sizeInterval = qualityAttributeThresholds.getSizeInterval();
            if (sizeInterval != null) {
                double min = sizeInterval.getMinimum();

                sizeTooSmallCheck = new SizeTooSmallCheck(min);
            } else {
                sizeTooSmallCheck = null;
            }

            DoubleRange sizeInterval2 = qualityAttributeThresholds.getSizeInterval();
            if (sizeInterval2 != null) {
                double max = sizeInterval2.getMaximum();

                sizeTooLargeCheck = new SizeTooLargeCheck(max);
            } else {
                sizeTooLargeCheck = null;
            }
        }

        PreviewResult previewResult = this.preview;
        if (previewResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            previewResult = null;
        }

        // Example: thresholds with only a size interval give two size checks plus the four fixed
        // checks, six in all. The second argument is Integer.MAX_VALUE in WAIT_FOR_REQUEST mode
        // and 2 otherwise.
        final FaceAutoCaptureProcessor.ProcessorConfiguration faceAutoCaptureProcessorConfiguration = new FaceAutoCaptureProcessor.ProcessorConfiguration(
                CollectionsKt.listOfNotNull(new FaceCaptureCheck[]{
                        faceNotDetectedCheck,
                        devicePitchTooHighCheck,
                        sizeTooSmallCheck,
                        sizeTooLargeCheck,
                        new FaceOutOfBoundsCheck(0.0d, 1, null),
                        new BrightnessTooLowCheck(0.0d, 1, null),
                        new BrightnessTooHighCheck(0.0d, 1, null),
                        new SharpnessTooLowCheck(0.0d, 1, null)
                }),
                this.captureMode == CaptureMode.WAIT_FOR_REQUEST ? Integer.MAX_VALUE : 2,
                0,
                previewResult.getDetectionNormalizedRectangle(),
                this.sessionToken,
                4,
                null
        );

        this.faceAutoCaptureController = FaceAutoCapture.create(
                faceAutoCaptureProcessorConfiguration
        );
    }

    /**
     * Hands the request to the session executor instead of writing the field on the caller's
     * thread; the next analyze call that runs after it acts on the request.
     */
    public void setCaptureRequested(boolean requested) {
        getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                FaceAutoCapturePresenter.applyCaptureRequest(FaceAutoCapturePresenter.this, requested);
            }
        });
    }
}
