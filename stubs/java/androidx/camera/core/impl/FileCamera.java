/*
 * Produces camera frames from an image file: binding while the owner is started, or a later start,
 * runs a daemon thread that offers the analyzer one frame at a time, while torch and metering
 * calls are only stored and answered with futures already done.
 */
package androidx.camera.core.impl;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

/**
 * Stand-in for the camera device behind CameraX (not to be had). Its frames are made from the image
 * file that the system property {@value #IMAGE_PROPERTY} names, as the camera would see that
 * scene: at the analysis resolution that the code chose, in the sensor's orientation, as YUV_420_888
 * planes laid out as most devices give them (V and U interleaved, a pixel stride of 2), with the
 * rotation that turns them upright. While its lifecycle is started it hands a frame
 * to the bound analyzer, on the analyzer's executor, about 30 times a second, each once the previous
 * one is closed. It records the torch and metering calls.
 */
public final class FileCamera implements Camera, CameraControl, CameraInfo {
    public static final String IMAGE_PROPERTY = "camera.image";

    /** The YUV_420_888 sizes that the sensor gives, in its own (landscape) orientation. */
    private static final int[][] OUTPUT_SIZES = {
        {4032, 3024}, {3840, 2160}, {1920, 1440}, {1920, 1080}, {1440, 1080},
        {1280, 960}, {1280, 720}, {960, 720}, {640, 480}, {320, 240},
    };

