/*
 * Thin JNA-backed wrapper that runs face detection on a SamColorImage through SamFaceLibrary and
 * hands the native status code to ResultChecker.check. The caller owns every output buffer and
 * length holder, and the library call fills them in place.
 */
package face;

import com.bribetra.sam.ocr.connector.jnawrapper.face.SamFaceLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.ptr.IntByReference;

import sam.ResultChecker;

public final class FaceDetector {
    /**
     * Supplied by the caller and used as is. It is the only collaborator, so every detection goes
     * through this one library instance.
     */
    private final SamFaceLibrary library;

    public FaceDetector(SamFaceLibrary library) {
        this.library = library;
    }

    /**
     * Rectangles, eye confidences and landmarks come back through the caller's arrays and
     * IntByReference holders rather than a return value. The caller must size them before the call
     * and read the lengths afterwards.
     */
    public void detectFaces(
        SamColorImage colorImage,
        int minFaceSize,
        int maxFaceSize,
        int maxFaces,
        int recursiveSearching,
        int[] bufferOfRectangles,
        IntByReference bufferOfRectanglesLength,
        int[] bufferOfEyeConfidences,
        IntByReference bufferOfEyeConfidencesLength,
        IntByReference bufferOfLandmarks,
        IntByReference bufferOfLandmarksLength
    ) {
        // Arguments are passed through unchanged and in the same order. Only the returned status
        // is inspected here.
        ResultChecker.check(
            library.samDetectFacesWithImageParameters(
                colorImage,
                minFaceSize,
                maxFaceSize,
                maxFaces,
                recursiveSearching,
                bufferOfRectangles,
                bufferOfRectanglesLength,
                bufferOfEyeConfidences,
                bufferOfEyeConfidencesLength,
                bufferOfLandmarks,
                bufferOfLandmarksLength
            )
        );
    }
}
