/*
 * Forwards three document operations of a native library bound through JNA, detection, text
 * recognition and rectification, and passes each returned status to ResultChecker.check. Nothing
 * is returned: results reach the caller only through the arrays and by-reference holders it passes
 * in. The adapter keeps no state besides the library object set at construction.
 */
package adapter;

import com.bribetra.sam.ocr.connector.jnawrapper.document.SamDocumentLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import sam.ResultChecker;

/**
 * Makes the document calls of the loaded samdocument library. A failed call throws NativeException
 * with its status.
 */
public final class SamDocumentLibraryAdapter {
    private final SamDocumentLibrary library;

    public SamDocumentLibraryAdapter(SamDocumentLibrary library) {
        this.library = library;
    }

    /**
     * Each argument goes to samDetectDocument unchanged and in the same order; score, contrast,
     * brightness and sharpness are holders the native call can write.
     */
    public void detectDocument(SamColorImage image, int speed, int flag1, int flag2, int flag3, int[] points,
            int[] angles, DoubleByReference score, IntByReference contrast, IntByReference brightness,
            IntByReference sharpness) {
        ResultChecker.check(library.samDetectDocument(image, speed, flag1, flag2, flag3, points, angles, score,
                contrast, brightness, sharpness));
    }

    public void recognizeDocument(SamColorImage image, int maxRotation, ByteByReference featureModel,
            ByteByReference sequencerModel, int maxRows, int maxChars, ByteByReference text, int[] lineConfidences,
            int[] xs, int[] ys, IntByReference angle, IntByReference confidence) {
        ResultChecker.check(library.samRecognizeDocument(image, maxRotation, featureModel, sequencerModel, maxRows,
                maxChars, text, lineConfidences, xs, ys, angle, confidence));
    }

    /**
     * Source and target images each come with their own corner array.
     */
    public void rectifyDocument(SamColorImage source, int[] sourceCorners, SamColorImage target, int[] targetCorners,
            int flags) {
        ResultChecker.check(library.samRectifyDocument(source, sourceCorners, target, targetCorners, flags));
    }
}
