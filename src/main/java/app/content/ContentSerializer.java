package app.content;

import app.content.AndroidMetadata.AndroidMetadataBuilder;
import app.content.Metadata.MetadataBuilder;
import camera.metadata.FrameDigest;

import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Map;

/**
 * Turns a capture's JPEG and the metadata map that camera.metadata.MetadataRecorder returns into
 * the content messages, and hands on the finished bytes.
 */
public final class ContentSerializer {

    public final Blob serializeImage(byte[] imageBytes) {
        return Blob.DEFAULT_INSTANCE.toBuilder().setImage(ByteString.copyFrom(imageBytes)).build();
    }

    // The map's keys: sessionToken, supportedAbis, device, digests, dynamicCameraFrameProperties.
    public final Metadata serializeMetadata(Map sourceMetadata) {
        AndroidMetadataBuilder android = AndroidMetadata.DEFAULT_INSTANCE.toBuilder();
        for (Object abi : (List) sourceMetadata.get("supportedAbis")) {
            android.addLabel((String) abi);
        }
        Object device = sourceMetadata.get("device");
        if (device != null) {
            android.setDescription((String) device);
        }
        for (Object frame : (List) sourceMetadata.get("digests")) {
            FrameDigest digest = (FrameDigest) frame;
            android.addEntry(TimedPayload.DEFAULT_INSTANCE.toBuilder()
                    .setDigest(ByteString.copyFrom(digest.getDigest()))
                    .setTimestampMillis(digest.getTimestamp())
                    .build());
        }
        Map properties = android.getMutableAttributes().getMutableMap();
        for (Map.Entry property : ((Map<?, ?>) sourceMetadata.get("dynamicCameraFrameProperties")).entrySet()) {
            properties.put(property.getKey(),
                    Items.DEFAULT_INSTANCE.toBuilder().addAllSegments((List) property.getValue()).build());
        }
        MetadataBuilder header = Metadata.DEFAULT_INSTANCE.toBuilder();
        header.setAndroidPlatform();
        Object sessionToken = sourceMetadata.get("sessionToken");
        if (sessionToken != null) {
            header.setPlatformName((String) sessionToken);
        }
        header.setVersionIdentifier();
        header.setImage(android.build());
        return header.build();
    }

    /**
     * The payload is handed on as it is: no encryption key is in the project (see README).
     */
    public final byte[] wrapPayload(byte[] payload) {
        return payload;
    }
}
