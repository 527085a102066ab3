package json;

/**
 * Decides how reflection may be used on a given class.
 */
public interface ReflectionAccessFilter {
    /**
     * Called with the raw class; the result decides how reflection may be used.
     */
    FilterResult checkAccess(Class<?> rawType);
    enum FilterResult {
        ALLOW,

        INDECISIVE,

        BLOCK_INACCESSIBLE,

        BLOCK_ALL,
    }
}
