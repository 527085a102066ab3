/*
 * Reader kinds; PassportViewModelFactory requests UI_NFC_TRAVEL_DOCUMENT_READER for its SDK
 * component.
 */
package app.passport;

public enum ReaderType {
    NFC_TRAVEL_DOCUMENT_READER,
    UI_NFC_TRAVEL_DOCUMENT_READER
}
