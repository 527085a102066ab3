package license;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import wc.m_2;

/**
 * Holds the license verifiers for hardware id, expiration and signature.
 */
public final class VerifierChain implements VerifierSet {
  public final List verifiers;

  public VerifierChain() throws NoSuchAlgorithmException {
    List itemVerifiers = lc.l_2.g(new LicenseVerifier[]{new HardwareIdVerifier(), new ExpirationVerifier(), new SignatureVerifier()});
    m_2.e(itemVerifiers, "itemVerifiers");
    verifiers = itemVerifiers;
  }
}
