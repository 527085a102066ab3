package sdk;

/**
 * Helper functions to check libraries availability.
 */
public final class LibraryChecks {

    /**
     * Checks if a library identified by provided libraryId is activated.
     */
    public static final void requireActivated(final LibraryId libraryId) {
        // This also fails before initialize and after shutdown, because no libraries are
        // registered then.
        if (!RenleNex.INSTANCE.isLibraryActivated(libraryId)) {
            throw new IllegalStateException("Library: '" + libraryId + "' is not activated.".toString());
        }
    }

}
