/*
 * Reads a whole raw resource of the app into a byte array through Android's Resources.
 */
package resource;

import android.content.res.Resources;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads raw resources of the app.
 */
public final class ResourceResolver implements ResourceProvider {
    private final Resources resources;

    public ResourceResolver(Resources resources) {
        this.resources = resources;
    }

    @Override
    public byte[] readBytes(int resourceId) {
        // The stream is closed even when reading fails, and an IOException is rethrown unchecked
        // because the interface declares no checked exceptions.
        try (InputStream stream = resources.openRawResource(resourceId)) {
            return stream.readAllBytes();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
