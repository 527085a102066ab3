package json;

import com.google.gson.JsonParseException;

/**
 * Every constructor only hands its arguments on to JsonParseException unchanged.
 */
public final class JsonIOException extends JsonParseException {

    public JsonIOException(String message) {
        super(message);
    }

    public JsonIOException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonIOException(Throwable cause) {
        super(cause);
    }

}
