/*
 * Runs face auto-capture on top of a camera preview. onCreate reads a Configuration, and
 * onViewCreated binds the detection overlay, the placeholder and the instruction views. A
 * presenter is built lazily the first time the camera callbacks or the analysis executor are asked
 * for. Its detection and uiState flows are collected while the fragment is STARTED, and they drive
 * the overlay geometry, the placeholder look, the instruction text and the subclass callbacks
 * onCandidate and onCaptured. Calls to startCapture or setTorchEnabled made before the presenter
 * exists are stored as pending requests and applied when the presenter reports READY.
 */
package face.autocapture

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.camera2.CameraCallbacks
import app.camera2.CameraConfig
import app.camera2.CameraFacing
import app.camera2.CameraPreviewFragment
import app.camera2.InitializationGate
import app.camera2.PreviewScaleType
import app.capture.CaptureMode
import app.capture.CaptureRequest
import app.res.ids.LayoutIds
import app.res.ids.R
import face.autocapture2.FaceAutoCaptureReason
import face.capture.AnalyzerConfiguration
import face.capture.CaptureStatus
import face.capture.DetectionViewHolder
import face.capture.FaceAutoCapturePresenter
import face.capture.FaceAutoCaptureUiState
import face.capture.FaceCaptureListener
import face.capture.InstructionView
import face.capture.PlaceholderViewHolder
import face.capture.ValidatorMessages
import capture.CaptureStage
import capture.CapturePreviewGeometry
import geometry.NormalizedRectangle
import image.ImageSize
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import sdk.LibraryChecks
import sdk.LibraryId
import ui.color.ColorRes

abstract class FaceAutoCaptureFragment : CameraPreviewFragment() {

    /**
     * Resolved settings for one fragment. cameraConfiguration is declared in the body, not the
     * constructor, so it is built from the constructor values and always uses LibraryId.FACE_LITE.
     * As a data class, equals and copy only consider the constructor parameters.
     */
    data class Configuration(
        val cameraFacing: CameraFacing = CameraFacing.FRONT,
        val cameraPreviewScaleType: PreviewScaleType = PreviewScaleType.FIT,
        val isTorchEnabled: Boolean = false,
        val captureMode: CaptureMode = CaptureMode.AUTO_CAPTURE,
        val qualityAttributeThresholds: QualityAttributeThresholds = FaceAutoCaptureDefaults.getDefaultQualityAttributeThresholds(),
        val isPlaceholderVisible: Boolean = true,
        val isDetectionLayerVisible: Boolean = false,
        val sessionToken: String? = null
    ) {
        val cameraConfiguration = CameraConfig(
            LibraryId.FACE_LITE,
            cameraFacing,
            cameraPreviewScaleType,
            null,
            isTorchEnabled
        )
    }

    private lateinit var contentLayout: ConstraintLayout

    private lateinit var detectionLayer: DetectionViewHolder

    private lateinit var instruction: InstructionView

    private lateinit var facePlaceholder: PlaceholderViewHolder

    /**
     * Set in onCreate. Every later read uses !!, so any access before onCreate throws a
     * NullPointerException.
     */
    private var configuration: Configuration? = null

    /**
     * Gates whether uiState emissions reach the overlay, the instructions and the subclass
     * callbacks. startCapture clears it and startProcessor sets it.
     */
    private var captureStarted = false

    /**
     * Set when startCapture runs before the presenter exists. It is consumed by the first READY
     * event.
     */
    private var pendingStart = false

    /**
     * Kept as a Lazy so stopAsync, setTorchEnabled and startCapture can check isInitialized()
     * without forcing creation. The first read of analyzer builds the presenter from the current
     * previewView size.
     */
    private val analyzerDelegate = lazy { createProcessor() }

    private val analyzer: FaceCaptureListener
        get() = analyzerDelegate.value

