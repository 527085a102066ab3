package camera.metadata;

/**
 * Marks the factory that SessionMetadataRecorder is given; it has no members.
 */
public interface FrameDataCollector {
}
