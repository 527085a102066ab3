/*
 * verify runs three steps on each call: it parses the stored X.509 key bytes into an RSA
 * PublicKey, computes the JsonDigest value of the contract object, and checks the Base64
 * contract_signature against the fixed prefix followed by that digest. The contract_signature
 * field sits beside contract, outside the digested data.
 */
package license;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonObject;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the RSA signature of the license contract. The signed value is a SHA-1 DigestInfo built
 * from the digest of the contract's JSON; the public key is hard-coded.
 */
public final class SignatureVerifier implements LicenseVerifier {
  public static final byte[] digestInfoPrefix;
  public static final byte[] publicKeyBytes;
  public final JsonDigester jsonDigest;
  public final String errorMessage;

  public SignatureVerifier() throws NoSuchAlgorithmException {
    JsonDigest jsonDigest = new JsonDigest();
    String str = "License file is not valid.";
    Intrinsics.checkNotNullParameter(jsonDigest, "jsonDigest");
    Intrinsics.checkNotNullParameter(str, "errorMessage");
    this.jsonDigest = jsonDigest;
    this.errorMessage = str;
  }

  @Override
  public final String getErrorMessage() {
    return this.errorMessage;
  }

  @Override
  public final boolean verify(Context context, JsonObject jsonObject) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
    
    // Build the public key.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    // The key is parsed again on every call; a malformed key raises InvalidKeySpecException to the
    // caller.
    X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);
    KeyFactory instance = KeyFactory.getInstance("RSA");
    PublicKey generatePublic = instance.generatePublic(x509EncodedKeySpec);
    Intrinsics.checkNotNullExpressionValue(generatePublic, "keyFactory.generatePublic(keySpec)");
    
    // Verify the license's signature over the contract digest.
    JsonObject contract = jsonObject.getAsJsonObject("contract");
    JsonDigester jsonDigester = this.jsonDigest;
    Intrinsics.checkNotNullExpressionValue(contract, "contractJsonObject");
    byte[] digestJson = ((JsonDigest) jsonDigester).digestJson(contract);
    // Base64 DEFAULT decoding; a missing contract_signature makes getAsJsonPrimitive return null
    // and getAsString throw.
    byte[] decode = Base64.decode(jsonObject.getAsJsonPrimitive("contract_signature").getAsString(), 0);
    Intrinsics.checkNotNullExpressionValue(decode, "decode(contractSignature\u2026asString, Base64.DEFAULT)");
    // NoneWithRSA does no hashing of its own, so the bytes passed to update are exactly what the
    // signature must cover under PKCS#1 v1.5 padding.
    Signature signature = Signature.getInstance("NoneWithRSA");
    signature.initVerify(generatePublic);
    // The 15 prefix bytes plus the 20-byte SHA-1 digest give a 35-byte message.
    signature.update(ArraysKt.plus(digestInfoPrefix, digestJson));
    return signature.verify(decode);
  }

  static {
    // Put in front of each contract digest before verification.
    digestInfoPrefix = new byte[]{48, 33, 48, 9, 6, 5, 43, 14, 3, 2, 26, 5, 0, 4, 20};
    publicKeyBytes = new byte[]{/* X.509-encoded RSA public key */};
  }
}
