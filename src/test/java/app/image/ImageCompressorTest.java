/*
 * Writes blue JPEGs to the cache directory, runs the compressor on them and decodes the byte
 * replies to check size, quality, rotation, the side limits and the reply to an unknown format.
 * Each call builds a compressWithFile method call from positional arguments and waits for the
 * first value passed to the result callback.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import io.flutter.plugin.common.MethodCall;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageCompressorTest {
    /**
     * Format code 0 selects JPEG, and the last test expects code 9 to be treated as unknown.
     */
    private static final int JPEG = 0;
    private final Context context = RuntimeEnvironment.getApplication();

    /** A 400 × 200 JPEG; with orientation set, its EXIF asks for that turn. */
    private String makeImage(int exifOrientation) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = File.createTempFile("source", ".jpg", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Compresses at quality 95.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // An orientation of 0 leaves the EXIF tag unwritten.
        if (exifOrientation != 0) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientation));
            exif.saveAttributes();
        }
        return file.getPath();
    }

    /** Arguments: path, width, height, quality, rotate, autoCorrectionAngle, format, keepExif, maxWidth, maxHeight. */
    private Object compress(Object... arguments) throws Exception {
        // Each reply is wrapped in an array because the queue refuses null, and the unknown-format
        // test needs to receive a null reply. Only the first reply is read, within twenty seconds.
        BlockingQueue<Object[]> replies = new ArrayBlockingQueue<>(2);
        new ImageCompressor(new MethodCall("compressWithFile", Arrays.asList(arguments)), value -> replies.add(new Object[] {value}))
                .startCompressToBytes(context);
        return replies.poll(20, TimeUnit.SECONDS)[0];
    }

    private static Bitmap decode(Object bytes) {
        return BitmapFactory.decodeByteArray((byte[]) bytes, 0, ((byte[]) bytes).length);
    }

    @Test
    public void shrinksToTheRequestedSizeAtTheGivenQuality() throws Exception {
        String path = makeImage(0);
        // Both calls ask for the same 100 × 50 size, at quality 95 and at quality 5, so only their
        // byte lengths should differ.
        byte[] high = (byte[]) compress(path, 100, 50, 95, 0, false, JPEG, false, 1000, 1000);
        byte[] low = (byte[]) compress(path, 100, 50, 5, 0, false, JPEG, false, 1000, 1000);
        Bitmap out = decode(high);
        assertEquals(100, out.getWidth());
        assertEquals(50, out.getHeight());
        assertTrue(low.length < high.length);
        // a side never passes its maximum
        assertEquals(80, decode(compress(path, 100, 50, 95, 0, false, JPEG, false, 80, 1000)).getWidth());
    }

    @Test
    public void turnsByTheGivenAngleAndTheExifOrientation() throws Exception {
        // A 90-degree turn of the 100 × 50 request swaps the sides, giving 50 × 100.
        Bitmap turned = decode(compress(makeImage(0), 100, 50, 95, 90, false, JPEG, false, 1000, 1000));
        assertEquals(50, turned.getWidth());
        assertEquals(100, turned.getHeight());

        // EXIF orientation 6 asks for 90 degrees; the requested 50 × 100 is the upright size
        Bitmap upright = decode(compress(makeImage(ExifInterface.ORIENTATION_ROTATE_90), 50, 100, 95, 0, true, JPEG, false, 1000, 1000));
        // The result must match the requested size exactly once the EXIF turn has been applied.
        assertEquals(50, upright.getWidth());
        assertEquals(100, upright.getHeight());
    }

    @Test
    public void repliesNullForAnUnknownFormat() throws Exception {
        // An unknown format code gets a null reply instead of bytes.
        assertNull(compress(makeImage(0), 100, 50, 95, 0, false, 9, false, 1000, 1000));
    }
}
