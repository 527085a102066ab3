package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Converts Java objects to and from JSON.
 */

public abstract class TypeAdapter<T> {

    /**
     * Converts JSON read from {@code in} to a Java object which is returned.
     */
    public abstract T read(JsonReader in) throws IOException;

    /**
     * Converts {@code value} to JSON written to {@code out}.
     */
    public abstract void write(JsonWriter out, T value) throws IOException;

    /**
     * Converts {@code value} to a JsonElement.
     */
    public final JsonElement toJsonTree(T value) {

        // Writing into a JsonTreeWriter builds the tree in memory, so an IOException is rethrown
        // unchecked as JsonIOException.
        try {
            JsonTreeWriter jsonWriter = new JsonTreeWriter();
            write(jsonWriter, value);
            return jsonWriter.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }

    }

    /**
     * Returns an adapter that reads and writes JSON null itself and passes
     * non-null values on to this adapter.
     */
    public final TypeAdapter<T> nullSafe() {

        return new TypeAdapter<T>() {

            @Override
            public T read(JsonReader reader) throws IOException {

                // The null token is consumed here, so the wrapped adapter never sees JSON null and
                // the reader still moves past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }

                return TypeAdapter.this.read(reader);
            }

            @Override
            public void write(JsonWriter writer, T value) throws IOException {

                // The wrapped write is never called with null.
                if (value == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter.this.write(writer, value);
                }

            }
        };

    }

}
