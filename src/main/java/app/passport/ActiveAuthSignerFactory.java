/*
 * Picks a signature verifier for an Active Authentication public key. An RSA key gets an
 * RsaSignatureVerifier built from the key alone. An EC key also needs a signature algorithm
 * mnemonic, looked up from the OID carried in the ActiveAuthenticationInfo. Any other key type is
 * rejected with IllegalArgumentException.
 */
package app.passport;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;

import kotlin.jvm.internal.Intrinsics;
import org.jmrtd.lds.ActiveAuthenticationInfo;

public final class ActiveAuthSignerFactory implements SignatureVerifierFactory {

    public SignatureVerifier createSigner(PublicKey publicKey, ActiveAuthenticationInfo activeAuthenticationInfo) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");

        if (publicKey instanceof RSAPublicKey) {
            return new RsaSignatureVerifier((RSAPublicKey) publicKey);
        }
        if (publicKey instanceof ECPublicKey) {
            String mnemonic;
            if (activeAuthenticationInfo != null) {
                String mnemonicOID = activeAuthenticationInfo.getSignatureAlgorithmOID();
                if (mnemonicOID == null) {
                    mnemonic = null;
                } else {
                mnemonic = ActiveAuthenticationInfo.lookupMnemonicByOID(mnemonicOID);
                }
            } else {
                mnemonic = null;
            }
            // When the info object or its OID is missing, mnemonic stays null, and checkNotNull
            // throws here instead of building an EC verifier.
            Intrinsics.checkNotNull(mnemonic);
            return new EcdsaSignatureVerifier((ECPublicKey) publicKey, mnemonic);
        }
        throw new IllegalArgumentException("Unsupported public key type: " + publicKey.getClass().getName());
    }
}
