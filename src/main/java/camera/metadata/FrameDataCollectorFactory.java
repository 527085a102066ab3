package camera.metadata;

/**
 * Has no members; it is only passed in and checked for null.
 */
public final class FrameDataCollectorFactory implements FrameDataCollector {
}
