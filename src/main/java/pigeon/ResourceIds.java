/*
 * Exposes one fixed integer constant, assigned once in the static initializer.
 */
package pigeon;

public final class ResourceIds {
    public static final int resourceId;

    static {
        resourceId = 2131230896;
    }
}