    /**
     * A default CaptureRequest means nothing is pending. applyPendingTorch acts only when
     * isRequested is true, then puts a fresh default back.
     */
    private var pendingTorch = CaptureRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // readConfiguration is open, so subclasses can supply the configuration instead of
        // fragment arguments.
        configuration = readConfiguration()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.first, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! fails immediately if the inflated layout has no content view.
        contentLayout = view.findViewById(R.id.content)!!
        detectionLayer = DetectionViewHolder(
            view.findViewById(R.id.detection),
            configuration!!.cameraConfiguration.facing
        )
        facePlaceholder = PlaceholderViewHolder(view.findViewById(R.id.placeholder))
        instruction = InstructionView(
            requireContext(),
            view.findViewById(R.id.instruction),
        )
    }

    override val cameraConfig: CameraConfig
        get() = configuration!!.cameraConfiguration

    /**
     * Reading this property forces creation of the lazy presenter, which is also the object
     * returned here.
     */
    override val cameraCallbacks: CameraCallbacks
        get() = analyzer

    /**
     * Returns the presenter's own single-thread executor, so camera frames are analyzed one at a
     * time.
     */
    override val analysisExecutor: Executor
        get() = analyzer.executor

    companion object

    /**
     * The preview size is captured once, here. The presenter never sees later changes to the
     * previewView dimensions.
     */
    private fun createProcessor(): FaceCaptureListener {
        checkPreviewViewSize()

        val size = ImageSize(
            previewView.width,
            previewView.height
        )
        val scaleType = configuration!!.cameraConfiguration.previewScaleType.scaleType
        val captureMode = configuration!!.captureMode
        val qualityAttributeThresholds = configuration!!.qualityAttributeThresholds
        val sessionToken = configuration!!.sessionToken
        val scope = lifecycleScope
        val configuration = AnalyzerConfiguration(
            size,
            scaleType,
            captureMode,
            qualityAttributeThresholds,
            sessionToken,
            scope
        )
        val initializationGate = InitializationGate()
        // The single-thread executor is created once per fragment, because createProcessor runs
        // only through the lazy delegate.
        val executor = Executors.newSingleThreadExecutor()

        // Both flow observers are launched in also, so UI collection is set up before the first
        // caller receives the presenter.
        return FaceAutoCapturePresenter(
            initializationGate,
            executor,
            scope,
            size,
            scaleType,
            captureMode,
            qualityAttributeThresholds,
            sessionToken,
        ).also { analyzer ->
            analyzer.observeInitializationState()
            analyzer.observeProcessingState()
        }
    }

    /**
     * Casts the receiver to FaceAutoCapturePresenter, so any other FaceCaptureListener
     * implementation throws ClassCastException. repeatOnLifecycle cancels collection on stop and
     * restarts it on start.
     */
    private fun FaceCaptureListener.observeInitializationState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                (this@observeInitializationState as FaceAutoCapturePresenter).detection.collect {
                    // Null geometry emissions are ignored, which leaves the previous rectangle and
                    // placeholder size in place.
                    if (it != null) {
                        setDetectionRectangle((it as CapturePreviewGeometry).placeholder)
                        setPlaceholderSize(it.placeholderSize)
                    }
                }
            }
        }
    }

    /**
     * READY is handled before the captureStarted check. Example: startCapture before the presenter
     * existed sets pendingStart. READY then calls startProcessor, which sets captureStarted, so
     * the same emission goes on to the capture, overlay and candidate handling.
     */
    private fun FaceCaptureListener.observeProcessingState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                (this@observeProcessingState as FaceAutoCapturePresenter).uiState.collect {
                    it as FaceAutoCaptureUiState
                    handleReadyState(it)
                    if (captureStarted) {
                        handleCapturedState(it)
                        updateState(it)
                        val detection = it.detection
                        if (detection != null) {
                            onCandidate(detection)
                        }
                    }
                }
            }
        }
    }

    private fun handleReadyState(state: FaceAutoCaptureUiState) {
        // After applying the pending start and torch, the handled READY event is passed back to
        // the presenter through dispatchEvent.
        if (CaptureStatus.READY in state.events) {
            applyPendingState()
            (analyzer as FaceAutoCapturePresenter).dispatchEvent(CaptureStatus.READY)
        }
    }

    private fun handleCapturedState(state: FaceAutoCaptureUiState) {
        if (CaptureStatus.CAPTURED in state.events) {
            // A CAPTURED event is expected to carry a result. A null result throws here, before
            // the event is dispatched back.
            onCaptured(state.result!!)
            (analyzer as FaceAutoCapturePresenter).dispatchEvent(CaptureStatus.CAPTURED)
        }
    }

    private fun applyPendingState() {
        startPendingCapture()
        applyPendingTorch()
    }

    private fun applyPendingTorch() {
        if (pendingTorch.isRequested) {
            // The stored request's isObjectPresenceRequired value is what reaches enableTorch.
            enableTorch(pendingTorch.isObjectPresenceRequired)
            pendingTorch = CaptureRequest()
        }
    }

    private fun setDetectionRectangle(rectangle: NormalizedRectangle?) {
        // When the detection layer is hidden, the rectangle is never stored. updateState therefore
        // finds it null.
        if (configuration!!.isDetectionLayerVisible) {
            detectionLayer.detectionRectangle = rectangle
        }
    }

    private fun setPlaceholderSize(size: Double) {
        if (configuration!!.isPlaceholderVisible) {
            facePlaceholder.placeholderView.setup(size)
        }
    }

    private fun startPendingCapture() {
        if (pendingStart) {
            // The flag is cleared after starting, so later READY events do not start the presenter
            // again.
            startProcessor()
            pendingStart = false
        }
    }

    private fun startProcessor() {
        captureStarted = true
        analyzer.requestStart()
    }

    /**
     * Updates three things from one state: the detection overlay, the placeholder appearance and,
     * in auto-capture mode only, the instruction text and colors.
     */
    private fun updateState(state: FaceAutoCaptureUiState) {
        if (configuration!!.isDetectionLayerVisible) {
            with(detectionLayer) {
                val detectionRectangle = detectionRectangle
                val detection = state.detection
                // The overlay is shown only in PRE_CANDIDATE_SELECTION with both a stored
                // rectangle and a detection. Every other case hides it.
                if (detectionRectangle != null && detection != null && state.phase == CaptureStage.PRE_CANDIDATE_SELECTION) {
                    val position = detection.face?.faceBox
                    if (position != null) {
                        // For the front camera the face center is mirrored, then expressed
                        // relative to the detection rectangle.
                        val center = position.center.let {
                            if (cameraFacing == CameraFacing.FRONT) {
                                it.mirrored()
                            } else {
                                it
                            }
                        }.relativeTo(detectionRectangle)

                        // Example: a scaled eye distance of 0.2 and a rectangle width of 0.5 give
                        // a stroke width of 0.2 / 0.5 * 4.0 = 1.6.
                        val desiredEyeDistance = detection.bgraRawImage.size.scale(position.distance)
                        // Stroke width scaled to the size of the detection rectangle
                        val strokeWidth = desiredEyeDistance / detectionRectangle.width * 4.0
                        detectionView.setDetection(center, strokeWidth)
                        detectionView.visibility = View.VISIBLE
                    } else {
                        detectionView.visibility = View.GONE
                    }
                } else {
                    detectionView.visibility = View.GONE
                }
            }
        }

        with(facePlaceholder) {
            // The candidate-selection look appears only in CANDIDATE_SELECTION while there is no
            // result yet. Otherwise the default look is shown.
            if (state.phase == CaptureStage.CANDIDATE_SELECTION) {
                if (state.result == null) {
                    placeholderView.showCandidateSelection()
                } else {
                    placeholderView.showDefault()
                }
            } else {
                placeholderView.showDefault()
            }
        }

        // In any other capture mode, the instruction view is never touched.
        if (configuration!!.captureMode == CaptureMode.AUTO_CAPTURE) {
            with(instruction) {
                val detection = state.detection
                if (state.phase == CaptureStage.PRE_CANDIDATE_SELECTION && state.result == null && detection != null) {
                    val validatorIdentifiers = detection.validatorIdentifiers
                    var instructionMessageRes: Int? = null
                    // Only the first validator identifier is used. valueOf throws
                    // IllegalArgumentException for a string that is not a FaceAutoCaptureReason
                    // name. A reason missing from the map yields null.
                    if (validatorIdentifiers.isNotEmpty()) {
                        instructionMessageRes = ValidatorMessages.validatorMessageMap[
                            FaceAutoCaptureReason.valueOf(
                                validatorIdentifiers.first()
                            )
                        ] as Int?
                    }
                    // The text is rewritten only when messageTracker.isNewMessage accepts the id.
                    if (messageTracker.isNewMessage(instructionMessageRes)) {
                        // The non-null assertion relies on isNewMessage rejecting a null id.
                        text.setText(instructionMessageRes!!)
                        text.visibility = View.VISIBLE
                    }
                } else if (state.phase != CaptureStage.CANDIDATE_SELECTION || state.result != null) {
                    // This runs outside pre-selection unless the state is CANDIDATE_SELECTION with
                    // no result. Resetting the tracker lets the next pre-selection message count
                    // again.
                    messageTracker.reset()
                    text.visibility = View.GONE
                } else {
                    text.setText(R.string.instruction_candidate_selection)
                    text.visibility = View.VISIBLE
                }

                when {
                    // Colors depend on phase alone, so the candidate-selection colors stay even
                    // after a result exists.
                    state.phase == CaptureStage.CANDIDATE_SELECTION -> {
                        setColors(ColorRes.candidateSelectionForeground, ColorRes.candidateSelectionBackground)
                    }
                    else -> {
                        setColors(ColorRes.defaultForeground, ColorRes.defaultBackground)
                    }
                }
            }
        }
    }

    /**
     * API 33 and above use the typed getSerializable. Older versions cast with as?, so a wrong
     * type becomes null. A missing or wrong value fails requireNotNull with
     * IllegalArgumentException. captureMode and isPlaceholderVisible are not copied, so they keep
     * AUTO_CAPTURE and true.
     */
    open fun readConfiguration(): Configuration {
        val configuration = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("configuration", FaceAutoCaptureConfiguration::class.java)
            } else {
                getSerializable("configuration") as? FaceAutoCaptureConfiguration
            }
        }
        requireNotNull(configuration) {
            "Missing `Configuration'. You should override `provideConfiguration()` method or you can set fragment arguments with `FaceAutoCaptureConfiguration` instance under `FaceAutoCaptureFragment.CONFIGURATION` key."
        }
        return Configuration(
            cameraFacing = configuration.cameraFacing,
            cameraPreviewScaleType = configuration.cameraPreviewScaleType,
            isTorchEnabled = configuration.isTorchEnabled,
            qualityAttributeThresholds = configuration.qualityAttributeThresholds,
            isDetectionLayerVisible = configuration.isDetectionLayerVisible,
            sessionToken = configuration.sessionToken
        )
    }

    abstract fun onCandidate(candidate: FaceAutoCaptureDetection)

    abstract fun onCaptured(result: FaceAutoCaptureResult)

    /**
     * Does nothing, and never calls onStopped, if the presenter was never created. Otherwise
     * onStopped runs in a coroutine launched on scope once the stop completes.
     */
    fun stopAsync(onStopped: () -> Unit) {
        if (analyzerDelegate.isInitialized()) {
            analyzer.requestStop {
                scope.launch {
                    onStopped.invoke()
                }
            }
        }
    }

    /**
     * With a presenter, the torch changes at once. Without one, the request is held in
     * pendingTorch until READY.
     */
    fun setTorchEnabled(enabled: Boolean) {
        if (analyzerDelegate.isInitialized()) {
            enableTorch(enabled)
        } else {
            pendingTorch = CaptureRequest(true, enabled)
        }
    }

    /**
     * Clearing captureStarted pauses UI updates until startProcessor runs. If the presenter
     * already exists, it starts at once even if it has not reported READY. Otherwise the start
     * waits for READY.
     */
    fun startCapture() {
        LibraryChecks.requireActivated(LibraryId.FACE_LITE)
        captureStarted = false
        if (analyzerDelegate.isInitialized()) {
            startProcessor()
        } else {
            pendingStart = true
        }
    }

}
