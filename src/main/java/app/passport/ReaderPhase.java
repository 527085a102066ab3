/*
 * Names the stages of a document read, with UNKNOWN for anything else.
 */
package app.passport;

public enum ReaderPhase {
    CONNECTION,
    ACCESS_CONTROL,
    CHIP_AUTHENTICATION,
    READING_DATA_GROUPS,
    DATA_AUTHENTICATION,
    UNKNOWN,
}
