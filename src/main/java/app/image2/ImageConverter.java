/*
 * Turns camera frames into BGRA raw images in two steps. A YUV420 ImageProxy is first converted to
 * an NV21 image. The NV21 image then goes through an Nv21Converter backed by the engine instance
 * named "samface". The class keeps no state beyond a singleton instance; both conversions are
 * static.
 */
package app.image2;

import androidx.camera.core.ImageProxy;

import app.sam.SamFaceEngine;

import face.capture.SamFaceImageAdapter;

import image.BgraRawImage;
import image.ImageProxyConverter;
import image.Nv21Converter;
import image.Nv21Image;

import kotlin.jvm.internal.Intrinsics;

public final class ImageConverter {
    public static final ImageConverter instance = new ImageConverter();

    private ImageConverter() {
    }

    public static final BgraRawImage fromYuv420(ImageProxy yuv420Image) {
        Intrinsics.checkNotNullParameter(yuv420Image, "yuv420Image");
        Nv21Image nv21Image = new ImageProxyConverter().convert(yuv420Image);
        Intrinsics.checkNotNullExpressionValue(nv21Image, "nv21ImageFactory.create(yuv420Image)");
        // The YUV path always ends in fromNv21, so both entry points share one BGRA conversion.
        return fromNv21(nv21Image);
    }

    public static final BgraRawImage fromNv21(Nv21Image nv21Image) {
        Intrinsics.checkNotNullParameter(nv21Image, "nv21Image");
        // The engine is looked up and a fresh adapter is wrapped around it on every call; nothing
        // is cached between conversions.
        SamFaceEngine samFaceEngine = SamFaceEngine.getInstance("samface");
        Intrinsics.checkNotNullExpressionValue(samFaceEngine, "getInstance(SamFaceLibrary.NAME)");
        SamFaceImageAdapter samFaceImageAdapter = new SamFaceImageAdapter(samFaceEngine);
        return new Nv21Converter(samFaceImageAdapter).convert(nv21Image);
    }
}
