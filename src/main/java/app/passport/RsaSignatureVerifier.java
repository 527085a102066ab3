/*
 * Verifies an RSA signature over a challenge under the ISO/IEC 9796-2 message-recovery scheme.
 * verify opens the signature with the raw public key and reads the trailer to choose the hash. It
 * then recovers the embedded message part and checks the signature with Bouncy Castle's
 * ISO9796d2Signer over that part followed by the challenge.
 */
package app.passport;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.signers.ISO9796d2Signer;
import org.jmrtd.Util;

import kotlin.jvm.internal.Intrinsics;

public final class RsaSignatureVerifier implements SignatureVerifier {
    public final RSAPublicKey publicKey;
    public final DigestFactory digestFactory;

    public RsaSignatureVerifier(RSAPublicKey publicKey) {
        DigestFactory digestFactory = new DigestFactory();
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(digestFactory, "digestFactory");
        this.publicKey = publicKey;
        this.digestFactory = digestFactory;
    }

    @Override
    public final boolean verify(byte[] challenge, byte[] signature) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        Intrinsics.checkNotNullParameter(signature, "signature");
        // The BC provider must be registered, or getInstance throws NoSuchProviderException. Mode
        // 2 is Cipher.DECRYPT_MODE, which with a public key and no padding applies the raw RSA
        // public operation.
        Cipher cipher = Cipher.getInstance("RSA/NONE/NoPadding", "BC");
        cipher.init(2, this.publicKey);
        byte[] signedDigest = cipher.doFinal(signature);
        // The trailer occupies the final one or two bytes of the opened block.
        byte leftmostTrailerByte = signedDigest[signedDigest.length - 2];
        byte rightmostTrailerByte = signedDigest[signedDigest.length - 1];
        // The trailer field of the recovered message selects the digest
        Digest digest;
        // -68 is 0xBC as a signed byte and selects SHA-1. -52 is 0xCC, after which the byte before
        // it picks the hash: 56 (0x38) SHA-224, 52 (0x34) SHA-256, 54 (0x36) SHA-384, 53 (0x35)
        // SHA-512. Any other value throws IllegalArgumentException.
        if (rightmostTrailerByte == -68) {
            digest = new SHA1Digest();
        } else {
            if (rightmostTrailerByte != -52) {
                throw new IllegalArgumentException("Illegal rightmost byte of the trailer field.");
            }
            if (leftmostTrailerByte == 56) {
                digest = new SHA224Digest();
            } else if (leftmostTrailerByte == 52) {
                digest = new SHA256Digest();
            } else if (leftmostTrailerByte == 54) {
                digest = new SHA384Digest();
            } else {
                if (leftmostTrailerByte != 53) {
                    throw new IllegalArgumentException("Illegal leftmost byte of the trailer field.");
                }
                digest = new SHA512Digest();
            }
        }
        // recoverMessage receives the digest size, for example 32 for SHA-256, together with the
        // opened block, and returns the recovered message part m1.
        byte[] bArrM = Util.recoverMessage(digest.getDigestSize(), signedDigest);
        Intrinsics.checkNotNullExpressionValue(bArrM, "m1");
        // false selects the explicit trailer form, matching the 0xCC branches. The key is rebuilt
        // as Bouncy Castle parameters, with false marking it public.
        ISO9796d2Signer signer = new ISO9796d2Signer(new RSAEngine(), digest, false);
        signer.init(false, new RSAKeyParameters(false, this.publicKey.getModulus(), this.publicKey.getPublicExponent()));
        // The signed message is m1 followed by the challenge, so these two updates must stay in
        // this order.
        signer.update(bArrM, 0, bArrM.length);
        signer.update(challenge, 0, challenge.length);
        return signer.verifySignature(signature);
    }
}
