package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

/** Stand-in for CameraX's Preview (camera-core, not served): the use case that shows the camera. */
public final class Preview extends UseCase {
    private final Size targetResolution;
    private volatile SurfaceProvider surfaceProvider;

    Preview(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    public Size getTargetResolution() {
        return targetResolution;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public int getTargetRotation() {
        return Surface.ROTATION_0;
    }

    /** Where the preview goes; told when the camera starts and stops streaming. */
    public interface SurfaceProvider {
        void onStreaming(boolean streaming);
    }

    public static final class Builder {
        private Size targetResolution;

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public Preview build() {
            return new Preview(targetResolution);
        }
    }
}
