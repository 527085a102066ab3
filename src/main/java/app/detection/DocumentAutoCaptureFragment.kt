package app.detection

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.camera2.CameraCallbacks
import app.camera2.CameraConfig
import app.camera2.CameraFacing
import app.camera2.CameraPreviewFragment
import app.camera2.InitializationGate
import app.camera2.PreviewScaleType
import app.color.ColorRes
import app.valvono.CameraScanPresenter
import app.valvono.CameraScanner
import app.valvono.CaptureFailureMessages
import app.valvono.CaptureFailureReason
import app.valvono.DetectionViewState
import app.valvono.DocumentAutoCaptureAnalyzerConfiguration
import app.valvono.DocumentPlaceholder
import app.valvono.DocumentProcessingState
import app.valvono.InstructionPresenter
import app.valvono.ProcessingEvent
import app.document.DrawableIds
import app.document.LayoutIds
import app.document.StringIds
import com.bribetra.dot.document.autocapture.ui.DetectionView
import com.bribetra.dot.document.autocapture.ui.PlaceholderView
import image.ImageSize
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import sdk.LibraryChecks
import sdk.LibraryId
import geometry.NormalizedRectangle

//region < DocumentAutoCaptureFragment >
/**
 * Abstract fragment that runs document auto capture on top of the camera preview.
 *
 * Use [startAutoCapture] and [stopAsync] to start and stop capture operations.
 */
abstract class DocumentAutoCaptureFragment : CameraPreviewFragment() {
    companion object {
        /**
         * Key used to store instance of [DocumentAutoCaptureConfiguration] to the [Bundle].
         */
        private const val CONFIGURATION = "configuration"
    }

    /**
     * Container [Layout] for the content part of [DocumentAutoCaptureFragment].
     */
    private lateinit var contentLayout: ConstraintLayout

    private lateinit var instructionPresenter: InstructionPresenter
    private lateinit var detectionLayer: DetectionViewState

    private lateinit var documentPlaceholder: DocumentPlaceholder

    private lateinit var configuration: Configuration

    private var captureStarted = false

    private var pendingCaptureStart = false

    private var pendingCaptureRequest = false

    private var previewStreamObserver: Observer<PreviewView.StreamState?>? = null

    /**
     * Created on first access, which also happens through cameraCallbacks and analysisExecutor.
     * Creation reads the preview view size, so it must not happen before the view is laid out. The
     * isInitialized checks elsewhere queue requests instead of forcing creation.
     */
    private val processorLazy = lazy { createProcessor() }

    private val processor: CameraScanner by processorLazy

