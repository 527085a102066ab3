package app.detection;

/**
 * Declaration order fixes ordinal(): NONE is 0, VALIDATE_ALWAYS is 2.
 */
public enum ValidationMode {
    NONE,
    VALIDATE_IF_PRESENT,
    VALIDATE_ALWAYS
}
