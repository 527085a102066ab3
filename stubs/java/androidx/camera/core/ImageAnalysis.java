/*
 * Holds the analyzer and settings that FileCamera reads when its stream opens, so an analyzer set
 * after a started bind gets no frames until the camera reopens, unlike CameraX, which starts
 * delivering at once.
 */
package androidx.camera.core;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis (camera-core, not served): the use case that hands camera
 * frames to an analyzer, one at a time (a frame comes after the previous one is closed).
 */
public final class ImageAnalysis extends UseCase {
    private final Size targetResolution;
    private final CameraCaptureSession.CaptureCallback captureCallback;
    private volatile Executor executor;
    private volatile Analyzer analyzer;

    ImageAnalysis(Size targetResolution, CameraCaptureSession.CaptureCallback captureCallback) {
        this.targetResolution = targetResolution;
        this.captureCallback = captureCallback;
    }

    public Size getTargetResolution() {
        return targetResolution;
    }

    public CameraCaptureSession.CaptureCallback getSessionCaptureCallback() {
        return captureCallback;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Analyzer getAnalyzer() {
        return analyzer;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);

        default Size getDefaultTargetResolution() {
            return null;
        }
    }

    public static final class Builder {
        private Size targetResolution;
        private CameraCaptureSession.CaptureCallback captureCallback;

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        /** Set through Camera2Interop.Extender. */
        public void setSessionCaptureCallback(CameraCaptureSession.CaptureCallback callback) {
            captureCallback = callback;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetResolution, captureCallback);
        }
    }
}
