/*
 * Builds one fixed list of the three license verifiers, in hardware id, expiration, signature
 * order; the constructor can throw NoSuchAlgorithmException because the SignatureVerifier's
 * JsonDigest requests SHA-1.
 */
package license;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the license verifiers for hardware id, expiration and signature.
 */
public final class VerifierChain implements VerifierSet {
  public final List verifiers;

  public VerifierChain() throws NoSuchAlgorithmException {
    List itemVerifiers = CollectionsKt.listOf(new LicenseVerifier[]{new HardwareIdVerifier(), new ExpirationVerifier(), new SignatureVerifier()});
    Intrinsics.checkNotNullParameter(itemVerifiers, "itemVerifiers");
    verifiers = itemVerifiers;
  }
}
