package license;

import android.content.Context;
import android.util.Base64;

import json.n;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import wc.m_2;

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
    m_2.e(jsonDigest, "jsonDigest");
    m_2.e(str, "errorMessage");
    this.jsonDigest = jsonDigest;
    this.errorMessage = str;
  }

  @Override
  public final String getErrorMessage() {
    return this.errorMessage;
  }

  @Override
  public final boolean verify(Context context, n jsonObject) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
    
    // Build the public key.
    m_2.e(context, "context");
    m_2.e(jsonObject, "jsonObject");
    X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);
    KeyFactory instance = KeyFactory.getInstance("RSA");
    PublicKey generatePublic = instance.generatePublic(x509EncodedKeySpec);
    m_2.d(generatePublic, "keyFactory.generatePublic(keySpec)");
    
    // Verify the license's signature over the contract digest.
    n contract = jsonObject.E("contract");
    JsonDigester jsonDigester = this.jsonDigest;
    m_2.d(contract, "contractJsonObject");
    byte[] digestJson = ((JsonDigest) jsonDigester).digestJson(contract);
    byte[] decode = Base64.decode(jsonObject.F("contract_signature").i(), 0);
    m_2.d(decode, "decode(contractSignature\u2026asString, Base64.DEFAULT)");
    Signature signature = Signature.getInstance("NoneWithRSA");
    signature.initVerify(generatePublic);
    signature.update(lc.f_2.g(digestInfoPrefix, digestJson));
    return signature.verify(decode);
  }

  static {
    digestInfoPrefix = new byte[]{48, 33, 48, 9, 6, 5, 43, 14, 3, 2, 26, 5, 0, 4, 20};
    publicKeyBytes = new byte[]{/* X.509-encoded RSA public key */};
  }
}
