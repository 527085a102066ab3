/*
 * Performs passive authentication of a parsed document. createAuthenticator verifies the SOD
 * signature with the selected document-signer certificate and checks that certificate's validity
 * period. It also tests whether one of the configured authority certificates signed it, then
 * recomputes data-group hashes and compares them with those in the SOD. AUTHENTICATED requires all
 * three checks, and an empty authority set returns AUTHORITY_CERTIFICATES_NOT_PROVIDED before any
 * check. It shares the one-time BouncyCastle registration flag with ActiveAuthenticator.
 */
package app.passport;

import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.lds.SODFile;

import app.passive.PassiveAuthenticationResult;
import nfc.lds.Lds1eMrtdApplication;
import sdk.DebugLog;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PassiveAuthenticator implements ProtocolFactory {
    public final static String TAG = "dot-nfc:" + PassiveAuthenticator.class.getSimpleName();
    public final Set authorityCertificates;
    public final DocumentSignerCertificateValidator documentSignerCertificateValidator;

    public PassiveAuthenticator(Set authorityCertificates, DocumentSignerCertificateValidator documentSignerCertificateValidator) {
        Intrinsics.checkNotNullParameter(authorityCertificates, "authorityCertificates");
        Intrinsics.checkNotNullParameter(documentSignerCertificateValidator, "documentSignerCertificateValidator");
        this.authorityCertificates = authorityCertificates;
        this.documentSignerCertificateValidator = documentSignerCertificateValidator;
    }

    /**
     * The SOD's digest-encryption name is used as is, except for the generic "SSAwithRSA/PSS". In
     * that case the digest comes from the signer info with hyphens dropped, so "SHA-256" becomes
     * "SHA256withRSA/PSS".
     */
    public static String getSignatureAlgorithm(SODFile p_SODFile) {
        String signatureAlg = p_SODFile.getDigestEncryptionAlgorithm();
        if (Intrinsics.areEqual("SSAwithRSA/PSS", signatureAlg)) {
            String digestAlg = p_SODFile.getSignerInfoDigestAlgorithm();
            Intrinsics.checkNotNullExpressionValue(digestAlg, "sodFile.signerInfoDigestAlgorithm");
            signatureAlg = StringsKt.replace(digestAlg, "-", "", false) + "withRSA/PSS";
        } else {
            Intrinsics.checkNotNullExpressionValue(signatureAlg, "{\n            digestEncryptionAlgorithm\n        }");
        }
        return signatureAlg;
    }

    /**
     * Returns true only when the data groups listed in the COM file exactly match the keys of the
     * SOD hash table and every data group read hashes to its stored value. Example: COM lists DG1
     * and DG2 while the SOD also hashes DG14, so the consistency check is false and the result is
     * false whatever the hashes say.
     */
    public static boolean verifyDataGroupHashes(DataGroupMap dataGroupMap, ParsedLds parsedLds) {
        Map storedHashes = parsedLds.getSodFile().getDataGroupHashes();
        Set numbers = storedHashes.keySet();
        HashSet actualNumbers = new HashSet();
        for (int tag : parsedLds.getComFile().getTagList()) {
            Number number = null;
            try {
                // Tags whose lookup throws NumberFormatException are logged and left out of the
                // set, which can make the set comparison fail.
                number = LDSFileUtil.lookupDataGroupNumberByTag(tag);
            } catch (NumberFormatException e) {
                DebugLog.warn(TAG, "Unknown data group number " + tag);
            }
            if (number != null) {
                actualNumbers.add(number.intValue());
            }
        }
        boolean consistencyCheck = Intrinsics.areEqual(actualNumbers, numbers);
        MessageDigest digest;
        try {
            // The digest algorithm comes from the SOD, and if the BC provider cannot supply it,
            // the whole check returns false.
            digest = MessageDigest.getInstance(parsedLds.getSodFile().getDigestAlgorithm(), "BC");
            Intrinsics.checkNotNullExpressionValue(digest, "{\n            MessageDig\u2026.PROVIDER_NAME)\n        }");
        } catch (Exception exception) {
            DebugLog.warnWithThrowable(TAG, "Invalid digest algorithm", exception);
            return false;
        }
        // Starts from the consistency result and can only move from true to false, so one mismatch
        // decides the outcome; later groups are still hashed.
        boolean result = consistencyCheck;
        for (Number number2 : (Set<Number>) numbers) {
            int number3 = number2.intValue();
            byte[] storedHash = (byte[])storedHashes.get(number3);
            byte[] computedHash = dataGroupMap.getDataGroup(number3);
            // data groups that were not read are skipped
            if (computedHash != null) {
                byte[] actualHash = digest.digest(computedHash);
                digest.reset();
                if (result && MessageDigest.isEqual(storedHash, actualHash)) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Uses the only certificate when there is exactly one, otherwise the first whose key-usage bit
     * 0 (digitalSignature in X.509) is set. An empty list or no match throws
     * NoSuchElementException. A certificate without a key-usage extension makes the null check
     * throw, and createAuthenticator catches both.
     */
    public static X509Certificate getDocSigningCertificate(SODFile p_SODFile) {
        X509Certificate docSigningCertificate;
        int size = p_SODFile.getDocSigningCertificates().size();
        List<X509Certificate> p_certificates = p_SODFile.getDocSigningCertificates();
        Intrinsics.checkNotNullExpressionValue(p_certificates, "docSigningCertificates");
        if (size == 1) {
            docSigningCertificate = CollectionsKt.first(p_certificates);
        } else {
            Iterator<X509Certificate> it = p_certificates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                X509Certificate certificate = it.next();
                boolean[] keyUsage = certificate.getKeyUsage();
                Intrinsics.checkNotNullExpressionValue(keyUsage, "it.keyUsage");
                if (ArraysKt.first(keyUsage)) {
                    docSigningCertificate = certificate;
                    break;
                }
            }
        }
        return docSigningCertificate;
    }


    @Override
    public final PassiveAuthenticationResult createAuthenticator(Lds1eMrtdApplication lds1eMrtdApplication, ParsedLds parsedLds) {
        boolean certificateChainTrusted;
        Intrinsics.checkNotNullParameter(lds1eMrtdApplication, "lds1eMrtdApplication");
        Intrinsics.checkNotNullParameter(parsedLds, "parsedLds");
        // Same one-time provider setup as in ActiveAuthenticator, guarded by the shared
        // DebugFlags.enabled flag.
        if (!DebugFlags.enabled) {
            System.setProperty("org.bouncycastle.rsa.max_mr_tests", "0");
            Security.removeProvider("BC");
            Security.insertProviderAt(new BouncyCastleProvider(), 1);
            DebugFlags.enabled = true;
        }
        // Without authority certificates the chain cannot be checked, so a distinct status is
        // returned instead of DENIED.
        if (this.authorityCertificates.isEmpty()) {
            return PassiveAuthenticationResult.AUTHORITY_CERTIFICATES_NOT_PROVIDED;
        }
        SODFile sodFile = parsedLds.sodFile;
        Intrinsics.checkNotNullExpressionValue(sodFile, "parsedLds.sodFile");
        SODFile sodFile2 = sodFile;
        boolean signatureCorrect = false;
        // The signer certificate picked here is also the one checked for validity and trust below.
        X509Certificate docSigningCertificate = null;
        try {
            // Provider "BC" is requested explicitly, relying on the registration above.
            final Signature signature = Signature.getInstance(getSignatureAlgorithm(sodFile2),  "BC");
            AlgorithmParameterSpec params = sodFile2.getDigestEncryptionAlgorithmParams();
            // When the SOD carries algorithm parameters, they are applied before the verifier is
            // initialised.
            if (params != null) {
                signature.setParameter(params);
            }
            docSigningCertificate = getDocSigningCertificate(sodFile2);
            signature.initVerify(docSigningCertificate.getPublicKey());
            signature.update(sodFile2.getEContent());
            signatureCorrect = signature.verify(sodFile2.getEncryptedDigest());
        } catch (Exception e) {
            // Any failure, including signer selection, is logged and leaves signatureCorrect
            // false. docSigningCertificate stays null if the selection itself threw.
            DebugLog.warnWithThrowable(TAG, "Failed to verify signature", e);
        }
        Set certificatesSet = this.authorityCertificates;
        boolean certificateValid;
        try {
            // checkValidity compares against the current time, so an expired signer fails even
            // with a good signature. With no certificate selected this throws
            // NullPointerException, which is caught as certificateValid false, so the trust loop
            // is skipped and the result is DENIED.
            docSigningCertificate.checkValidity();
            certificateValid = true;
        } catch (Exception e) {
            certificateValid = false;
        }
        // trusted when the document signer is valid and signed by one of the authorities
        certificateChainTrusted = false;
        if (certificateValid) {
            // Tries each authority's key in turn and stops at the first one that verifies the
            // signer certificate; the set's iteration order does not change the outcome.
            for (X509Certificate authorityCertificate : (Set<X509Certificate>) certificatesSet) {
                PublicKey publicKey = authorityCertificate.getPublicKey();
                try {
                    docSigningCertificate.verify(publicKey);
                    certificateChainTrusted = true;
                    break;
                } catch (Exception e) {
                    // not signed by this authority
                }
            }
        }
        // Hashes are checked even after earlier failures, and the three results are combined only
        // at the end.
        boolean dataHashesCorrect = verifyDataGroupHashes(new DataGroupMap(lds1eMrtdApplication), parsedLds);
        return (signatureCorrect && certificateChainTrusted && dataHashesCorrect ?
                PassiveAuthenticationResult.AUTHENTICATED : PassiveAuthenticationResult.DENIED);
    }
}
