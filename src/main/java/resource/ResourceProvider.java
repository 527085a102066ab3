package resource;

/**
 * Reads the bytes of a resource.
 */
public interface ResourceProvider {
    byte[] readBytes(int resourceId);
}
