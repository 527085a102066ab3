/*
 * Identifiers of library modules; isLibraryActivated matches a module's getId against these
 * values.
 */
package sdk;

public enum LibraryId {
    DOCUMENT,
    FACE,
    FACE_LITE,
    NFC
}
