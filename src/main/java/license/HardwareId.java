package license;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import wc.m_2;

/**
 * Derives an identifier from the application id: the first 11 bytes of its MD5 digest, Base64
 * encoded, with the first character replaced by 'A' and the last two by 'I' and 'D'.
 */
public final class HardwareId implements HardwareIdSource {
  public final String hardwareIdFor(String applicationId) throws NoSuchAlgorithmException {
    m_2.e(applicationId, "applicationId");
    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
    byte[] bytes = applicationId.getBytes(fd.c_2.b);
    m_2.d(bytes, "this as java.lang.String).getBytes(charset)");
    byte[] digest = messageDigest.digest(bytes);
    m_2.d(digest, "digest");
    String encodeToString = Base64.encodeToString(lc.l_2.N(lc.f_2.z(digest).subList(0, 11)), 0);
    m_2.d(encodeToString, "encodeToString(digestPrefix, Base64.DEFAULT)");
    String str = fd.f_2.c0(encodeToString).toString();
    ArrayList arrayList = new ArrayList(str.length());
    int index = 0;
    int position = 0;
    while (position < str.length()) {
      char charAt = str.charAt(position);
      position++;
      int nextIndex = index + 1;
      if (index == 0) {
        charAt = 'A';
      } else if (index == fd.f_2.t(str) - 1) {
        charAt = 'I';
      } else if (index == fd.f_2.t(str)) {
        charAt = 'D';
      }
      arrayList.add(Character.valueOf(charAt));
      index = nextIndex;
    }
    return lc.l_2.D(arrayList, "", null, null, 0, null, null, 62, null);
  }
}
