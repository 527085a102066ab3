package camera.metadata;

/**
 * Marks the buffers in which SessionMetadataRecorder keeps its samples; it has no members.
 */
public interface SampleStore {
}
