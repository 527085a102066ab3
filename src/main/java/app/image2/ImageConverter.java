package app.image2;

import androidx.camera.core.o_2;

import app.sam.SamFaceEngine;

import face.capture.SamFaceImageAdapter;

import image.BgraRawImage;
import image.ImageProxyConverter;
import image.Nv21Converter;
import image.Nv21Image;

import wc.m_2;

public final class ImageConverter {
    public static final ImageConverter instance = new ImageConverter();

    private ImageConverter() {
    }

    /**
     * Converts to NV21 first, then hands the result to fromNv21.
     */
    public static final BgraRawImage fromYuv420(o_2 yuv420Image) {
        m_2.e(yuv420Image, "yuv420Image");
        Nv21Image nv21Image = new ImageProxyConverter().convert(yuv420Image);
        m_2.d(nv21Image, "nv21ImageFactory.create(yuv420Image)");
        return fromNv21(nv21Image);
    }

    public static final BgraRawImage fromNv21(Nv21Image nv21Image) {
        m_2.e(nv21Image, "nv21Image");
        // Each call builds a new adapter and converter around the engine returned for "samface".
        SamFaceEngine samFaceEngine = SamFaceEngine.getInstance("samface");
        m_2.d(samFaceEngine, "getInstance(SamFaceLibrary.NAME)");
        SamFaceImageAdapter samFaceImageAdapter = new SamFaceImageAdapter(samFaceEngine);
        return new Nv21Converter(samFaceImageAdapter).convert(nv21Image);
    }
}
