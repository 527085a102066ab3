package license;

import android.content.Context;

import json.n;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

/**
 * Verifies one aspect of a license.
 */
public interface LicenseVerifier {
  public String getErrorMessage();

  boolean verify(Context context, n jsonObject) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException;
}
