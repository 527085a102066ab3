/*
 * Shows a camera preview and streams analysis frames once the view is laid out and the camera
 * permission is held. Control runs from onViewCreated to a posted callback that starts the gravity
 * sensor and either asks for permission or fetches the camera provider. The provider's listener
 * runs initCamera, whose steps must keep their order because each one reads lateinit state set by
 * the one before. Frames, capture results and tilt angles all go to cameraCallbacks, and the focus
 * and torch helpers act on the bound camera afterwards.
 */
package app.camera2

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import camera.resolution.CommonRatioResolver
import camera.resolution.DefaultResolvers
import camera.resolution.FullHdResolution
import camera.resolution.PreviewScaleWorkaround
import camera.resolution.Resolution
import camera.resolution.ResolutionInput
import camera.resolution.AspectRatio
import camera.resolution.TargetRatioResolver
import camera.resolution.UnlimitedResolution
import com.google.common.util.concurrent.ListenableFuture
import display.currentDisplay
import geometry.NormalizedRectangle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sdk.DebugLog
import sensor.GravitySensorFactory
import java.util.concurrent.Executor
import kotlin.math.min

/**
 * Base class for fragments that show a camera preview and analyze its frames.
 *
 * ### Lifecycle
 * `onViewCreated` sets up the preview view, then starts the tilt sensor and checks the
 * camera permission. Once the camera provider is ready, the camera selector, image analysis
 * and preview use cases are configured and bound, the torch is optionally enabled and
 * `onCameraReady` is called.
 *
 * ### Configuration
 * Subclasses supply `cameraConfig`, `cameraCallbacks` and `analysisExecutor`,
 * and optionally override `onCameraReady`.
 *
 * ### Permission
 * Requires `CAMERA`; `onPermissionDenied` is called when it is refused.
 */
abstract class CameraPreviewFragment : Fragment() {

    /**
     * Registered while the fragment is being constructed, since registerForActivityResult must be
     * called before the fragment is created. The callback starts the provider when permission is
     * granted and calls onPermissionDenied when it is refused.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), createPermissionCallback())
    protected lateinit var previewView: PreviewView
    private lateinit var camera: Camera
    private lateinit var processCameraProvider: ProcessCameraProvider
    private lateinit var cameraSelector: CameraSelector
    private lateinit var imageAnalysis: ImageAnalysis
    private lateinit var preview: Preview
    /**
     * YUV_420_888 output sizes reported by the bound camera; loadOutputSizes fills it and both
     * size choices read it.
     */
    private lateinit var resolutions: List<Resolution>
    /**
     * Analysis size after rotation adjustment; setupPreview takes its aspect ratio from it, so
     * setupImageAnalysis must run first.
     */
    private lateinit var imageAnalysisResolution: Resolution
    protected val scope = CoroutineScope(Dispatchers.Main)

    /** Camera preview configuration. */
    protected abstract val cameraConfig: CameraConfig

    /** Executor on which frames are analyzed. */
    protected abstract val analysisExecutor: Executor

    /** Called when the camera and its use cases are initialized. */
    protected open fun onCameraReady() {}

    /** Receives tilt angles, capture results and the frames to analyze. */
    protected abstract val cameraCallbacks: CameraCallbacks

    /** Called when the camera permission is denied. */
    abstract fun onPermissionDenied()

    /**
     * Meters exposure at the centre of the preview, using the shorter side of the area as the
     * point size; the area's position is not read. The preview must be laid out and the camera
     * bound.
     */
    protected fun focusOnArea(area: NormalizedRectangle) {
        checkPreviewViewSize()
        focusAt(min(area.height, area.width).toFloat())
    }

    /**
     * Throws IllegalArgumentException before layout, because the metering point factory maps view
     * pixels and a zero-sized view gives no usable point.
     */
    protected fun checkPreviewViewSize() {
        require(previewView.width != 0) { "'previewView.width' must be > 0." }
        require(previewView.height != 0) { "'previewView.height' must be > 0." }
    }

