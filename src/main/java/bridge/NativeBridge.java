/*
 * Each method forwards its arguments unchanged to the matching SamImageLibrary call and passes the
 * returned status to ResultChecker.check, returning nothing on success. The class keeps no state
 * besides the library.
 */
package bridge;

import com.bribetra.sam.ocr.connector.jnawrapper.SamImageLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;

import java.nio.ByteBuffer;

import sam.ResultChecker;

/**
 * Makes the image calls of a loaded native library. A failed call throws NativeException with its
 * status.
 */
public final class NativeBridge {
    private final SamImageLibrary library;

    public NativeBridge(SamImageLibrary library) {
        this.library = library;
    }

    public void initialize() {
        // initialize wraps samInit; no call order with the other methods is enforced here.
        ResultChecker.check(library.samInit());
    }

    public void setFormat(String format, int mode) {
        ResultChecker.check(library.samSetFormat(format, mode));
    }

    public void rotate(ByteBuffer source, int width, int height, int format, int rotation,
            int mirror, SamColorImage destination) {
        ResultChecker.check(
                library.samRotate(source, width, height, format, rotation, mirror, destination));
    }

    public void resize(SamColorImage source, int x, int y, SamColorImage destination, double ratio,
            int flags) {
        ResultChecker.check(library.samResize(source, x, y, destination, ratio, flags));
    }
}
