package app.valvono;

/**
 * The DOT Document library, as the licence module refers to it.
 */
public final class DotDocumentLibrary {
    public static final DotDocumentLibrary INSTANCE = new DotDocumentLibrary();

    private DotDocumentLibrary() {
    }
}
