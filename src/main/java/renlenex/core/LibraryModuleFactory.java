package renlenex.core;

import app.dot.IxvoViaLiteEngine;
import app.document.DocumentLicenseValidator;
import nfc.DotNfcLibraryPlugin;
import sdk.LibraryModule;

public final class LibraryModuleFactory {

    /**
     * Every call returns a new module. A null type gives null, and so does a DotLibraryId constant
     * with no case here, so callers must skip null.
     */
    public static final LibraryModule create(DotLibraryId type) {
        LibraryModule dotNfcLibraryPlugin;
        if (type != null) {
            switch (type) {
                case DOCUMENT:
                    dotNfcLibraryPlugin = new DocumentLicenseValidator();
                    break;
                case FACELITE:
                    dotNfcLibraryPlugin = new IxvoViaLiteEngine();
                    break;
                case NFC:
                    dotNfcLibraryPlugin = new DotNfcLibraryPlugin();
                    break;
                default:
                    dotNfcLibraryPlugin = null;
                    break;
            }
            return dotNfcLibraryPlugin;
        }
        dotNfcLibraryPlugin = null;
        return dotNfcLibraryPlugin;
    }
}
