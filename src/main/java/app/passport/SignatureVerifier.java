/*
 * Checks a signature over a challenge and returns false on a mismatch. Provider, key, encoding or
 * cipher problems are reported as checked exceptions, and ActiveAuthenticator treats any thrown
 * exception as a failed verification.
 */
package app.passport;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface SignatureVerifier {
    boolean verify(byte[] challenge, byte[] signature) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
