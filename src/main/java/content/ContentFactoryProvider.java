package content;

import app.content.ContentSerializer;
import app.content.ImageSerializer;
import app.content.FaceImageSerializer;
import app.content.ProtoFaceEncoder;

/**
 * Gives the capture controllers their ContentFactory: create() for documents (DocumentContent),
 * createContentFactory() for faces (FaceContent; MagnifEye liveness content for three images).
 */
public final class ContentFactoryProvider {
    public static final ContentFactoryProvider INSTANCE = new ContentFactoryProvider();

    private ContentFactoryProvider() {
    }

    public ContentFactory create() {
        ContentSerializer serializer = new ContentSerializer();
        return new ContentFactory(new ImageSerializer(serializer), new ProtoFaceEncoder(serializer));
    }

    public ContentFactory createContentFactory() {
        ContentSerializer serializer = new ContentSerializer();
        return new ContentFactory(new FaceImageSerializer(serializer), new ProtoFaceEncoder(serializer));
    }
}
