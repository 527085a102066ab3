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
        LibraryModule module;
        if (type != null) {
            switch (type) {
                case DOCUMENT:
                    module = new DocumentLicenseValidator();
                    break;
                case FACELITE:
                    module = new IxvoViaLiteEngine();
                    break;
                case NFC:
                    module = new DotNfcLibraryPlugin();
                    break;
                default:
                    module = null;
                    break;
            }
            return module;
        }
        module = null;
        return module;
    }
}