    private final int lensFacing;
    private final List<UseCase> useCases = new ArrayList<>();
    private final LifecycleEventObserver observer = (owner, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            open();
        } else if (event == Lifecycle.Event.ON_STOP) {
            close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            unbindAll();
        }
    };
    private LifecycleOwner owner;
    private Thread frames;
    private volatile boolean torch;
    private volatile FocusMeteringAction meteringAction;

    public FileCamera(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public synchronized void bind(LifecycleOwner owner, UseCase... bound) {
        if (this.owner != owner) {
            if (this.owner != null) {
                this.owner.getLifecycle().removeObserver(observer);
            }
            this.owner = owner;
            owner.getLifecycle().addObserver(observer);
        }
        for (UseCase useCase : bound) {
            useCases.add(useCase);
        }
        // Restarts the stream so that a session already running picks up the newly bound use
        // cases.
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            close();
            open();
        }
    }

    public synchronized void unbindAll() {
        close();
        useCases.clear();
        if (owner != null) {
            owner.getLifecycle().removeObserver(observer);
            owner = null;
        }
    }

    public boolean isTorchEnabled() {
        return torch;
    }

    public FocusMeteringAction getMeteringAction() {
        return meteringAction;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch;
        return new ImmediateFuture<>(null);
    }

    @Override
    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        // Only stored for getMeteringAction; the frames never change, unlike a device's focus and
        // exposure.
        meteringAction = action;
        return new ImmediateFuture<>(null);
    }

    @Override
    public int getSensorRotationDegrees(int relativeRotation) {
        // A back sensor is mounted at 90 degrees, a front one at 270; the display turns the other way.
        int display = relativeRotation * 90;
        // CameraX reads the device's sensor orientation instead; e.g. relativeRotation 1 gives (90
        // - 90 + 360) % 360 = 0 for the back lens and (270 + 90) % 360 = 0 for the front.
        return lensFacing == CameraSelector.LENS_FACING_BACK
                ? (90 - display + 360) % 360
                : (270 + display) % 360;
    }

    public StreamConfigurationMap getStreamConfigurationMap() {
        // Each size for YUV_420_888 frames and for the preview's PRIVATE (implementation defined) format.
        int[] formats = {ImageFormat.YUV_420_888, ImageFormat.PRIVATE};
        StreamConfiguration[] configurations = new StreamConfiguration[OUTPUT_SIZES.length * 2];
        StreamConfigurationDuration[] durations = new StreamConfigurationDuration[OUTPUT_SIZES.length * 2];
        for (int i = 0; i < configurations.length; i++) {
            int[] size = OUTPUT_SIZES[i / 2];
            configurations[i] = new StreamConfiguration(formats[i % 2], size[0], size[1], false);
            durations[i] = new StreamConfigurationDuration(formats[i % 2], size[0], size[1], 33_333_333L);
        }
        StreamConfigurationDuration[] none = new StreamConfigurationDuration[0];
        return new StreamConfigurationMap(configurations, durations, none, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, true);
    }

    private synchronized void open() {
        if (frames != null) {
            return;
        }
        ImageAnalysis analysis = null;
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                analysis = (ImageAnalysis) useCase;
            } else if (useCase instanceof Preview && ((Preview) useCase).getSurfaceProvider() != null) {
                ((Preview) useCase).getSurfaceProvider().onStreaming(true);
            }
        }
        if (analysis == null || analysis.getAnalyzer() == null) {
            return;
        }
        int rotation = getSensorRotationDegrees(0);
        Size size = sensorSize(analysis.getTargetResolution(), rotation);
        byte[][] planes = yuvPlanes(readImage(), size.getWidth(), size.getHeight(), rotation);
        frames = new Thread(new Frames(analysis, size, planes, rotation), "camera-frames");
        frames.setDaemon(true);
        frames.start();
    }

    private synchronized void close() {
        for (UseCase useCase : useCases) {
            if (useCase instanceof Preview && ((Preview) useCase).getSurfaceProvider() != null) {
                ((Preview) useCase).getSurfaceProvider().onStreaming(false);
            }
        }
        if (frames != null) {
            frames.interrupt();
            frames = null;
        }
    }

    /** The sensor size for a target resolution given in the display's orientation. */
    private static Size sensorSize(Size target, int rotation) {
        if (target == null) {
            target = new Size(640, 480);
        }
        boolean quarter = rotation == 90 || rotation == 270;
        int width = quarter ? target.getHeight() : target.getWidth();
        int height = quarter ? target.getWidth() : target.getHeight();
        int[] chosen = OUTPUT_SIZES[0];
        // Keeps the last listed size that covers the target, e.g. a 480x640 target at rotation 90
        // becomes 640x480 and picks 640x480; if none covers it, 4032x3024 stays.
        for (int[] size : OUTPUT_SIZES) {
            if (size[0] >= width && size[1] >= height) {
                chosen = size;
            }
        }
        return new Size(chosen[0], chosen[1]);
    }

    /** Makes the frames of one streaming session and hands them to the analyzer. */
    private static final class Frames implements Runnable {
        private final ImageAnalysis analysis;
        private final Size size;
        private final byte[][] planes;
        private final int rotation;
        private final AtomicBoolean inFlight = new AtomicBoolean();

        Frames(ImageAnalysis analysis, Size size, byte[][] planes, int rotation) {
            this.analysis = analysis;
            this.size = size;
            this.planes = planes;
            this.rotation = rotation;
        }

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                // A frame is sent only after the last one is closed, so a slow analyzer skips
                // frames rather than queueing them.
                if (inFlight.compareAndSet(false, true)) {
                    ImageProxy frame = new Frame(size, planes, rotation, System.nanoTime(),
                            () -> inFlight.set(false));
                    analysis.getExecutor().execute(() -> analysis.getAnalyzer().analyze(frame));
                }
                try {
                    Thread.sleep(33);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private static BufferedImage readImage() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null) {
            throw new IllegalStateException("No camera image: set " + IMAGE_PROPERTY + " to an image file");
        }
        try {
            BufferedImage image = ImageIO.read(new File(path));
            if (image == null) {
                throw new IllegalStateException("Not an image file: " + path);
            }
            return image;
        } catch (IOException e) {
            throw new IllegalStateException("Camera image unreadable: " + path, e);
        }
    }

    /**
     * The Y plane and the interleaved V and U samples (full-range BT.601) of a width x height sensor
     * frame of the image: the image fills the upright frame, centred, and the frame is turned back by
     * rotation degrees.
     */
    static byte[][] yuvPlanes(BufferedImage image, int width, int height, int rotation) {
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        int[] pixels = image.getRGB(0, 0, imageWidth, imageHeight, null, 0, imageWidth);
        boolean quarter = rotation == 90 || rotation == 270;
        int uprightWidth = quarter ? height : width;
        int uprightHeight = quarter ? width : height;
        // Scales to cover the upright frame and crops the overflow evenly: a 1000x1000 image into
        // 480x640 gives scale 0.64 and left 125.
        double scale = Math.max((double) uprightWidth / imageWidth, (double) uprightHeight / imageHeight);
        double left = (imageWidth - uprightWidth / scale) / 2;
        double top = (imageHeight - uprightHeight / scale) / 2;
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // At rotation 90, sensor (x, y) takes upright (height - 1 - y, x), so the sensor's
                // top-left pixel comes from the upright frame's top-right.
                int ux = rotation == 90 ? height - 1 - y : rotation == 180 ? width - 1 - x : rotation == 270 ? y : x;
                int uy = rotation == 90 ? x : rotation == 180 ? height - 1 - y : rotation == 270 ? width - 1 - x : y;
                int ix = Math.min(imageWidth - 1, (int) (left + (ux + 0.5) / scale));
                int iy = Math.min(imageHeight - 1, (int) (top + (uy + 0.5) / scale));
                rgb[y * width + x] = pixels[iy * imageWidth + ix];
            }
        }
        byte[] luma = new byte[width * height];
        byte[] vu = new byte[width * height / 2];
        for (int i = 0; i < rgb.length; i++) {
            int p = rgb[i];
            luma[i] = (byte) Math.round(0.299 * (p >> 16 & 255) + 0.587 * (p >> 8 & 255) + 0.114 * (p & 255));
        }
        for (int y = 0; y < height / 2; y++) {
            for (int x = 0; x < width / 2; x++) {
                double r = 0, g = 0, b = 0;
                for (int k = 0; k < 4; k++) {
                    int p = rgb[(2 * y + k / 2) * width + 2 * x + k % 2];
                    r += (p >> 16 & 255) / 4.0;
                    g += (p >> 8 & 255) / 4.0;
                    b += (p & 255) / 4.0;
                }
                // V goes to the even bytes and U to the odd ones, each from the average colour of
                // a 2x2 block.
                vu[y * width + 2 * x + 1] = (byte) Math.round(Math.max(0, Math.min(255, -0.168736 * r - 0.331264 * g + 0.5 * b + 128)));
                vu[y * width + 2 * x] = (byte) Math.round(Math.max(0, Math.min(255, 0.5 * r - 0.418688 * g - 0.081312 * b + 128)));
            }
        }
        return new byte[][] {luma, vu};
    }

    /** A frame: the Y, U and V planes (U and V over the same interleaved bytes), its rotation and time. */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final Size size;
        private final PlaneProxy[] planes;
        private final int rotation;
        private final long timestamp;
        private Runnable onClose;

        Frame(Size size, byte[][] bytes, int rotation, long timestamp, Runnable onClose) {
            this.size = size;
            this.rotation = rotation;
            this.timestamp = timestamp;
            this.onClose = onClose;
            planes = new PlaneProxy[3];
            for (int i = 0; i < 3; i++) {
                // U starts at the second interleaved byte, V at the first; each stops before the other's last.
                ByteBuffer buffer = (i == 0 ? ByteBuffer.wrap(bytes[0])
                        : ByteBuffer.wrap(bytes[1], i == 1 ? 1 : 0, bytes[1].length - 1).slice()).asReadOnlyBuffer();
                int pixelStride = i == 0 ? 1 : 2;
                planes[i] = new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return size.getWidth();
                    }

                    @Override
                    public int getPixelStride() {
                        return pixelStride;
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return buffer;
                    }
                };
            }
        }

        @Override
        public synchronized void close() {
            if (onClose != null) {
                onClose.run();
                onClose = null;
            }
        }

        @Override
        public Rect getCropRect() {
            return new Rect(0, 0, size.getWidth(), size.getHeight());
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return size.getWidth();
        }

        @Override
        public int getHeight() {
            return size.getHeight();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getRotationDegrees() {
            return rotation;
        }
    }
}
