package http;

import buffer.BufferedSource;
import httpclient.ResponseBody;

/**
 * Reports the length and source given at construction, without checking them against each other.
 */
public final class ContentResponseBody extends ResponseBody {

    private final String mediaType;
    private final long length;
    private final BufferedSource source;

    public ContentResponseBody(String mediaType, long length, BufferedSource source) {
        this.mediaType = mediaType;
        this.length = length;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
