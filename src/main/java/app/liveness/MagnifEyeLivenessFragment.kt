/*
 * Runs a two-stage face liveness capture on top of a camera preview: first a distant face, then a
 * close-up eye image. The configuration is read in onCreate and the views are bound in
 * onViewCreated. The presenter is built lazily the first time session is read, either by the
 * camera-side overrides or by startLiveness, and building it starts two collectors. The detection
 * stream sets the placeholder geometry and builds the animation controller. The uiState stream
 * handles events, sends each handled event back to the presenter through sendEvent, renders the
 * views, and passes captures to subclasses through the two abstract callbacks.
 */
package app.liveness

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.camera2.CameraCallbacks
import app.camera2.CameraConfig
import app.camera2.CameraFacing
import app.camera2.CameraPreviewFragment
import app.camera2.InitializationGate
import app.camera2.PreviewScaleType
import app.res.colors.ColorRes
import app.res.ids.LayoutIds
import app.res.ids.R
import app.res.ids.StringIds
import face.autocapture.FaceAutoCaptureDetection
import face.autocapture2.FaceAutoCaptureReason
import face.capture.DetectionViewHolder
import face.capture.EyeImageViewHolder
import face.capture.EyePreviewController
import face.capture.InstructionView
import face.capture.LivenessPresenter
import face.capture.PlaceholderViewHolder
import face.capture.ValidatorMessages
import geometry.NormalizedRectangle
import magnifeye.LivenessPhase as FaceCapturePhase
import capture.CapturePreviewGeometry
import magnifeye.MagnifEyeUiState as LivenessState
import image.ImageSize
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import sdk.LibraryChecks
import sdk.LibraryId

/**
 * Subclasses supply the two capture callbacks. The cameraCallbacks, cameraConfig and
 * analysisExecutor overrides below are what the parent camera fragment reads from this class.
 */
abstract class MagnifEyeLivenessFragment : CameraPreviewFragment() {

    /**
     * The session is created on first access of session. createSession reads the preview size
     * and configuration, so nothing may touch session before onCreate has run and the preview
     * view has been measured.
     */
    private val sessionLazy = lazy(::createSession)
    /**
     * Any read of this property builds the presenter if it does not exist yet, so it must not be
     * read before the preview has been measured.
     */
    private val session get() = sessionLazy.value
    /**
     * Stays false until startSession runs. Until then the uiState collector acts only on READY and
     * skips callbacks and rendering.
     */
    private var started = false

    /**
     * Records a startLiveness call made before the presenter existed. startIfPending consumes it
     * when a READY event arrives.
     */
    private var startPending = false

    /**
     * Stays null until the first non-null detection arrives. Because onStartedState dereferences
     * it with !!, the STARTED, DISTANT_FACE_CAPTURED and CLOSE_UP_PHASE_START_REQUESTED events
     * need a detection to have been collected first.
     */
    private var animationController: EyePreviewController? = null
    /**
     * Set in onCreate. Every !! read of it below relies on onCreate having run first.
     */
    private var configuration: Configuration? = null

    /**
     * These five views are assigned in onViewCreated. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentView: ConstraintLayout
    lateinit var detectionLayer: DetectionViewHolder
    lateinit var facePlaceholder: PlaceholderViewHolder
    lateinit var instruction: InstructionView
    lateinit var eyePlaceholder: EyeImageViewHolder

    val cameraPreviewView: PreviewView
        get() = super.previewView


    /**
     * Invoked from the uiState collector, only after start, when the state has a non-null
     * detection and carries DISTANT_FACE_CAPTURED.
     */
    abstract fun onDistantFaceCaptured(detection: FaceAutoCaptureDetection)

    /**
     * Invoked with the state's result when CLOSE_UP_FACE_CAPTURED is present. That result must be
     * non-null at that point.
     */
    abstract fun onCloseUpFaceCaptured(result: MagnifEyeLivenessResult)

    /**
     * Called on each READY event. The flag is cleared after starting, so a later READY does not
     * start the session again.
     */
    private fun startIfPending() {
        if (!startPending) {
            return
        }
        startSession()
        startPending = false
    }

    /**
     * Does not create the presenter itself, because creation needs the measured preview. If the
     * presenter does not exist yet, the start is deferred until it reports READY.
     */
    fun startLiveness() {
        LibraryChecks.requireActivated(LibraryId.FACE_LITE)
        if (sessionLazy.isInitialized()) {
            startSession()
        } else {
            startPending = true
        }
    }

