/*
 * Drives a multi-phase face liveness check from camera frames. The first image builds the preview
 * geometry. onStartingFinished then wires two auto-capture processors, a middle-phase sample
 * analyzer, a JPEG encoder, a metadata recorder and a content factory into a LivenessStateMachine
 * wrapped by a LivenessController. Each ready frame after that is converted to BGRA and passed to
 * the controller as a LivenessSample. Results reach the main coroutine scope, and the
 * MagnifEyeUiState flow is changed by compare-and-set loops in requestCloseUp and sendEvent.
 */
package face.capture;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleCoroutineScope;
import face.autocapture.FaceAutoCapture;
import face.autocapture.FaceAutoCaptureProcessor;
import app.camera2.BaseCameraSession;
import app.camera2.CameraLifecycle;
import app.camera2.InitializationGate;
import content.ContentFactoryProvider;
import app.image2.ImageConverter;
import detection.FaceDetectionProvider;
import geometry.NormalizedRectangle;
import geometry.RectangleOperations;
import image.BgraRawImage;
import image.ImageCropperImpl;
import image.ImageSize;
import image.JpegEncoder;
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
import capture.CapturePreviewGeometry;
import liveness.CameraPresenter;
import liveness.LivenessController;
import liveness.LivenessSample;
import magnifeye.MagnifEyeUiState;
import magnifeye.StateResult;
import preview.PreviewFactory;
import camera.metadata.MetadataRecorder;
import camera.metadata.MetricsFactory;
import preview.PreviewResult;
import viewport.Preview;
import app.sam.SamFaceEngine;
import face.autocapture2.BrightnessTooHighCheck;
import face.autocapture2.BrightnessTooLowCheck;
import face.autocapture2.DevicePitchTooHighCheck;
import face.autocapture2.FaceCaptureCheck;
import face.autocapture2.FaceNotDetectedCheck;
import face.autocapture2.FaceOutOfBoundsCheck;
import face.autocapture2.SharpnessTooLowCheck;
import face.autocapture2.SizeTooLargeCheck;
import face.autocapture2.SizeTooSmallCheck;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class LivenessPresenter extends BaseCameraSession implements CameraPresenter {
    /**
     * Starts at null and is exposed only through the read-only view returned by getDetection.
     */
    public final MutableStateFlow detectionMutable;
    public final StateFlow detection;
    /**
     * Holds the current MagnifEyeUiState; requestCloseUp and sendEvent change it, and getUiState
     * returns the read-only view.
     */
    public final MutableStateFlow uiStateMutable;
    public final StateFlow uiState;
    /**
     * Set in onStartingFinished; analyze and reset throw if they run before that.
     */
    public LivenessController livenessController;
    public final ImageSize previewSize;
    /**
     * Set by createPreview from the first image; onStartingFinished throws if it is still null.
     */
    public PreviewResult preview;
    public final PreviewView.ScaleType scaleType;
    public final String sessionToken;

    public LivenessPresenter(InitializationGate lifecycle, ExecutorService cameraExecutor, LifecycleCoroutineScope mainCoroutineScope, ImageSize previewSize, PreviewView.ScaleType scaleType, String sessionToken) {
        super(lifecycle, mainCoroutineScope, cameraExecutor);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(cameraExecutor, "cameraExecutor");
        Intrinsics.checkNotNullParameter(mainCoroutineScope, "mainCoroutineScope");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        this.previewSize = previewSize;
        this.scaleType = scaleType;
        this.sessionToken = sessionToken;
        this.detectionMutable = StateFlowKt.MutableStateFlow(null);
        this.detection = FlowKt.asStateFlow(this.detectionMutable);
        this.uiStateMutable = StateFlowKt.MutableStateFlow(new MagnifEyeUiState(null, null, false, null, null, 31, null));
        this.uiState = FlowKt.asStateFlow(this.uiStateMutable);
    }

    // Builds the preview from the first camera image and publishes the resulting placeholder geometry
    public static final void createPreview(LivenessPresenter presenter, ImageProxy image) {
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
        // Example: a scale factor of 1.5 and a detection scale of 0.75 give a size ratio of 2.0.
        double sizeRatio = scale / scalePreview.getDetectionScale();
        CapturePreviewGeometry previewGeometry = new CapturePreviewGeometry(placeholderRectangle, sizeRatio);
        // The geometry update and a state reset are posted as two coroutines on the main scope;
        // this method does not wait for either.
        BuildersKt.launch(presenter.getMainCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSampleCoroutine(presenter, previewGeometry, null));
        BuildersKt.launch(presenter.getMainCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStateCoroutine(presenter, null));
    }

    @Override
    public StateFlow getDetection() {
        return this.detection;
    }

    @Override
    public StateFlow getUiState() {
        return this.uiState;
    }

    @Override
    public void analyze(ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");
        // The lifecycle is paused while this frame is processed and resumed once the result is
        // posted.
        if (getLifecycle().isReady()) {
            getLifecycle().pause();
            // Nanosecond camera timestamp truncated to milliseconds, e.g. 1,234,567,890 ns becomes
            // 1234 ms.
            long frameTimestamp = image.getImageInfo().getTimestamp() / 1000000;
            BgraRawImage bgr = ImageConverter.fromYuv420(image);

            LivenessSample sample = new LivenessSample(frameTimestamp, bgr, getTiltAngles(), getCaptureResult());
            LivenessController livenessController = this.livenessController;
            if (livenessController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("magnifEyeLivenessController");
                livenessController = null;
            }
            StateResult result = livenessController.process(sample);
            // A stop is requested once the run has its result, and the same result is still
            // applied below.
            if (result.getResult() != null) {
                CameraLifecycle.Defaults.requestStop(getLifecycle(), null, 1, null);
            }

            // The result is posted to the main scope and the lifecycle resumed without waiting for
            // that update.
            BuildersKt.launch(getMainCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyResultCoroutine(this, result, null));
            getLifecycle().resume();
        }
        // The preview is built from the first image while it is still open. The image is then
        // closed on both paths, ready or not.
        getLifecycle().start(new CreateLivenessPreviewAction(this, image));
        image.close();
    }

    /**
     * The controller reset runs later on the session executor, while the UI update below happens
     * at once on the calling thread; the two are not ordered against each other, so the UI may
     * show the request before the reset has run.
     */
    @Override
    public void requestCloseUp() {
        Executor executor = getExecutor();

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                reset();
            }
        });

        MutableStateFlow uiStateFlow = this.uiStateMutable;
        Object currentValue;
        // compareAndSet fails if another writer replaced the state after it was read, and the copy
        // is rebuilt on the next pass.
        do {
            currentValue = uiStateFlow.getValue();
        } while (!uiStateFlow.compareAndSet(currentValue,
                MagnifEyeUiState.copy$default((MagnifEyeUiState) currentValue, null, null, true, null,
                        SetsKt.plus(((MagnifEyeUiState) this.uiState.getValue()).getEvents(),
                                MagnifEyeUiState.Event.CLOSE_UP_PHASE_START_REQUESTED), 11, null)));
    }

    /**
     * Removes a handled event from the pending events using the same compare-and-set retry loop as
     * requestCloseUp.
     */
    @Override
    public void sendEvent(MagnifEyeUiState.Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        MutableStateFlow uiStateFlow = this.uiStateMutable;
        Object currentValue;
        do {
            currentValue = uiStateFlow.getValue();
        } while (!uiStateFlow.compareAndSet(currentValue, MagnifEyeUiState.copy$default((MagnifEyeUiState) currentValue, null, null, false, null, SetsKt.minus(((MagnifEyeUiState) this.uiState.getValue()).getEvents(), event), 15, null)));
    }

    @Override
    public void onStartingFinished() {
        // The preview's detection rectangle is shared by both processors and the middle-phase
        // analyzer, so every phase works in the same area.
        PreviewResult previewResult = this.preview;
        if (previewResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            previewResult = null;
        }
        NormalizedRectangle detectionRectangle = previewResult.getDetectionNormalizedRectangle();
        MagnifEyeLivenessConfiguration configuration = new MagnifEyeLivenessConfiguration(detectionRectangle, this.sessionToken);
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // One recorder, created from the session token, is passed to both processors and to the
        // state machine, so all phases report into it.
        MetadataRecorder metadataRecorder = MetricsFactory.INSTANCE.createRecorder(this.sessionToken);

        FaceAutoCapture faceAutoCapture = FaceAutoCapture.INSTANCE;
        // Distant phase: all eight checks, with the size bounds fixed at 0.1075 and 0.1675 rather
        // than taken from thresholds.
        FaceAutoCaptureProcessor faceAutoCaptureControllerForDistantPhase = FaceAutoCapture.createWithDefaults$default(
                faceAutoCapture,
                new FaceAutoCaptureProcessor.ProcessorConfiguration(
                        CollectionsKt.listOf(new FaceCaptureCheck[]{
                                new FaceNotDetectedCheck(0.0d, 1, null),
                                new DevicePitchTooHighCheck(0.0f, 1, null),
                                new SizeTooSmallCheck(0.1075d),
                                new SizeTooLargeCheck(0.1675d),
                                new FaceOutOfBoundsCheck(0.0d, 1, null),
                                new BrightnessTooLowCheck(0.0d, 1, null),
                                new BrightnessTooHighCheck(0.0d, 1, null),
                                new SharpnessTooLowCheck(0.0d, 1, null),
                        }),
                        0,
                        0,
                        detectionRectangle,
                        null,
                        22,
                        null
                ),
                null,
                metadataRecorder,
                2,
                null
        );

        // Close-up phase: only face presence and a minimum size of 0.27, which lies above the
        // distant upper bound of 0.1675, with a BetterCandidateComparison given to the processor.
        FaceAutoCaptureProcessor faceAutoCaptureControllerForCloseUpPhase = faceAutoCapture.createProcessor(
                new FaceAutoCaptureProcessor.ProcessorConfiguration(
                        CollectionsKt.listOf(new FaceCaptureCheck[]{
                                new FaceNotDetectedCheck(0.0d, 1, null),
                                new SizeTooSmallCheck(0.27d)
                        }),
                        0,
                        0,
                        detectionRectangle,
                        null,
                        22,
                        null
                ),
                    new BetterCandidateComparison(),
                    metadataRecorder
        );

        // The middle phase uses a SamFaceEngine-backed cropper, the face detection provider and a
        // single face-not-detected check instead of an auto-capture processor.
        LivenessStateMachine stateMachine = new LivenessStateMachine(
                faceAutoCaptureControllerForDistantPhase,
                faceAutoCaptureControllerForCloseUpPhase,
                    new FaceSampleAnalyzer(
                        detectionRectangle,
                        new ImageCropperImpl(
                            new SamFaceImageAdapter(
                                    SamFaceEngine.getInstance("samface")
                            )
                        ),
                        FaceDetectionProvider.getInstance(),
                        new FrameValidators(
                            CollectionsKt.listOf(new FaceNotDetectedCheck(0.0d, 1, null))
                        )
                    ),
                new JpegEncoder(),
                metadataRecorder,
                ContentFactoryProvider.INSTANCE.createContentFactory()
        );

        this.livenessController = new LivenessController(stateMachine);
        BuildersKt.launch(getMainCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartStateCoroutine(this, null));
    }

    /**
     * Delegates to the controller; requestCloseUp calls it on the session executor, and it throws
     * if onStartingFinished has not created the controller yet.
     */
    public final void reset() {
        LivenessController livenessController = this.livenessController;
        if (livenessController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("magnifEyeLivenessController");
            livenessController = null;
        }
        livenessController.reset();
    }
}
