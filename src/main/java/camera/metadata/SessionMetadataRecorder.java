package camera.metadata;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.TonemapCurve;
import android.os.Build;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Records per-session frame digests and hashes of camera result values, each kept in a
 * SampleBuffer. getMetadata returns them together with device fields.
 */
public final class SessionMetadataRecorder implements MetadataRecorder {
    public final SampleBuffer digests;
    public final LinkedHashMap dynamicCameraFrameProperties;
    public final FrameDataCollector frameDataCollectorFactory;
    public final String sessionToken;

    public SessionMetadataRecorder(String sessionToken, FrameDataCollectorFactory frameDataCollectorFactory) {
        Intrinsics.checkNotNullParameter(frameDataCollectorFactory, "frameDataCollectorFactory");
        this.sessionToken = sessionToken;
        this.frameDataCollectorFactory = frameDataCollectorFactory;
        this.digests = new SampleBuffer();
        this.dynamicCameraFrameProperties = new LinkedHashMap();
    }

    @Override
    public final void record(Entry sample) {
        try {
            Intrinsics.checkNotNullParameter(sample, "sample");
            if (sample.shouldDigest()) {
                byte[] bytes = sample.getBytes();
                long timestamp = sample.getTimestamp();
                // The two slices are each 1/32 of the frame long, taken at offset 0 and at the
                // midpoint. For example, a 3,200,000-byte frame gives 100,000-byte slices at
                // offsets 0 and 1,600,000. Frames under 32 bytes give an empty chunk, so the
                // digest covers no bytes.
                int chunkLength = bytes.length / 32;
                // Digest one slice from the start and one from the middle of the frame.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                messageDigest.update(bytes, 0, chunkLength);
                messageDigest.update(bytes, bytes.length / 2, chunkLength);
                byte[] digest = messageDigest.digest();
                Intrinsics.checkNotNullExpressionValue(digest, "messageDigest.digest()");
                SampleBuffer buffer = this.digests;
                FrameDigest frameDigest = new FrameDigest(digest, timestamp);
                // The first 600 digests fill head and stay there. After that, tail keeps the
                // latest 600 and drops the oldest. After 1500 frames, head holds frames 1–600 and
                // tail holds frames 901–1500.
                if (buffer.head.size() < buffer.capacity) {
                    buffer.head.add(frameDigest);
                } else {
                    if (buffer.tail.size() >= buffer.capacity) {
                        buffer.tail.removeFirst();
                    }
                    buffer.tail.add(frameDigest);
                }

            }
            TotalCaptureResult result = sample.getCaptureResult();
            if (result != null) {

                for (CaptureResult.Key<?> key : result.getKeys()) {
                    Object value = result.get(key);
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // Null values are skipped, so they never create a buffer.
                    if (value != null) {
                        String name = key.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "key.name");
                        if (StringsKt.startsWith(name, "android.", false)) {
                            Intrinsics.checkNotNullParameter(value, "any");
                            // Hash array values by content so equal frames give equal values.
                            int hashCode;
                            if (value instanceof int[]) {
                                hashCode = Arrays.hashCode((int[]) value);
                            } else if (value instanceof long[]) {
                                hashCode = Arrays.hashCode((long[]) value);
                            } else if (value instanceof float[]) {
                                hashCode = Arrays.hashCode((float[]) value);
                            } else if (value instanceof double[]) {
                                hashCode = Arrays.hashCode((double[]) value);
                            } else if (value instanceof Object[]) {
                                // Elements are hashed with their own hashCode, so nested arrays
                                // count by identity, not by content.
                                Object[] values = (Object[]) value;
                                if (values.length == 0) {
                                    hashCode = 0;
                                } else {
                                    hashCode = Arrays.hashCode(values);
                                }
                            } else if (value instanceof TonemapCurve) {
                                // TonemapCurve is hashed through its string form.
                                hashCode = value.toString().hashCode();
                            } else {
                                hashCode = value.hashCode();
                            }
                            LinkedHashMap properties = this.dynamicCameraFrameProperties;
                            String propertyName = key.getName();
                            Intrinsics.checkNotNullExpressionValue(propertyName, "key.name");
                            // One buffer is created per key name the first time it appears. The
                            // LinkedHashMap keeps first-seen order, and the metadata map follows
                            // it.
                            Object store = properties.get(propertyName);
                            if (store == null) {
                                ((FrameDataCollectorFactory) this.frameDataCollectorFactory).getClass();
                                SampleBuffer created = new SampleBuffer();
                                properties.put(propertyName, created);
                                store = created;
                            }
                            Integer boxedHashCode = hashCode;
                            SampleBuffer values = (SampleBuffer) store;
                            // Uses the same head-then-rolling-tail rule as the digests, with 600
                            // entries each.
                            if (values.head.size() < values.capacity) {
                                values.head.add(boxedHashCode);
                                continue;
                            }
                            if (values.tail.size() >= values.capacity) {
                                values.tail.removeFirst();
                            }
                            values.tail.add(boxedHashCode);
                        }
                    }
                }

                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from MessageDigest.getInstance, propagates
            // unchanged. Keys not yet processed for this sample are then not recorded.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Map getMetadata() {
        // The map keys are sessionToken, supportedAbis, device, digests and
        // dynamicCameraFrameProperties.
        Pair sessionTokenEntry = TuplesKt.to("sessionToken", this.sessionToken);
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        Intrinsics.checkNotNullExpressionValue(supportedAbis, "SUPPORTED_ABIS");
        Pair supportedAbisEntry = TuplesKt.to("supportedAbis", ArraysKt.toList(supportedAbis));
        Pair deviceEntry = TuplesKt.to("device", Build.DEVICE);
        SampleBuffer buffer = this.digests;
        Pair digestsEntry = TuplesKt.to("digests", CollectionsKt.plus(buffer.head, buffer.tail));
        LinkedHashMap properties = this.dynamicCameraFrameProperties;
        // Property entries are copied in first-seen key order, and each buffer's head and tail are
        // passed together.
        Map propertyValues = new LinkedHashMap<>(MapsKt.mapCapacity(properties.size()));
        for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            Object key = entry.getKey();
            SampleBuffer values = (SampleBuffer) entry.getValue();
            propertyValues.put(key, CollectionsKt.plus(values.head, values.tail));
        }
        return MapsKt.mapOf(sessionTokenEntry, supportedAbisEntry, deviceEntry, digestsEntry, TuplesKt.to("dynamicCameraFrameProperties", propertyValues));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
