package json;

import java.io.IOException;

import com.google.gson.stream.JsonReader;

/**
 * Strategy used to read a JSON number from a {@link JsonReader} as a {@link Number}.
 */
public interface ToNumberStrategy {

    /**
     * Reads from in; read failures reach the caller as IOException.
     */
    public Number readNumber(JsonReader in) throws IOException;

}