    /**
     * Creates [Configuration] that will be applied to the [DocumentAutoCaptureFragment]. You should override
     * this method in case when you don't want to pass settings with fragment arguments with [CONFIGURATION] key.
     *
     * @return Configuration instance.
     */
    open fun provideConfiguration(): Configuration {
        val documentAutoCaptureConfiguration = arguments
            ?.let {
                // API 33 and later use the typed lookup. Older versions use a safe cast. On both
                // paths a value of the wrong type becomes null and ends in the exception below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        CONFIGURATION,
                        DocumentAutoCaptureConfiguration::class.java
                    )
                } else {
                    it.getSerializable(CONFIGURATION) as? DocumentAutoCaptureConfiguration
                }
            }
            ?: throw IllegalArgumentException(
                "Missing `Configuration'. You should override `provideConfiguration()` method or you can set fragment " +
                        "arguments with `DocumentAutoCaptureConfiguration` instance under `DocumentAutoCaptureFragment.CONFIGURATION` key."
            )

        return Configuration(
            cameraFacing = documentAutoCaptureConfiguration.cameraFacing,
            cameraPreviewScaleType = documentAutoCaptureConfiguration.cameraPreviewScaleType,
            isTorchEnabled = documentAutoCaptureConfiguration.isTorchEnabled,
            validationMode = documentAutoCaptureConfiguration.validationMode,
            qualityAttributeThresholds = documentAutoCaptureConfiguration.qualityAttributeThresholds,
            isDetectionLayerVisible = documentAutoCaptureConfiguration.isDetectionLayerVisible,
            mrzValidation = documentAutoCaptureConfiguration.mrzValidation,
            sessionToken = documentAutoCaptureConfiguration.sessionToken,
            placeholderType = documentAutoCaptureConfiguration.placeholderType
        )
    }

    /**
     * Requests a capture of the next frame, whatever its checks give. If the method is called after
     * successful camera initialization then the request is made immediately. Otherwise it is made
     * once the initialization finishes.
     */
    fun requestCapture() {
        // Checking the lazy first avoids creating the processor from here. Otherwise the request
        // is queued until READY.
        if (processorLazy.isInitialized()) {
            (processor as CameraScanPresenter).captureRequested.set(true)
        } else {
            pendingCaptureRequest = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which reads cameraFacing from it. An exception thrown by
        // provideConfiguration propagates out of onCreate.
        configuration =
            provideConfiguration()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentLayout = view.findViewById<ConstraintLayout>(DrawableIds.content)!!

        detectionLayer = DetectionViewState(
            view.findViewById<DetectionView>(DrawableIds.detection),
            configuration.cameraConfig.facing
        )

        documentPlaceholder = DocumentPlaceholder(view.findViewById<PlaceholderView>(DrawableIds.placeholder))

        instructionPresenter = InstructionPresenter(requireContext(), view.findViewById<TextView>(DrawableIds.instruction))
    }

    /**
     * Callback that will be invoked when a document is captured.
     *
     * @param document Captured document.
     */
    abstract fun onDocumentCaptured(document: DocumentAutoCaptureResult)

    /**
     * Callback that will be invoked with each available detection while the capture is running.
     */
    abstract fun onDetection(detection: DocumentDetection)

    /**
     * Creates [CameraConfig] for camera provider.
     */
    override val cameraConfig: CameraConfig
        get() = configuration.cameraConfig

    /**
     * [CameraCallbacks] instance backed by the processor.
     */
    override val cameraCallbacks: CameraCallbacks
        get() = processor

    /**
     * Executor used for the image analysis use case.
     */
    override val analysisExecutor: Executor
        get() = processor.executor

    /**
     * Starts automatic capture.
     */
    fun startAutoCapture() {
        LibraryChecks.requireActivated(LibraryId.DOCUMENT)

        // Cleared here and set again only when startCapture runs. While a start is still pending,
        // the processing observer handles only READY and skips overlays and callbacks.
        captureStarted = false

        if (processorLazy.isInitialized()) {
            startCapture()
        } else {
            pendingCaptureStart = true
        }
    }

    /**
     * Stops automatic capture and invokes [onStopped] afterwards.
     */
    fun stopAsync(onStopped: () -> Unit) {
        // If the processor was never created, nothing is stopped and onStopped is not invoked.
        if (processorLazy.isInitialized()) {
            processor.requestStop {
                // onStopped runs as a coroutine launched in scope rather than directly inside the
                // requestStop callback.
                scope.launch {
                    onStopped.invoke()
                }
            }
        }
    }

    /**
     * Applies the start and capture requests made before the processor was ready.
     */
    private fun finishInitialization() {
        // Capture is started before the pending capture request is applied.
        flushPendingCaptureStart()
        flushPendingCaptureRequest()
    }

    private fun startCapture() {
        captureStarted = true
        processor.requestStart()
    }

    /**
     * Starts capturing if `pendingCaptureStart` is `true`.
     *
     * Resets the flag eventually.
     */
    private fun flushPendingCaptureStart() {
        if (pendingCaptureStart) {
            startCapture()
            pendingCaptureStart = false
        }
    }

    /**
     * Requests a capture if `pendingCaptureRequest` is `true`.
     *
     * Resets the flag eventually.
     */
    private fun flushPendingCaptureRequest() {
        if (pendingCaptureRequest) {
            (processor as CameraScanPresenter).captureRequested.set(true)
            pendingCaptureRequest = false
        }
    }

    private fun updateOverlay(state: DocumentProcessingState) {
        updateDetectionLayer(state)
        updatePlaceholder(state)
        updateInstruction(state)
        updateBackground(state)
    }

    /**
     * Updates the detection view from the detected document position.
     *
     * Hides the view if no detection is available.
     *
     * @param state [DocumentProcessingState] to observe.
     */
    private fun updateDetectionLayer(state: DocumentProcessingState) {
        // With the layer disabled, visibility is never touched here. currentRectangle also stays
        // unset, because updateDetectionRectangle applies the same check.
        if (configuration.isDetectionLayerVisible) {
            detectionLayer.currentRectangle?.let { rectangle ->
                if (state.detection?.validatorIdentifiers?.contains("DOCUMENT_NOT_DETECTED") == false && state.stage == SelectionStage.PRE_CANDIDATE_SELECTION) {
                    state.detection?.document?.let { document ->
                        val position = if (detectionLayer.cameraFacing == CameraFacing.FRONT) {
                            // With the front camera, the position passes through
                            // alignWithCameraFacing before it is rebased onto the visible
                            // rectangle.
                            document.position.alignWithCameraFacing()
                        } else {
                            document.position
                        }

                        detectionLayer.detectionView.setDetectionPosition(position.rebase(rectangle))
                        detectionLayer.detectionView.visibility = View.VISIBLE
                    } ?: kotlin.run {
                        detectionLayer.detectionView.visibility = View.GONE
                    }
                } else {
                    detectionLayer.detectionView.visibility = View.GONE
                }
            } ?: kotlin.run {
                detectionLayer.detectionView.visibility = View.GONE
            }
        }
    }

    private fun updatePlaceholder(state: DocumentProcessingState) {
        if (state.stage == SelectionStage.CANDIDATE_SELECTION && state.model == null) {
            documentPlaceholder.placeholderView.activate()
        } else {
            documentPlaceholder.placeholderView.deactivate()
        }
    }

    private fun updateInstruction(state: DocumentProcessingState) {
        if (state.stage == SelectionStage.PRE_CANDIDATE_SELECTION && state.model == null && state.detection != null) {
            val validatorIdentifiers = state.detection.validatorIdentifiers
            // The first failed validator decides which message is shown
            val messageKey = if (validatorIdentifiers.isNotEmpty()) {
                // valueOf throws IllegalArgumentException for an identifier that is not a
                // CaptureFailureReason name. A reason missing from the messages map yields a null
                // key.
                CaptureFailureMessages.failureMessages[CaptureFailureReason.valueOf(validatorIdentifiers[0])] as Int?
            } else {
                null
            }

            if (instructionPresenter.hint.accepts(messageKey)) {
                // The `!!` relies on accepts returning true only for a non-null key.
                instructionPresenter.label.setText(messageKey!!)
                instructionPresenter.label.visibility = View.VISIBLE
            }
        } else if (state.stage == SelectionStage.CANDIDATE_SELECTION && state.model == null) {
            instructionPresenter.label.setText(StringIds.instruction)
            instructionPresenter.label.visibility = View.VISIBLE
        } else {
            // The hint is reset whenever no instruction label is shown.
            instructionPresenter.hint.reset()
            instructionPresenter.label.visibility = View.GONE
        }
    }

    private fun updateBackground(state: DocumentProcessingState) {
        // Candidate selection uses the highlight/normal pair. Every other stage uses muted/subtle.
        val (detectionBg, captureBg) = when (state.stage == SelectionStage.CANDIDATE_SELECTION) {
            true -> ColorRes.highlight to ColorRes.normal

            false -> ColorRes.muted to ColorRes.subtle
        }

        instructionPresenter.setColors(detectionBg, captureBg)
    }

    /**
     * Create and initialize [CameraScanner]
     */
    private fun createProcessor(): CameraScanner {
        // Must pass before the size is read. imageSize is captured once here, so later preview
        // resizes do not reach the processor.
        checkPreviewViewSize()

        val imageSize = ImageSize(previewView.width, previewView.height)

        val context = requireContext()
        val scaleType = configuration.cameraConfig.previewScaleType.scaleType
        val validationMode = configuration.validationMode
        val qualityAttributeThresholds = configuration.qualityAttributeThresholds
        val mrzValidation = configuration.mrzValidation
        val sessionToken = configuration.sessionToken
        // lifecycleScope is shared with both observers below. Its work is cancelled when the
        // fragment's lifecycle is destroyed.
        val coroutineContext = lifecycleScope

        val configuration = DocumentAutoCaptureAnalyzerConfiguration(
            context,
            imageSize,
            scaleType,
            validationMode,
            qualityAttributeThresholds,
            mrzValidation,
            sessionToken,
            coroutineContext
        )

        val initializationGate = InitializationGate()
        // A single thread means analysis frames are handled one at a time, in submission order.
        // This executor is also returned as analysisExecutor.
        val executor = Executors.newSingleThreadExecutor()

        return CameraScanPresenter(
            initializationGate,
            executor,
            coroutineContext,
            context,
            imageSize,
            scaleType,
            validationMode,
            qualityAttributeThresholds,
            mrzValidation,
            sessionToken
        ).apply {
            // Both observers are registered as soon as the processor exists, so the first READY
            // event is not missed.
            observeInitializationState(this)
            observeProcessingState(this)
        }
    }

    /**
     * Observes the initialization state.
     *
     * Applies the detection rectangle, the placeholder and the focus area once they are available.
     */
    private fun observeInitializationState(processor: CameraScanner) {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts from the flow's current state each time
            // the fragment starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                (processor as CameraScanPresenter).detectionState.collect { state ->
                    if (state != null) {
                        updateDetectionRectangle(state.visibleNormalizedRectangle)
                        showPlaceholder(
                            normalizedRectangle = state.placeholderInVisibleRectangle,
                            placeholderType = configuration.placeholderType
                        )
                        // Every non-null state replaces the stream observer bound to the
                        // fragment's lifecycle.
                        observePreviewStreamState(state.placeholderNormalizedRectangle)
                    }
                }
            }
        }
    }

    /**
     * Collects the processing state.
     *
     * Handles the initialization and the following detection and capture events.
     */
    private fun observeProcessingState(processor: CameraScanner) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                (processor as CameraScanPresenter).uiState.collect { state ->
                    handleReadyState(state)

                    // Until capture has started, CAPTURED events, overlay updates and
                    // onDetection are all skipped.
                    if (captureStarted) {
                        handleCapturedState(state)
                        updateOverlay(state)
                        // Called for every state that carries a detection, not only for rejected
                        // frames.
                        state.detection?.let { onDetection(it) }
                    }
                }
            }
        }
    }

    private fun updateDetectionRectangle(detection: NormalizedRectangle) {
        if (configuration.isDetectionLayerVisible) {
            detectionLayer.currentRectangle = detection
        }
    }

    private fun showPlaceholder(
        normalizedRectangle: NormalizedRectangle,
        placeholderType: CornerDetectionMode
    ) {
        documentPlaceholder.placeholderView.setPlaceholder(normalizedRectangle, placeholderType)
    }

    private fun handleReadyState(state: DocumentProcessingState) {
        if (state.events.contains(ProcessingEvent.READY)) {
            // Queued start and capture requests are applied before READY is sent back to the
            // presenter.
            finishInitialization()

            (processor as CameraScanPresenter).sendEvent(ProcessingEvent.READY)
        }
    }

    private fun handleCapturedState(state: DocumentProcessingState) {
        if (state.events.contains(ProcessingEvent.CAPTURED)) {
            // A CAPTURED event is expected to arrive with a non-null model. A null model throws
            // here.
            onDocumentCaptured(state.model!!)

            (processor as CameraScanPresenter).sendEvent(ProcessingEvent.CAPTURED)
        }
    }

    private fun observePreviewStreamState(placeholderNormalizedRectangle: NormalizedRectangle) {
        val observer = Observer<PreviewView.StreamState?> { streamState ->
            if (streamState == PreviewView.StreamState.STREAMING) {
                focusOnArea(placeholderNormalizedRectangle)
            }
        }

        previewStreamObserver?.let { previewView.previewStreamState.removeObserver(it) }
        previewStreamObserver = observer
        previewView.previewStreamState.observe(this, observer)
    }

    data class Configuration(
        val cameraFacing: CameraFacing = CameraFacing.BACK,
        val cameraPreviewScaleType: PreviewScaleType = PreviewScaleType.FIT,
        val isTorchEnabled: Boolean = false,
        val validationMode: ValidationStrictness = ValidationStrictness.STANDARD,
        val qualityAttributeThresholds: QualityAttributeThresholds = DefaultQualityThresholds.getDefaults(),
        val isDetectionLayerVisible: Boolean = false,
        val mrzValidation: ValidationMode = ValidationMode.NONE,
        val sessionToken: String? = null,
        val placeholderType: CornerDetectionMode = CornerDetectionMode.CORNERS_ONLY
    ) {
        /**
         * Computed once when the Configuration is constructed, so it always reflects the
         * constructor values.
         */
        val cameraConfig = CameraConfig(LibraryId.DOCUMENT, cameraFacing, cameraPreviewScaleType, null, isTorchEnabled)
    }

}
//endregion