    private fun startSession() {
        // The flag is set before the request, so every state collected from now on passes the
        // started check.
        started = true
        session.requestStart()
    }

    /**
     * If the presenter was never created, no stop is requested and onStopped is never invoked.
     * Otherwise the callback runs through a coroutine launched on scope.
     */
    fun stopAsync(onStopped: () -> Unit) {
        if (sessionLazy.isInitialized()) {
            session.requestStop {
                scope.launch {
                    onStopped.invoke()
                }
            }
        }
    }

    private fun createSession(): LivenessPresenter {
        // The preview's pixel size becomes the presenter's image size. For example, a 1080×1920
        // preview gives ImageSize(1080, 1920).
        checkPreviewViewSize()
        val size = ImageSize(previewView.width, previewView.height)
        val scaleType = configuration!!
            .cameraConfig
            .previewScaleType
            .scaleType
        val sessionToken = configuration!!.sessionToken
        val initializationGate = InitializationGate()
        // Each presenter gets its own single-thread executor, which analysisExecutor then hands to
        // the camera.
        val executor = Executors.newSingleThreadExecutor()
        val scope = lifecycleScope
        val session = LivenessPresenter(
            initializationGate,
            executor,
            scope,
            size,
            scaleType,
            sessionToken
        )
        // Both collectors are attached before the presenter is returned, so they are in place from
        // its first access.
        observeInitialization(session)
        observeProcessing(session)
        return session
    }

    private fun createAnimator() {
        // The layout must contain instruction_anchor and eye_placeholder_anchor, or the !! throws.
        // The lambda asks the presenter for the close-up phase. This runs for every non-null
        // detection, so each one replaces the controller.
        animationController =
            EyePreviewController(
                fragment = this,
                instructionContainer = requireView().findViewById(R.id.instruction_anchor)!!,
                eyePlaceholderContainer = requireView().findViewById(R.id.eye_placeholder_anchor)!!
            ) { session.requestCloseUp() }
    }

    private fun setDetectionRectangle(rectangle: NormalizedRectangle) {
        // When the layer is hidden, the rectangle is never set, and renderState skips the layer as
        // well.
        if (!configuration!!.isDetectionLayerVisible) {
            return
        }
        detectionLayer.detectionRectangle = rectangle
    }

    private fun setPlaceholderSize(size: Double) {
        facePlaceholder.placeholderView.setup(size)
    }

