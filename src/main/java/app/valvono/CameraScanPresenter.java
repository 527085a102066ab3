/*
 * Drives a document scan from camera frames. It sizes the on-screen preview from a frame, builds
 * the document detector from the configured thresholds, feeds each analyzed frame to that
 * detector, and publishes the results through two state flows on the main coroutine scope. The
 * calls must come in a fixed order: setUpPreview assigns preview, onStartingFinished reads preview
 * to create captureController, and the ready branch of analyze dereferences captureController.
 * Skipping a step throws an uninitialized-property exception. Frames arrive on the camera
 * executor, and uiStateFlow is changed by compare-and-set loops, either in sendEvent or in
 * coroutines launched on the main scope.
 */
package app.valvono;

import android.content.Context;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.camera2.BaseCameraSession;
import app.camera2.CameraLifecycle;
import app.camera2.InitializationGate;
import app.detection.DetectorFactory;
import app.detection.DocumentAutoCaptureResult;
import app.detection.DocumentDetector;
import app.detection.QualityAttributeThresholds;
import app.detection.ValidationMode;
import app.detection.ValidationStrictness;
import autocapture.BrightnessTooHighCheck;
import autocapture.BrightnessTooLowCheck;
import autocapture.DocumentNotDetectedCheck;
import autocapture.DocumentNotFittingCheck;
import autocapture.DocumentOutOfBoundsCheck;
import autocapture.DocumentTooSmallCheck;
import autocapture.HotspotsScoreTooHighCheck;
import autocapture.MrzNotPresentCheck;
import autocapture.MrzNotValidCheck;
import autocapture.SharpnessTooLowCheck;
import camera.conversion.ImageProxyConverter;
import geometry.NormalizedRectangle;
import geometry.RectangleTransformer;
import image.BgraRawImage;
import image.ImageSize;
import image.Rotation;
import ranges.DoubleRange;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class CameraScanPresenter extends BaseCameraSession implements CameraScanner {

    public final Context context;
    /**
     * Starts as null, so collectors must handle the state before any preview geometry has been
     * published.
     */
    public final MutableStateFlow<DocumentInitializationState> detectionStateFlow;
    /**
     * Read-only view of detectionStateFlow for observers; writes go through the mutable flow.
     */
    public final StateFlow<DocumentInitializationState> detectionState;
    /**
     * Created in onStartingFinished. If a ready frame reaches analyze before that, analyze throws
     * an uninitialized-property exception.
     */
    public DocumentDetector captureController;
    /**
     * Size of the on-screen view, combined with each frame's size, rotation and scaleType to
     * compute the preview layout.
     */
    public final ImageSize previewSize;
    public final PreviewView.ScaleType scaleType;
    /**
     * Only under STRICT does onStartingFinished add a check that the document fits the
     * placeholder.
     */
    public final ValidationStrictness validationMode;
    /**
     * Each non-null threshold adds one matching check in onStartingFinished; a null threshold
     * leaves that check out.
     */
    public final QualityAttributeThresholds qualityAttributeThresholds;
    /**
     * Selects which MRZ checks onStartingFinished appends: none, validity only, or validity plus
     * presence.
     */
    public final ValidationMode mrzValidation;
    /**
     * Passed unchanged into the detector configuration. It may be null, because the constructor
     * does not check it.
     */
    public final String scanKey;
    /**
     * Assigned by setUpPreview and read by onStartingFinished, which throws if it is still unset.
     */
    public DocumentPreview preview;
    public final StateFlow<DocumentProcessingState> uiState;
    /**
     * Mutable source of uiState. Every write in this code is a compare-and-set retry loop, so
     * updates from different coroutines are not lost.
     */
    public final MutableStateFlow<DocumentProcessingState> uiStateFlow;
    /**
     * Manual capture request flag. analyze clears it with compareAndSet(true, false), so each
     * request is consumed by at most one frame.
     */
    public final AtomicBoolean captureRequested;

    /**
     * Stores the configuration and creates both flows with their initial states; no camera or
     * detector work happens here.
     */
    public CameraScanPresenter(InitializationGate lifecycle, ExecutorService cameraExecutor, LifecycleCoroutineScope mainCoroutineScope, Context context, ImageSize previewSize, PreviewView.ScaleType scaleType, ValidationStrictness validationMode, QualityAttributeThresholds qualityAttributeThresholds, ValidationMode mrzValidation, String scanKey) {
        super(lifecycle, mainCoroutineScope, cameraExecutor);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(cameraExecutor, "cameraExecutor");
        Intrinsics.checkNotNullParameter(mainCoroutineScope, "mainCoroutineScope");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        Intrinsics.checkNotNullParameter(validationMode, "validationMode");
        Intrinsics.checkNotNullParameter(qualityAttributeThresholds, "qualityAttributeThresholds");
        Intrinsics.checkNotNullParameter(mrzValidation, "mrzValidation");
        this.context = context;
        this.previewSize = previewSize;
        this.scaleType = scaleType;
        this.validationMode = validationMode;
        this.qualityAttributeThresholds = qualityAttributeThresholds;
        this.mrzValidation = mrzValidation;
        this.scanKey = scanKey;
        // The null initial value means no preview geometry yet.
        MutableStateFlow<DocumentInitializationState> mutableDetectionState = StateFlowKt.MutableStateFlow(null);
        this.detectionStateFlow = mutableDetectionState;
        this.detectionState = FlowKt.asStateFlow(mutableDetectionState);
        MutableStateFlow<DocumentProcessingState> mutableUiState = StateFlowKt.MutableStateFlow(new DocumentProcessingState(null, 31));
        this.uiStateFlow = mutableUiState;
        this.uiState = FlowKt.asStateFlow(mutableUiState);
        this.captureRequested = new AtomicBoolean();
    }

    // Computes the preview layout from the first camera image and publishes it
    public static final void setUpPreview(CameraScanPresenter presenter, ImageProxy image) {
        // Calling getClass() here only forces a null check on presenter before any of its fields
        // are read.
        presenter.getClass();
        int width = image.getWidth();
        int height = image.getHeight();
        ImageSize imageSize = new ImageSize(width, height);
        // Converts the frame's reported rotation degrees into a Rotation for the layout
        // calculation.
        Rotation imageRotation = Rotation.Companion.fromDegrees(image.getImageInfo().getRotationDegrees());
        PreviewCalculator previewCalculator = new PreviewCalculator();
        Intrinsics.checkNotNullExpressionValue(previewCalculator, "create()");
        // Combines frame size, view size, rotation and scale type into the visible, placeholder
        // and detection rectangles used later.
        DocumentPreview documentPreview = previewCalculator.calculate(imageSize, presenter.previewSize, imageRotation, presenter.scaleType);
        Intrinsics.checkNotNullExpressionValue(documentPreview, "previewCalculator.calcul\u2026imageRotation, scaleType)");
        presenter.preview = documentPreview;
        RectangleTransformer transformer = RectangleTransformer.INSTANCE;
        NormalizedRectangle placeholder = documentPreview.placeholderNormalizedRectangle;
        Intrinsics.checkNotNullExpressionValue(placeholder, "preview.placeholderNormalizedRectangle");
        DocumentPreview preview = presenter.preview;
        if (preview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            preview = null;
        }
        NormalizedRectangle visible = preview.getVisibleNormalizedRectangle();
        Intrinsics.checkNotNullExpressionValue(visible, "preview.visibleNormalizedRectangle");
        // The placeholder is transformed against the visible rectangle. This gives the third
        // rectangle of the published geometry, next to the untransformed visible and placeholder
        // rectangles.
        NormalizedRectangle relativePlaceholder = transformer.transform(placeholder, visible);
        DocumentPreview preview2 = presenter.preview;
        if (preview2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            preview2 = null;
        }
        NormalizedRectangle visible2 = preview2.getVisibleNormalizedRectangle();
        Intrinsics.checkNotNullExpressionValue(visible2, "preview.visibleNormalizedRectangle");
        DocumentPreview preview3 = presenter.preview;
        if (preview3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            preview3 = null;
        }
        NormalizedRectangle placeholder2 = preview3.placeholderNormalizedRectangle;
        Intrinsics.checkNotNullExpressionValue(placeholder2, "preview.placeholderNormalizedRectangle");
        DocumentInitializationState previewGeometry = new DocumentInitializationState(visible2, placeholder2, relativePlaceholder);
        // Both updates are launched on the main scope. The first publishes the geometry, and the
        // second replaces the UI state with a fresh one holding the READY event.
        BuildersKt.launch(presenter.getMainCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewUpdater(presenter, previewGeometry, null));
        BuildersKt.launch(presenter.getMainCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetStateUpdater(presenter, null));
    }

    /**
     * Handles one camera frame. When the lifecycle is ready, it pauses the lifecycle and runs the
     * detector on the frame. It stops the camera when a result exists or a manual capture was
     * requested, then publishes the outcome on the main scope and resumes. In every case it then
     * hands the frame to a preview setup task and closes the frame last.
     */
    @Override
    public final void analyze(ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");
        if (getLifecycle().isReady()) {
            getLifecycle().pause();
            // Image timestamps are in nanoseconds, so dividing by 1,000,000 gives milliseconds.
            // For example, 2,500,000,000 ns becomes 2500 ms, matching the millisecond durations
            // the detector compares against.
            long timestampMillis = image.getImageInfo().getTimestamp() / 1000000L;
            BgraRawImage bgraRawImage = ImageProxyConverter.toBgraRawImage(image);
            // The sample also carries the latest capture result from the base session, which the
            // detector stores with the frame metadata.
            DocumentDetector.Sample sample = new DocumentDetector.Sample(timestampMillis, bgraRawImage, getCaptureResult());
            DocumentDetector autoCaptureController = this.captureController;
            if (autoCaptureController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("documentAutoCaptureController");
                autoCaptureController = null;
            }
            DocumentDetector.ProcessingResult result = autoCaptureController.process(sample);
            // Reads and clears the request in one atomic step, so a pending request is acted on by
            // just this frame.
            boolean requested = this.captureRequested.compareAndSet(true, false);
            // Either an automatic result or a manual request ends the session, and the stop is
            // requested before the outcome is published.
            if (requested || result.getResult() != null) {
                CameraLifecycle.Defaults.requestStop(getLifecycle(), null, 1, null);
            }
            DocumentAutoCaptureResult captureResult;
            // A manual request builds its result from this frame's detection through evaluate,
            // even if the validators rejected the frame. Otherwise the result is the detector's
            // own, which stays null until auto capture finishes.
            if (requested) {
                DocumentDetector autoCaptureController2 = this.captureController;
                if (autoCaptureController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("documentAutoCaptureController");
                    autoCaptureController2 = null;
                }
                captureResult = autoCaptureController2.evaluate(result.getDetection());
            } else {
                captureResult = result.getResult();
            }
            // The state update receives this frame's result and processing output as captured
            // values, so later frames cannot change what it publishes.
            BuildersKt.launch(getMainCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetectionStateUpdater(this, captureResult, result, null));
            getLifecycle().resume();
        }
        // The preview is sized from the first frame while it is still open. The frame is then
        // closed on every path, including when the lifecycle was not ready.
        getLifecycle().start(new PreviewSetupTask(this, image));
        image.close();
    }

    /**
     * Builds the ordered validator list from the thresholds, strictness and MRZ mode, then creates
     * captureController over the preview's detection rectangle. It must run after setUpPreview,
     * because it throws if preview is unset.
     */
    @Override
    public final void onStartingFinished() {
        ValidationStrictness validationMode = this.validationMode;
        DocumentPreview preview = this.preview;
        DocumentPreview currentPreview = null;
        if (preview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            preview = null;
        }
        QualityAttributeThresholds qualityAttributeThresholds = this.qualityAttributeThresholds;
        ValidationMode mrzValidation = this.mrzValidation;
        Intrinsics.checkNotNullParameter(validationMode, "validationMode");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(qualityAttributeThresholds, "qualityAttributeThresholds");
        Intrinsics.checkNotNullParameter(mrzValidation, "mrzValidation");
        // Validators are appended in a fixed order: detection confidence, bounds, size, fit,
        // sharpness, low brightness, high brightness, hotspots, then the MRZ checks.
        ArrayList validators = new ArrayList();
        Number minConfidence = qualityAttributeThresholds.getMinConfidence();
        if (minConfidence != null) {
            validators.add(new DocumentNotDetectedCheck(minConfidence.doubleValue()));
        }
        // The bounds check is the one validator added regardless of configuration.
        validators.add(new DocumentOutOfBoundsCheck(0.0d, 1, null));
        Number minSize = qualityAttributeThresholds.getMinSize();
        if (minSize != null) {
            validators.add(new DocumentTooSmallCheck(minSize.doubleValue()));
        }
        // The fit check's target is the placeholder transformed against the detection rectangle,
        // which is the same area the detector is configured with below.
        if (validationMode == ValidationStrictness.STRICT) {
            RectangleTransformer transformer = RectangleTransformer.INSTANCE;
            NormalizedRectangle placeholder = preview.placeholderNormalizedRectangle;
            Intrinsics.checkNotNullExpressionValue(placeholder, "preview.placeholderNormalizedRectangle");
            NormalizedRectangle detectionRectangle = preview.getDetectionNormalizedRectangle();
            Intrinsics.checkNotNullExpressionValue(detectionRectangle, "preview.detectionNormalizedRectangle");
            validators.add(new DocumentNotFittingCheck(transformer.transform(placeholder, detectionRectangle), 0.0d, 2, null));
        }
        Number minSharpness = qualityAttributeThresholds.getMinSharpness();
        if (minSharpness != null) {
            validators.add(new SharpnessTooLowCheck(minSharpness.doubleValue()));
        }
        // A brightness interval contributes two checks, one for its minimum and one for its
        // maximum.
        DoubleRange brightnessInterval = qualityAttributeThresholds.getBrightnessInterval();
        if (brightnessInterval != null) {
            validators.add(new BrightnessTooLowCheck(brightnessInterval.getMinimum()));
        }
        DoubleRange brightnessInterval2 = qualityAttributeThresholds.getBrightnessInterval();
        if (brightnessInterval2 != null) {
            validators.add(new BrightnessTooHighCheck(brightnessInterval2.getMaximum()));
        }
        Number maxHotspotsScore = qualityAttributeThresholds.getMaxHotspotsScore();
        if (maxHotspotsScore != null) {
            validators.add(new HotspotsScoreTooHighCheck(maxHotspotsScore.doubleValue()));
        }
        ArrayList list = new ArrayList();
        // VALIDATE_IF_PRESENT checks MRZ validity only, and VALIDATE_ALWAYS also requires an MRZ
        // to be present. Any other mode adds no MRZ check.
        switch (mrzValidation) {
            case VALIDATE_IF_PRESENT:
                list.add(new MrzNotValidCheck(null, 1, null));
                break;
            case VALIDATE_ALWAYS:
                list.add(new MrzNotValidCheck(null, 1, null));
                list.add(new MrzNotPresentCheck(null, 1, null));
                break;
            default:
                break;
        }
        validators.addAll(list);
        // Copies the list, so later changes to validators do not reach the detector.
        List validatorList = CollectionsKt.toList(validators);
        Context context = this.context;
        DocumentPreview storedPreview = this.preview;
        if (storedPreview == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
        } else {
            currentPreview = storedPreview;
        }
        // The detector is limited to the preview's detection rectangle and receives the scan key
        // unchanged.
        this.captureController = DetectorFactory.create(new DocumentDetector.Configuration(context, validatorList, 0, 0, currentPreview.getDetectionNormalizedRectangle(), this.scanKey, 12, null));
    }

    /**
     * Marks an event as handled by moving it from the pending events set to the consumed set. It
     * retries the compare-and-set until no concurrent update interferes. Removing an absent event
     * leaves the pending set unchanged, and adding an already consumed event leaves the consumed
     * set unchanged.
     */
    public final void sendEvent(ProcessingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        MutableStateFlow stateFlow = this.uiStateFlow;
        while (true) {
            Object value = stateFlow.getValue();
            DocumentProcessingState currentState = (DocumentProcessingState) value;
            if (stateFlow.compareAndSet(value, DocumentProcessingState.copy(currentState, null, null, null, SetsKt.minus(this.uiState.getValue().events, event), SetsKt.plus(this.uiState.getValue().consumedEvents, event), 7))) {
                return;
            }
        }
    }
}
