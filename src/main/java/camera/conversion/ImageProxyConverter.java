package camera.conversion;

import androidx.camera.core.ImageProxy;
import app.valvono.SamDocumentStore;
import image.BgraRawImage;
import image.Nv21Converter;
import recognition.DocumentOcr;

/**
 * Turns camera frames into upright BGRA images through the document engine.
 */
public final class ImageProxyConverter {
    private ImageProxyConverter() {
    }

    public static BgraRawImage toBgraRawImage(ImageProxy image) {
        return new Nv21Converter(new SamDocumentStore(DocumentOcr.getInstance("samdocument"))).convert(new image.ImageProxyConverter().convert(image));
    }
}
