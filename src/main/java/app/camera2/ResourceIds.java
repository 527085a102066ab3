/*
 * Holds the integer Android resource identifier of the preview layout, set in a static
 * initializer.
 */
package app.camera2;

/**
 * Resource IDs
 *
 * @suppress
 */
public final class ResourceIds {
    public static final int previewLayoutId;

    public ResourceIds() {
    }

    static {
        previewLayoutId = 2131231099;
    }
}
