package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * Converts objects of type {@code T} to their JSON tree form.
 */
public interface JsonSerializer<T> {

    /**
     * @param src the object that needs to be converted to JSON.
     * @param typeOfSrc the type of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);

}
