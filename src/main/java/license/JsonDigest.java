package license;

import json.h_2;
import json.k_2;
import json.n;
import json.q_2;

import sdk.ByteArrays;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import wc.m_2;

/**
 * Computes a SHA-1 based digest of a JSON element recursively, XOR-combining the digests of keys
 * and children.
 */
public final class JsonDigest implements JsonDigester {
  public final MessageDigest messageDigest;

  public JsonDigest() throws NoSuchAlgorithmException {
    MessageDigest instance = MessageDigest.getInstance("SHA-1");
    m_2.d(instance, "getInstance(DIGEST_ALGORITHM)");
    m_2.e(instance, "messageDigest");
    messageDigest = instance;
  }

  public final byte[] digestJson(k_2 jsonElement) {
    m_2.e(jsonElement, "jsonElement");
    int digestLength = messageDigest.getDigestLength();
    byte[] result = new byte[digestLength];
    for (int i = 0; i < digestLength; i++) {
      result[i] = 0;
    }
    if (jsonElement instanceof n) {
      Iterable<Map.Entry<String, k_2>> entrySet = ((n) jsonElement).B();
      m_2.d(entrySet, "jsonObject.entrySet()");
      for (Map.Entry<String, k_2> entry : entrySet) {
        String key = entry.getKey();
        m_2.d(key, "item.key");
        MessageDigest keyDigest = messageDigest;
        byte[] bytes = key.getBytes(fd.c_2.b);
        m_2.d(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] digest = keyDigest.digest(bytes);
        m_2.d(digest, "digest(item.key)");
        byte[] xor = ByteArrays.xor(result, digest);
        k_2 value = entry.getValue();
        m_2.d(value, "item.value");
        result = ByteArrays.xor(xor, digestJson(value));
      }
    } else if (jsonElement instanceof h_2) {
      for (k_2 item : (h_2) jsonElement) {
        m_2.d(item, "item");
        result = ByteArrays.xor(result, digestJson(item));
      }
    } else if (jsonElement instanceof q_2) {
      String asString = ((q_2) jsonElement).i();
      m_2.d(asString, "jsonPrimitive.asString");
      MessageDigest valueDigest = messageDigest;
      byte[] valueBytes = asString.getBytes(fd.c_2.b);
      m_2.d(valueBytes, "this as java.lang.String).getBytes(charset)");
      result = valueDigest.digest(valueBytes);
    } else {
      throw new RuntimeException("Unexpected JsonElement implementation.");
    }
    m_2.d(result, "digest(jsonElement, initialDigest)");
    return result;
  }
}
