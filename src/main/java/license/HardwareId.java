/*
 * Turns an application id string into a short fixed-format identifier; hardwareIdFor keeps no
 * state between calls and creates a fresh MD5 digest each time.
 */
package license;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Derives an identifier from the application id: the first 11 bytes of its MD5 digest, Base64
 * encoded, with the first character replaced by 'A' and the last two by 'I' and 'D'.
 */
public final class HardwareId implements HardwareIdSource {
  public final String hardwareIdFor(String applicationId) throws NoSuchAlgorithmException {
    Intrinsics.checkNotNullParameter(applicationId, "applicationId");
    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
    byte[] bytes = applicationId.getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    byte[] digest = messageDigest.digest(bytes);
    Intrinsics.checkNotNullExpressionValue(digest, "digest");
    // Eleven digest bytes are 88 bits, which Base64 with DEFAULT flags writes as 16 characters
    // ending in one '=' pad, plus a trailing newline that the trim below removes.
    String encodeToString = Base64.encodeToString(CollectionsKt.toByteArray(ArraysKt.asList(digest).subList(0, 11)), 0);
    Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(digestPrefix, Base64.DEFAULT)");
    String str = StringsKt.trim((CharSequence) encodeToString).toString();
    ArrayList arrayList = new ArrayList(str.length());
    int index = 0;
    int position = 0;
    while (position < str.length()) {
      char charAt = str.charAt(position);
      position++;
      int nextIndex = index + 1;
      // For the 16-character string, index 0 becomes 'A', index 14 becomes 'I' and index 15 (the
      // '=' pad) becomes 'D'; indexes 1 to 13 keep their Base64 characters.
      if (index == 0) {
        charAt = 'A';
      } else if (index == StringsKt.getLastIndex(str) - 1) {
        charAt = 'I';
      } else if (index == StringsKt.getLastIndex(str)) {
        charAt = 'D';
      }
      arrayList.add(Character.valueOf(charAt));
      index = nextIndex;
    }
    // Empty separator, prefix and suffix with limit -1 join all characters with no truncation.
    return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
  }
}
