/*
 * verify returns true when its check passes for the context and license JSON; getErrorMessage
 * gives the message each implementation pairs with a failure.
 */
package license;

import android.content.Context;

import com.google.gson.JsonObject;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

/**
 * Verifies one aspect of a license.
 */
public interface LicenseVerifier {
  public String getErrorMessage();

  boolean verify(Context context, JsonObject jsonObject) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException;
}
