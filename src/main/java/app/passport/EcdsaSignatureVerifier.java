/*
 * Verifies an ECDSA active-authentication signature with the BouncyCastle provider. verify
 * converts the chip's raw signature into the DER form that java.security.Signature expects. It
 * then checks that form against the challenge using the stored EC public key and algorithm name.
 */
package app.passport;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPublicKey;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.jmrtd.Util;

import kotlin.jvm.internal.Intrinsics;

public final class EcdsaSignatureVerifier implements SignatureVerifier {
    public final ECPublicKey publicKey;

    public final String signatureAlgorithm;

    public EcdsaSignatureVerifier(ECPublicKey publicKey, String signatureAlgorithm) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(signatureAlgorithm, "signatureAlgorithm");
        this.publicKey = publicKey;
        this.signatureAlgorithm = signatureAlgorithm;
    }

    @Override
    public final boolean verify(byte[] challenge, byte[] signature) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException {
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        Intrinsics.checkNotNullParameter(signature, "signature");
        // the chip returns r and s concatenated; the verifier expects a DER sequence
        int i = signature.length / 2;
        BigInteger r = Util.os2i(signature, 0, i);
        BigInteger s = Util.os2i(signature, i, i);
        ASN1Encodable[] asn1Encodables = new ASN1Encodable[2];
        asn1Encodables[0] = new ASN1Integer(r);
        asn1Encodables[1] = new ASN1Integer(s);
        byte[] encoded = new DERSequence(asn1Encodables).getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "DERSequence(arrayOf<ASN1\u2026 ASN1Integer(s))).encoded");
        // Needs a provider registered as "BC", otherwise NoSuchProviderException is thrown; the
        // setup in ActiveAuthenticator registers one.
        Signature verifier = Signature.getInstance(this.signatureAlgorithm, "BC");
        verifier.initVerify(this.publicKey);
        verifier.update(challenge);
        // A non-matching signature returns false, while a malformed encoding surfaces as
        // SignatureException.
        return verifier.verify(encoded);
    }
}