    private fun focusAt(size: Float) {
        val screen = previewView
        val point = screen.meteringPointFactory.createPoint(
                previewView.width / 2f,
                previewView.height / 2f,
                size
            )
        startFocusAndMetering(point)
    }

    /**
     * FLAG_AE meters auto-exposure only, not focus or white balance. Disabling auto-cancel keeps
     * the region active until another action replaces it, instead of reverting after the default
     * timeout.
     */
    private fun startFocusAndMetering(point: MeteringPoint) {
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AE)
            .disableAutoCancel()
            .build()
        camera.cameraControl.startFocusAndMetering(action)
    }

    /**
     * Every configuration change rebuilds the activity, so a rotation sets the camera up again
     * from scratch.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        requireActivity().recreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the layout has no view with the preview id.
        previewView = view.findViewById<PreviewView>(R.id.preview)!!
        setupPreviewView()
    }

    private fun setupPreviewView() {
        previewView.scaleType = cameraConfig.previewScaleType.scaleType
        // Posting waits for the preview's layout pass, so its size and the display rotation are
        // known before the camera starts.
        previewView.post(::onPreviewViewReady)
    }

    private fun onPreviewViewReady() {
        // The posted callback can run after the view is destroyed; the null check skips setup in
        // that case.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (view != null) {
                startTiltSensor()
                requestCameraOrStart()
            }
        }
    }

    private fun connectPreviewSurface() {
        // Reads preview.targetRotation, so it must run after setupPreview has assigned preview.
        PreviewScaleWorkaround.applyScaleWorkaround(previewView, preview.targetRotation)
    }

    private fun initCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, and CameraX needs bindToLifecycle to be called
        // from the main thread.
        cameraProviderFuture.addListener(
            { onCameraProviderReady(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun startTiltSensor() {
        val context = requireContext()
        val sensorFactory = GravitySensorFactory.create(context,
            cameraCallbacks::updateTiltAngles)
        // The observer ties the sensor to the view lifecycle rather than to the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(SensorLifecycleObserver(sensorFactory))
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun attachCaptureCallback(builder: ImageAnalysis.Builder) {
        // The capture callback is attached to the analysis builder, so results from the session
        // reach updateCaptureResult.
        Camera2Interop.Extender(builder)
            .setSessionCaptureCallback(createCaptureCallback())
    }

    private fun createCaptureCallback() = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            cameraCallbacks.updateCaptureResult(result)
        }
    }

    private fun updateCameraSelector() {
        // Any facing other than FRONT selects the back lens.
        val lensFacing = when (cameraConfig.facing) {
            CameraFacing.FRONT -> CameraSelector.LENS_FACING_FRONT
            else               -> CameraSelector.LENS_FACING_BACK
        }
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
    }

    private fun setupImageAnalysis() {
        val targetAspectRatio = DefaultResolvers.defaultResolver.resolve(
            ResolutionInput(cameraConfig.previewScaleType, cameraConfig.libraryId, cameraConfig.facing)
        )

        val includeWithin = UnlimitedResolution.UNLIMITED
        // The when has no else branch, so a new AspectRatio constant needs a branch here.
        // RATIO_4_3 picks the size nearest 4:3; WIDEST_SUPPORTED leaves the choice to
        // CommonRatioResolver.
        val strategy = when (targetAspectRatio) {
            AspectRatio.RATIO_4_3 -> TargetRatioResolver(targetAspectRatio.ratio)
            AspectRatio.WIDEST_SUPPORTED -> CommonRatioResolver()
        }

        // Sizes are in sensor orientation, and the rotation adjustment puts them in display
        // orientation. For example, 1920x1080 with a quarter-turn sensor becomes 1080x1920.
        imageAnalysisResolution = strategy
            .select(ArrayList(resolutions.filter { it.fitsWithin(includeWithin) }))
            .adjustForRotation()

        val builder = ImageAnalysis.Builder()
            .setTargetResolution(imageAnalysisResolution.size)
        attachCaptureCallback(builder)

        imageAnalysis = builder.build()

        // cameraCallbacks is itself the analyzer and runs on analysisExecutor.
        imageAnalysis.setAnalyzer(analysisExecutor, cameraCallbacks)
    }

    private fun setupPreview() {
        val includeWithin = FullHdResolution.FULL_HD
        // The side order makes the ratio at least 1. For example, a 1440x1080 analysis size gives
        // 1.333, and the preview takes the nearest size no larger than full HD, so both streams
        // share a field of view.
        val targetRatio = imageAnalysisResolution.longSide().toFloat() / imageAnalysisResolution.shortSide()
        preview = Preview.Builder()
            .setTargetResolution(TargetRatioResolver(targetRatio)
                .select(ArrayList(resolutions.filter { it.fitsWithin(includeWithin) }))
                .adjustForRotation()
                .size
            )
            .build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    private fun createPermissionCallback() = ActivityResultCallback<Boolean> { isGranted ->
        if (isGranted) {
            initCameraProvider()
        } else {
            onPermissionDenied()
        }
    }

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun bindCameraToLifecycle() {
        // Clears earlier bindings. This first bind has no use cases and only yields a Camera whose
        // info exposes the characteristics needed by loadOutputSizes.
        processCameraProvider.unbindAll()
        camera = processCameraProvider.bindToLifecycle(this, cameraSelector)
    }

    private fun loadOutputSizes() {
        val cam = Camera2CameraInfo.from(camera.cameraInfo)
        // The !! throws if the map is absent; onCameraProviderReady catches the exception and logs
        // it.
        val configurationMap =
            cam.getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!! as StreamConfigurationMap
        resolutions = configurationMap
            .getOutputSizes(ImageFormat.YUV_420_888)
            .map(::Resolution)
    }

    private fun Resolution.adjustForRotation(): Resolution {
        val rotation = currentDisplay(requireContext()).rotation
        // Gives the sensor's rotation relative to the current display rotation. For example, a
        // back sensor mounted at 90 degrees gives 90 in portrait (the sides swap) and 0 in
        // landscape (the size stays as is).
        val rotationDegrees = camera.cameraInfo.getSensorRotationDegrees(rotation)

        // Sensor turned by a quarter turn relative to the display: swap the sides.
        val isHorizontal = when (rotationDegrees) {
            90, 270 -> true
            else    -> false
        }

        return if (isHorizontal) {
            swapped()
        } else {
            this
        }
    }

    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        try {
            // get() does not block because the listener runs after the future completes. Any
            // exception from initCamera is also only logged, so onCameraReady is then never
            // called.
            processCameraProvider = cameraProviderFuture.get()
            initCamera()
        } catch (e: Exception) {
            DebugLog.errorWithThrowable(TAG, "Camera initialization failed.", e)
        }
    }

    private fun bindTorchWithLifecycle() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again each time the view lifecycle returns to STARTED, so the torch
            // is turned back on after every return to the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                camera.cameraControl.enableTorch(true)
            }
        }
    }

    /** Turns the torch on or off (face auto-capture's setTorchEnabled); the camera must be bound. */
    protected fun enableTorch(enabled: Boolean) {
        camera.cameraControl.enableTorch(enabled)
    }

    private fun enableTorchIfSupported() {
        // The torch depends only on cameraConfig.isEnabled.
        if (cameraConfig.isEnabled) bindTorchWithLifecycle()
    }

    private fun bindAllUseCases() {
        setupImageAnalysis()
        setupPreview()
        // Rebinds with the same selector and replaces camera with the Camera that now carries both
        // use cases.
        camera = processCameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis, preview)
    }

    private fun initCamera() {
        updateCameraSelector()
        bindCameraToLifecycle()
        loadOutputSizes()
        bindAllUseCases()
        connectPreviewSurface()
        enableTorchIfSupported()
        // Subclasses are called only after binding and torch setup, so focusOnArea and enableTorch
        // can be used from here on.
        onCameraReady()
    }

    private fun requestCameraOrStart() {
        if (hasCameraPermission()) {
            // This is the same entry point the permission callback uses once access is granted.
            initCameraProvider()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    companion object {

        @Suppress("SpellCheckingInspection")
        private const val TAG = "CameraPreviewFragment"
    }
}
