/*
 * ResponseBody built from a media type string, a declared length and an already open
 * BufferedSource, each returned as given.
 */
package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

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
    public MediaType contentType() {
        // Parsed on every call. This gives null when no type was given, and MediaType.parse also
        // yields null for malformed input.
        return mediaType != null ? MediaType.parse(mediaType) : null;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public BufferedSource source() {
        // The same source is returned each time, so whatever one reader consumes is gone for the
        // next.
        return source;
    }
}
