/*
 * Produces an order-independent fingerprint of a JSON tree using one SHA-1 MessageDigest held for
 * the life of the object; digestJson recurses into objects and arrays and hashes only keys and
 * leaf values.
 */
package license;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import sdk.ByteArrays;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

/**
 * Computes a SHA-1 based digest of a JSON element recursively, XOR-combining the digests of keys
 * and children.
 */
public final class JsonDigest implements JsonDigester {
  /**
   * Reused by every nested call; each digest(bytes) call finishes and resets it, so a recursive
   * call leaves no partial input behind.
   */
  public final MessageDigest messageDigest;

  public JsonDigest() throws NoSuchAlgorithmException {
    MessageDigest instance = MessageDigest.getInstance("SHA-1");
    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(DIGEST_ALGORITHM)");
    Intrinsics.checkNotNullParameter(instance, "messageDigest");
    messageDigest = instance;
  }

  public final byte[] digestJson(JsonElement jsonElement) {
    Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
    int digestLength = messageDigest.getDigestLength();
    byte[] result = new byte[digestLength];
    for (int i = 0; i < digestLength; i++) {
      result[i] = 0;
    }
    // An empty object or array skips its loop and returns the zero-filled start array.
    if (jsonElement instanceof JsonObject) {
      Iterable<Map.Entry<String, JsonElement>> entrySet = ((JsonObject) jsonElement).entrySet();
      Intrinsics.checkNotNullExpressionValue(entrySet, "jsonObject.entrySet()");
      for (Map.Entry<String, JsonElement> entry : entrySet) {
        String key = entry.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "item.key");
        MessageDigest keyDigest = messageDigest;
        byte[] bytes = key.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] digest = keyDigest.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(item.key)");
        // Because XOR is commutative, entry and element order do not change the result, and two
        // identical array elements cancel each other out.
        byte[] xor = ByteArrays.xor(result, digest);
        JsonElement value = entry.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "item.value");
        result = ByteArrays.xor(xor, digestJson(value));
      }
    } else if (jsonElement instanceof JsonArray) {
      for (JsonElement item : (JsonArray) jsonElement) {
        Intrinsics.checkNotNullExpressionValue(item, "item");
        result = ByteArrays.xor(result, digestJson(item));
      }
    } else if (jsonElement instanceof JsonPrimitive) {
      // Leaves are hashed by their string form, so the number 1 and the string "1" give the same
      // digest.
      String asString = ((JsonPrimitive) jsonElement).getAsString();
      Intrinsics.checkNotNullExpressionValue(asString, "jsonPrimitive.asString");
      MessageDigest valueDigest = messageDigest;
      byte[] valueBytes = asString.getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(valueBytes, "this as java.lang.String).getBytes(charset)");
      // A leaf returns its own SHA-1 digest directly; the zero start array is discarded.
      result = valueDigest.digest(valueBytes);
    } else {
      // A JsonNull value is not a JsonPrimitive and lands here, throwing.
      throw new RuntimeException("Unexpected JsonElement implementation.");
    }
    Intrinsics.checkNotNullExpressionValue(result, "digest(jsonElement, initialDigest)");
    return result;
  }
}
