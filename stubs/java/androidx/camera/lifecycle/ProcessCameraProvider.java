package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.FileCamera;
import androidx.camera.core.impl.ImmediateFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's ProcessCameraProvider (AndroidX camera-lifecycle, not served): binds the
 * stand-in cameras (one front, one back) and their use cases to a lifecycle.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<Integer, FileCamera> cameras = new HashMap<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ImmediateFuture<>(INSTANCE);
    }

    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector,
            UseCase... useCases) {
        // Makes a camera for any lens facing on first use, where CameraX throws
        // IllegalArgumentException when no camera matches the selector.
        FileCamera camera = cameras.computeIfAbsent(selector.getLensFacing(), FileCamera::new);
        camera.bind(owner, useCases);
        return camera;
    }

    public synchronized void unbindAll() {
        for (FileCamera camera : cameras.values()) {
            camera.unbindAll();
        }
    }
}
