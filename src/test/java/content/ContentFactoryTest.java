/*
 * Tests the bytes ContentFactory produces by parsing them back with ContentOneof's parser and
 * reading the generated message fields. The factory from create() wraps a JPEG with a
 * MetadataRecorder's metadata: session name, identifier, device name and ABIs, SHA-1 digests of
 * flagged frames, and hashed camera values. The factory from createContentFactory() builds face
 * content from one image and liveness content from three. valueCase tells which kind was parsed: 1
 * for document, 2 for face, 3 for the liveness batch.
 */
package content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import app.content.Batch;
import app.content.Blob;
import app.content.ContentOneof;
import app.content.DocumentContent;
import app.content.FaceContent;
import app.content.AndroidMetadata;
import app.content.Platform;
import app.content.Items;
import app.content.Metadata;
import app.content.TimedPayload;
import camera.metadata.CaptureResults;
import camera.metadata.MetadataRecorder;
import camera.metadata.MetricsFactory;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentFactoryTest {
    /**
     * The tests only check that these same seven bytes come back out of the parsed message.
     */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 7, 8, 9, (byte) 0xFF, (byte) 0xD9};

    /**
     * Fills 64 bytes with seed, seed + 1 and so on, so frame(1) holds 1..64 and each seed gives a
     * distinct frame and digest.
     */
    private static byte[] frame(int seed) {
        byte[] bytes = new byte[64];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (seed + i);
        }
        return bytes;
    }

    private static ContentOneof parse(byte[] content) throws Exception {
        return (ContentOneof) ContentOneof.PARSER.parseFrom(content);
    }

    // The document controller's path: frames recorded, then its ContentFactory called with the JPEG.
    @Test
    public void documentContentParsesBackIntoImageTokenAndFrameDigests() throws Exception {
        MetadataRecorder recorder = MetricsFactory.INSTANCE.createRecorder("session-7");
        // Only frame 1 carries a camera result, which holds a single exposure time of 20000.
        TotalCaptureResult captureResult =
                CaptureResults.of(Collections.singletonMap(CaptureResult.SENSOR_EXPOSURE_TIME, 20_000L));
        recorder.record(new MetadataRecorder.Entry(frame(1), captureResult, true, 1000L));
        recorder.record(new MetadataRecorder.Entry(frame(2), null, false, 1033L));
        recorder.record(new MetadataRecorder.Entry(frame(3), null, true, 1066L));

        byte[] content = ContentFactoryProvider.INSTANCE.create().create(JPEG, recorder.getMetadata());

        ContentOneof parsed = parse(content);
        assertEquals(1, parsed.valueCase);
        DocumentContent document = (DocumentContent) parsed.value_;
        assertArrayEquals(JPEG, document.getBody().data_.toByteArray());
        Metadata metadata = document.getHeader();
        // The source type is stored as the enum's number.
        assertEquals(Platform.ANDROID.getNumber(), metadata.sourceType_);
        assertEquals("session-7", metadata.name_);
        assertEquals("8.2.0", metadata.identifier_);
        AndroidMetadata android = (AndroidMetadata) metadata.oneofValue;
        assertEquals(Build.DEVICE, android.name);
        assertEquals(Arrays.asList(Build.SUPPORTED_ABIS), android.tags);
        // Frame 2 is not digested: its flag is false.
        assertEquals(2, android.entries.size());
        TimedPayload first = (TimedPayload) android.entries.get(0);
        TimedPayload second = (TimedPayload) android.entries.get(1);
        // The expected payload is the SHA-1 computed the way sha1OfSlices does it for the same
        // frame.
        assertArrayEquals(sha1OfSlices(frame(1)), first.payload_.toByteArray());
        assertEquals(1000L, first.timestamp_);
        assertArrayEquals(sha1OfSlices(frame(3)), second.payload_.toByteArray());
        assertEquals(1066L, second.timestamp_);
        Map<?, ?> properties = android.getMetadata().getMap();
        Items exposure = (Items) properties.get(CaptureResult.SENSOR_EXPOSURE_TIME.getName());
        // Camera values are stored as hashes; a Long's hashCode for 20000 is 20000.
        assertEquals(Long.valueOf(20_000L).hashCode(), exposure.segments.getInt(0));
    }

    // Two slices of length/32 bytes, at offset 0 and at the middle, as the recorder digests a frame.
    private static byte[] sha1OfSlices(byte[] frame) throws Exception {
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        // For a 64-byte frame, length / 32 is 2, so bytes 0..1 and 32..33 are hashed and the rest
        // are ignored; a frame under 32 bytes hashes nothing.
        sha1.update(frame, 0, frame.length / 32);
        sha1.update(frame, frame.length / 2, frame.length / 32);
        return sha1.digest();
    }

    // The face factory puts one image in FaceContent and MagnifEye's three images, in order, in
    // MagnifeyeLivenessContent; a null session token leaves the token unset.
    @Test
    public void faceContentHoldsOneImageAndLivenessContentThree() throws Exception {
        MetadataRecorder recorder = MetricsFactory.INSTANCE.createRecorder(null);
        // This is createContentFactory, not create: the factory it returns yields face content
        // (valueCase 2) and liveness content (valueCase 3).
        ContentFactory factory = ContentFactoryProvider.INSTANCE.createContentFactory();

        ContentOneof face = parse(factory.create(JPEG, recorder.getMetadata()));
        assertEquals(2, face.valueCase);
        assertArrayEquals(JPEG, ((FaceContent) face.value_).getHeader().data_.toByteArray());
        // Bit 0 of bitField0_ is the payload's presence flag that this assertion reads; it must be
        // clear.
        assertEquals(0, ((FaceContent) face.value_).getPayload().bitField0_ & 1);

        // The three images have lengths 1, 2 and 3, so any reordering or swap shows in the loop
        // below.
        byte[][] images = {{1}, {2, 2}, {3, 3, 3}};
        ContentOneof liveness = parse(factory.create(images[0], images[1], images[2], recorder.getMetadata()));
        assertEquals(3, liveness.valueCase);
        Batch batch = (Batch) liveness.value_;
        assertEquals(3, batch.items.size());
        for (int i = 0; i < 3; i++) {
            assertArrayEquals(images[i], ((Blob) batch.items.get(i)).data_.toByteArray());
        }
        // Even with no frames recorded and no token, the batch header carries platform metadata
        // and the identifier.
        assertFalse(batch.getHeader().oneofValue == null);
        assertTrue(batch.getHeader().identifier_.equals("8.2.0"));
    }
}
