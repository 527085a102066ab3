package androidx.camera.camera2.interop;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.core.ImageAnalysis;

/** Stand-in for CameraX's Camera2Interop (AndroidX camera-camera2, not served). */
public final class Camera2Interop {
    private Camera2Interop() {
    }

    /** Adds camera2 options to a use case's builder. */
    public static final class Extender {
        private final ImageAnalysis.Builder builder;

        public Extender(ImageAnalysis.Builder builder) {
            this.builder = builder;
        }

        public Extender setSessionCaptureCallback(CameraCaptureSession.CaptureCallback callback) {
            builder.setSessionCaptureCallback(callback);
            return this;
        }
    }
}
