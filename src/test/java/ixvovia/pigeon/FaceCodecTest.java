/*
 * Round-trips an auto-capture result and its bare face through FaceCodec and FaceCodecV2, and
 * checks each decodes them back equal.
 */
package ixvovia.pigeon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class FaceCodecTest {
    private static PigeonFaceAutoCaptureResult result() {
        PigeonFaceDetectorFace face = new PigeonFaceDetectorFace(0.9,
                new PigeonDetectionPosition(new PigeonPointDouble(0.5, 0.4), 0.2),
                new PigeonImageParameters(0.6, 0.7));
        // A 2x1 image needs 8 BGRA bytes.
        return new PigeonFaceAutoCaptureResult(
                new PigeonBgraRawImage(new PigeonImageSize(2, 1), new byte[8]), face, new byte[]{1, 2, 3});
    }

    @Test
    public void bothCodecsCarryTheAutoCaptureResult() {
        for (io.flutter.plugin.common.StandardMessageCodec codec :
                new io.flutter.plugin.common.StandardMessageCodec[]{FaceCodec.INSTANCE, FaceCodecV2.INSTANCE}) {
            // A two-element list exercises both the result type and a standalone face.
            List<?> decoded = (List<?>) codec.decodeMessage(codec.encodeMessage(List.of(result(), result().getFace())));
            PigeonFaceAutoCaptureResult back = (PigeonFaceAutoCaptureResult) decoded.get(0);
            assertEquals(result().getFace(), back.getFace());
            // Byte arrays are compared by content, since arrays have no value equality.
            assertArrayEquals(new byte[]{1, 2, 3}, back.getContent());
            assertEquals(result().getFace(), decoded.get(1));
        }
    }
}
