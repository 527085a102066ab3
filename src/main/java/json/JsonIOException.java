package json;

import json.o_2;

/**
 * Every constructor only hands its arguments on to o_2 unchanged.
 */
public final class JsonIOException extends o_2 {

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
