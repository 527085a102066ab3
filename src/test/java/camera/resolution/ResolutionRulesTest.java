/*
 * Tests how the analysis resolution is chosen. The default resolver maps preview scale type,
 * library and camera facing to an aspect ratio. TargetRatioResolver and CommonRatioResolver then
 * pick one size from a list, which sizes() builds from flat width,height pairs.
 */
package camera.resolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Size;

import app.camera2.CameraFacing;
import app.camera2.PreviewScaleType;
import java.util.ArrayList;
import org.junit.Test;
import sdk.LibraryId;

/** The rules that choose the camera's analysis resolution. */
public class ResolutionRulesTest {

    /**
     * Reads the values in pairs; an odd count throws ArrayIndexOutOfBoundsException at the final i
     * + 1.
     */
    private static ArrayList<Resolution> sizes(int... widthsAndHeights) {
        ArrayList<Resolution> sizes = new ArrayList<>();
        for (int i = 0; i < widthsAndHeights.length; i += 2) {
            sizes.add(new Resolution(new Size(widthsAndHeights[i], widthsAndHeights[i + 1])));
        }
        return sizes;
    }

    private static AspectRatio ratioFor(PreviewScaleType scaleType, LibraryId library, CameraFacing facing) {
        return DefaultResolvers.defaultResolver.resolve(new ResolutionInput(scaleType, library, facing));
    }

    @Test
    public void aspectRatioFollowsScaleTypeThenLibraryThenFacing() {
        assertEquals(AspectRatio.RATIO_4_3, ratioFor(PreviewScaleType.FIT, LibraryId.DOCUMENT, CameraFacing.BACK));
        assertEquals(AspectRatio.WIDEST_SUPPORTED, ratioFor(PreviewScaleType.FILL, LibraryId.DOCUMENT, CameraFacing.FRONT));
        // Under FILL, FACE_LITE gives 4:3 while DOCUMENT and FACE give the widest ratio, whatever
        // the facing.
        assertEquals(AspectRatio.RATIO_4_3, ratioFor(PreviewScaleType.FILL, LibraryId.FACE_LITE, CameraFacing.FRONT));
        assertEquals(AspectRatio.WIDEST_SUPPORTED, ratioFor(PreviewScaleType.FILL, LibraryId.FACE, CameraFacing.BACK));
        // NFC has no ratio under FILL, and the resolver rejects it with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> ratioFor(PreviewScaleType.FILL, LibraryId.NFC, CameraFacing.BACK));
    }

    @Test
    public void targetRatioTakesTheLargestSizeOfThatRatioElseTheLargestOfAll() {
        ArrayList<Resolution> sizes = sizes(1920, 1080, 1280, 960, 640, 480);
        // 1280x960 and 640x480 are both 4:3 and the larger wins; 1.5 matches no size, so the
        // largest overall, 1920x1080, is returned.
        assertEquals(new Size(1280, 960), new TargetRatioResolver(4f / 3).select(sizes).size);
        assertEquals(new Size(1920, 1080), new TargetRatioResolver(1.5f).select(sizes).size);
    }

    @Test
    public void widestSupportedTakesTheRatioOfTheLargestSizeThatFullHdAlsoOffers() {
        // The 16:9 sensor size has no counterpart within Full HD; 4:3 has 1440x1080.
        ArrayList<Resolution> sizes = sizes(4032, 2268, 3264, 2448, 1440, 1080);
        // The 4:3 size 3264x2448 is returned even though 4032x2268 is larger.
        assertEquals(new Size(3264, 2448), new CommonRatioResolver().select(sizes).size);
    }
}
