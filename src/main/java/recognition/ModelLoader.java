package recognition;

import adapter.SamDocumentLibraryAdapter;
import com.bribetra.sam.ocr.connector.jnawrapper.document.SamDocumentLibrary;
import com.sun.jna.Native;

public final class ModelLoader {
    private ModelLoader() {
    }

    /**
     * Loads the native library under the given name and returns a detector on it.
     */
    public static DocumentDetector load(String libraryName) {
        return new DocumentDetector(new SamDocumentLibraryAdapter(Native.load(libraryName, SamDocumentLibrary.class)));
    }
}
