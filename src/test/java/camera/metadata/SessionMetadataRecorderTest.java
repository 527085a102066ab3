/*
 * Tests the retention limits of the recorder made by MetricsFactory. Entries with increasing
 * timestamps are fed in, then the "digests" list and the "dynamicCameraFrameProperties" map from
 * getMetadata are read back. Both follow the same rule: the first 600 entries are kept, then a
 * rolling window of the latest 600. CaptureResults supplies mocked camera results in a fixed key
 * order.
 */
package camera.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionMetadataRecorderTest {

    // The first 600 digests stay; after them only the latest 600 are kept.
    @Test
    public void keepsFirst600DigestsAndRollingLast600() {
        MetadataRecorder recorder = MetricsFactory.INSTANCE.createRecorder("token");
        for (int i = 0; i < 1500; i++) {
            // true marks the entry for digesting, and the timestamp i identifies the digest
            // afterwards.
            recorder.record(new MetadataRecorder.Entry(new byte[64], null, true, i));
        }

        List<?> digests = (List<?>) recorder.getMetadata().get("digests");

        List<Long> timestamps = new ArrayList<>();
        for (Object digest : digests) {
            timestamps.add(((FrameDigest) digest).getTimestamp());
        }
        List<Long> expected = new ArrayList<>();
        for (long i = 0; i < 1500; i++) {
            // With 1500 entries, 0..599 stay and the latest 600 are 900..1499, so 600..899 drop
            // out, leaving 1200 in all.
            if (i < 600 || i >= 900) {
                expected.add(i);
            }
        }
        assertEquals(expected, timestamps);
    }

    // Only android.* keys with a value are kept, arrays hashed by content, each key in first-seen
    // order with the same head-and-tail rule as the digests.
    @Test
    public void keepsHashesOfAndroidValuesPerKey() {
        MetadataRecorder recorder = MetricsFactory.INSTANCE.createRecorder("token");
        // A key outside android.* must be dropped even though it has a value.
        CaptureResult.Key<Integer> vendorKey = new CaptureResult.Key<>("com.vendor.value", Integer.class);
        for (int i = 0; i < 1300; i++) {
            Map<CaptureResult.Key<?>, Object> values = new LinkedHashMap<>();
            values.put(CaptureResult.SENSOR_SENSITIVITY, i);
            // A null value must leave this key out of the map entirely.
            values.put(CaptureResult.STATISTICS_LENS_SHADING_CORRECTION_MAP, null);
            // The array changes every frame, so hashing by content gives a different value each
            // time.
            values.put(CaptureResult.TONEMAP_CURVE_RED, new float[] {0f, i});
            values.put(vendorKey, 1);
            recorder.record(new MetadataRecorder.Entry(new byte[64], CaptureResults.of(values), false, i));
        }

        Map<?, ?> properties = (Map<?, ?>) recorder.getMetadata().get("dynamicCameraFrameProperties");

        assertEquals(Arrays.asList("android.sensor.sensitivity", "android.tonemap.curveRed"),
                new ArrayList<>(properties.keySet()));
        List<?> sensitivity = (List<?>) properties.get("android.sensor.sensitivity");
        // Of 1300 entries, 0..599 and 700..1299 are kept, so index 599 holds 599 and index 600
        // jumps to 700; an Integer's hash is its own value.
        assertEquals(1200, sensitivity.size());
        assertEquals(599, sensitivity.get(599));
        assertEquals(700, sensitivity.get(600));
        // Index 1199, the last one kept, holds the content hash of the final frame's curve {0,
        // 1299}.
        assertEquals(Arrays.hashCode(new float[] {0f, 1299f}),
                ((List<?>) properties.get("android.tonemap.curveRed")).get(1199));
        assertFalse(((List<?>) recorder.getMetadata().get("digests")).size() > 0);
    }
}