    private fun observeInitialization(
        session: LivenessPresenter
    ) {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts when it
            // returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                session
                    .detection
                    .collect { detection ->
                        if (detection != null) {
                            setDetectionRectangle((detection as CapturePreviewGeometry).placeholder)
                            setPlaceholderSize(detection.placeholderSize)
                            createAnimator()
                        }
                    }
            }
        }
    }

  
    open fun provideConfiguration(): Configuration {
        // Reads a serializable stored under the key "configuration". API 33 and later use the
        // typed overload. Older versions use the untyped call with a safe cast, so a value of the
        // wrong type becomes null and leads to the exception below.
        val configuration = (arguments ?: Bundle.EMPTY).let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("configuration", MagnifEyeLivenessConfiguration::class.java)
            } else {
                bundle.getSerializable("configuration") as? MagnifEyeLivenessConfiguration
            }
        } ?: throw IllegalArgumentException(
            "Missing `Configuration'. You should override `provideConfiguration()` method or " +
                "you can set fragment arguments with `MagnifEyeLivenessConfiguration` instance " +
                "under `MagnifEyeLivenessFragment.CONFIGURATION` key."
        )
        // Only the five fields of the argument are copied into the fragment's own Configuration.
        return Configuration(
            cameraFacing = configuration.cameraFacing,
            cameraPreviewScaleType = configuration.cameraPreviewScaleType,
            isTorchEnabled = configuration.isTorchEnabled,
            isDetectionLayerVisible = configuration.isDetectionLayerVisible,
            sessionToken = configuration.sessionToken
        )
    }

    private fun observeProcessing(
        session: LivenessPresenter
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                session
                    .uiState
                    .collect { state ->
                        state as LivenessState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>
                        // READY is handled before the started check, because that event is what
                        // triggers a deferred start.
                        onReadyState(state)
                        if (!started) {
                            return@collect
                        }
                        onStartedState(state)
                        renderState(state)
                        val detection = state.detection
                        // Runs after the UI work for this state, and only when a detection is
                        // attached.
                        if (detection != null && LivenessState.Event.DISTANT_FACE_CAPTURED in state.events) {
                            onDistantFaceCaptured(detection)
                        }
                    }
            }
        }
    }

    private fun onReadyState(state: LivenessState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>) {
        if (LivenessState.Event.READY in state.events) {
            startIfPending()
            // The READY event is sent back to the presenter after any pending start has been
            // requested.
            session.sendEvent(LivenessState.Event.READY)
        }
    }

    /**
     * One state may carry several events. They are handled in the order of the checks below, and
     * each is sent back through sendEvent after its UI work.
     */
    private fun onStartedState(state: LivenessState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>) {
        if (LivenessState.Event.STARTED in state.events) {
            animationController!!.start()
            session.sendEvent(LivenessState.Event.STARTED)
        }
        if (LivenessState.Event.DISTANT_FACE_CAPTURED in state.events) {
            val controller = animationController!!
            // The animation is launched in the view lifecycle scope, so it is cancelled when the
            // view is destroyed.
            controller
                .fragment
                .viewLifecycleOwner
                .lifecycleScope
                .launch {
                    controller.animateDistantFaceCaptured()
                }
            session.sendEvent(LivenessState.Event.DISTANT_FACE_CAPTURED)
        }
        if (LivenessState.Event.CLOSE_UP_PHASE_START_REQUESTED in state.events) {
            val eyePlaceholderContainerId = animationController!!.eyePlaceholderContainer.id
            // move the instruction above the eye placeholder
            val constraintSet = ConstraintSet()
            // Cloning the current constraints keeps every other connection unchanged. Only the
            // instruction's bottom is re-anchored, to the top of the eye placeholder.
            constraintSet.clone(contentView)
            constraintSet.connect(
                instruction.text.id,
                ConstraintSet.BOTTOM,
                eyePlaceholderContainerId,
                ConstraintSet.TOP
            )
            constraintSet.applyTo(contentView)
            // The 8 dp value is converted with the system display density. For example, a density
            // of 2.75 gives 8 × 2.75 = 22 px. It is passed as the fourth argument, which is the
            // bottom margin, while the left, top and right margins are kept.
            val topMarginDp = 8f
            val topMarginInt =
                (topMarginDp * Resources.getSystem().displayMetrics.density).toInt()
            (instruction.text.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                (instruction.text.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                (instruction.text.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                (instruction.text.layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
                topMarginInt
            )
            session.sendEvent(LivenessState.Event.CLOSE_UP_PHASE_START_REQUESTED)
        }
        if (LivenessState.Event.CLOSE_UP_FACE_CAPTURED in state.events) {
            onCloseUpFaceCaptured(state.result!!)

            session.sendEvent(LivenessState.Event.CLOSE_UP_FACE_CAPTURED)
        }
    }

    private fun renderState(state: LivenessState<FaceAutoCaptureDetection, MagnifEyeLivenessResult>) {
        if (configuration!!.isDetectionLayerVisible) {

            val sourceRectangle = detectionLayer.detectionRectangle
            val detection = state.detection
            // The marker is hidden when there is no detection rectangle, when there is no
            // detection, or when the phase is anything other than DISTANT_PRE_CANDIDATE_SELECTION.
            if (sourceRectangle == null || detection == null ||
                state.phase != FaceCapturePhase.DISTANT_PRE_CANDIDATE_SELECTION
            ) {

                detectionLayer.detectionView.visibility = View.GONE
            } else {
                val faceBox = detection.face?.faceBox
                if (faceBox != null) {
                    // With the front camera the face centre is mirrored, so the marker lines up
                    // with the preview. It is then expressed relative to the detection rectangle.
                    val center = faceBox.center
                        .run {
                            // transform face detection coordinates to view coordinates
                            when (detectionLayer.cameraFacing) {
                                (CameraFacing.FRONT) -> mirrored()
                                else -> this
                            }
                        }
                        .relativeTo(sourceRectangle)
                    // The marker size is the image size scaled by the face distance, divided by
                    // the rectangle width, then multiplied by 4. For example, a scaled value of
                    // 0.2 with a rectangle width of 0.8 gives 0.2 / 0.8 × 4 = 1.0.
                    val size = detection
                        .bgraRawImage
                        .size
                        .scale(faceBox.distance)
                        .div(sourceRectangle.width)
                        .times(4.0)
                    detectionLayer.detectionView.setDetection(center, size)
                    detectionLayer.detectionView.visibility = View.VISIBLE
                } else {
                    detectionLayer.detectionView.visibility = View.GONE
                }
            }
        }
        // The candidate-selection look appears only while the face is lost and no result exists
        // yet.
        if (state.isFaceLost && state.result == null) {
            facePlaceholder.placeholderView.showCandidateSelection()
        } else {
            facePlaceholder.placeholderView.showDefault()
        }

        eyePlaceholder.applyState(state)

        with(instruction) {
            val detection = state.detection
            // No validator message is chosen if there is no detection, the phase is MIDDLE, the
            // face is lost, or the capture is ready. Otherwise only the first validator identifier
            // is used. Enum valueOf throws IllegalArgumentException for a name that has no
            // FaceAutoCaptureReason constant.
            val validatorMessage = when {
                detection == null ||
                    state.phase == FaceCapturePhase.MIDDLE ||
                    state.isFaceLost ||
                    state.isReadyToCapture -> {
                    null
                }
                detection.validatorIdentifiers.isEmpty() -> {
                    null
                }
                else -> {
                    ValidatorMessages
                        .validatorMessageMap[
                            FaceAutoCaptureReason
                                .valueOf(
                                    detection.validatorIdentifiers.first()
                                )
                        ] as Int?
                }
            }
            // This condition is the inverse of the first branch above. The text is replaced only
            // when the tracker reports a new message, so a repeated message leaves the text as it
            // is.
            if (detection != null &&
                state.phase != FaceCapturePhase.MIDDLE &&
                !state.isFaceLost &&
                !state.isReadyToCapture
            ) {

                if (messageTracker.isNewMessage(validatorMessage)) {
                    text.setText(validatorMessage!!)
                    text.visibility = View.VISIBLE
                }
            } else if (state.isFaceLost && state.result == null) {
                text.setText(StringIds.faceLost)
                text.visibility = View.VISIBLE
            } else if (!state.isFaceLost && state.result == null && state.isReadyToCapture) {
                text.setText(StringIds.holdStill)
                text.visibility = View.VISIBLE
            } else {
                // Resetting the tracker lets the same validator message count as new the next time
                // it appears.
                messageTracker.reset()

                text.visibility = View.GONE
            }

            // Active colours are used while the face is lost, and inactive colours otherwise.
            if (state.isFaceLost) {
                setColors(ColorRes.activeTint, ColorRes.activeBackground)
            } else if (!state.isFaceLost) {
                setColors(ColorRes.inactiveTint, ColorRes.inactiveBackground)
            }
        }
    }

    /**
     * Accessing session here may create the session, so the camera must ask for this only
     * after the preview has been laid out.
     */
    override val cameraCallbacks: CameraCallbacks get() {
        // Reading this may build the presenter, which then serves as the camera's callback target.
        return session
    }

    override val cameraConfig get() = configuration!!.cameraConfig

    /**
     * This getter also builds the presenter on first read. It returns that presenter's
     * single-thread executor.
     */
    override val analysisExecutor: Executor get() {
        return session.executor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The configuration must be available before onViewCreated and createSession, because both
        // read it with !!.
        configuration = provideConfiguration()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.second, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view.findViewById(R.id.content)!!
        // The detection layer stores the configured camera facing, which renderState checks to
        // decide whether to mirror the face centre.
        detectionLayer = DetectionViewHolder(
            view.findViewById(R.id.detection),
            configuration!!.cameraConfig.facing
        )
        facePlaceholder =
            PlaceholderViewHolder(view.findViewById(R.id.face_placeholder))
        instruction = InstructionView(
            requireContext(),
            view.findViewById(R.id.instruction)
        )
        eyePlaceholder =
            EyeImageViewHolder(
                requireContext(),
                view.findViewById(R.id.eye),
                view.findViewById(R.id.eye_placeholder)
            )
    }

    /**
     * A data class holding the fragment's capture options. Its defaults are the front camera, FIT
     * scaling, torch off, a hidden detection layer and no session token.
     */
    data class Configuration(
        val cameraFacing: CameraFacing = CameraFacing.FRONT,
        val cameraPreviewScaleType: PreviewScaleType = PreviewScaleType.FIT,
        val isTorchEnabled: Boolean = false,
        val isDetectionLayerVisible: Boolean = false,
        val sessionToken: String? = null
    ) {
        /**
         * Built once per instance in the constructor from the facing, scale type and torch flag,
         * with FACE_LITE and a null fourth argument. Because copy goes through the constructor, a
         * copied instance gets a fresh value.
         */
        val cameraConfig = CameraConfig(
            LibraryId.FACE_LITE,
            cameraFacing,
            cameraPreviewScaleType,
            null,
            isTorchEnabled
        )
    }

    companion object
}
