package camera.metadata;

public final class MetricsFactory {
    public static final MetricsFactory INSTANCE = new MetricsFactory();

    private MetricsFactory() {
    }

    /**
     * Each call builds fresh session state, wrapped so that its calls run on its own coroutine
     * scope.
     */
    public final MetadataRecorder createRecorder(String sessionToken) {
        return new ScopedMetadataRecorder(new SessionMetadataRecorder(sessionToken, new FrameDataCollectorFactory()));
    }
}
