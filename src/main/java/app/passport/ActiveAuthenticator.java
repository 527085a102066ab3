/*
 * Runs the chip's active-authentication challenge and response, then checks the signature locally.
 * performActiveAuthentication registers BouncyCastle once per process and reads DG14 and DG15
 * through the file factory. It sends a challenge, either the caller's or a freshly generated one,
 * to the card service together with the DG15 public key. It then verifies the returned response
 * with a verifier that ActiveAuthSignerFactory builds from the result's public key and the first
 * ActiveAuthenticationInfo in DG14. The outcome is NOT_SUPPORTED without DG15 and AUTHENTICATED or
 * DENIED otherwise, and the registration flag in DebugFlags is static state shared with
 * PassiveAuthenticator.
 */
package app.passport;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.util.ArrayList;

import net.sf.scuba.smartcards.CardServiceException;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.jmrtd.lds.ActiveAuthenticationInfo;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;

import org.jmrtd.protocol.AAResult;
import nfc.authentication.AuthenticationResult;
import sdk.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveAuthenticator implements ActiveAuthenticationProtocol {
    public final static String TAG = "dot-nfc:" + ActiveAuthenticator.class.getSimpleName();
    public final ElementaryFileFactory ldsFileFactory;
    public final DocumentCardService passportServiceAdapter;
    public final RandomSource secureRandomAdapter;
    /**
     * Declared as the interface, but it always holds the ActiveAuthSignerFactory made in the
     * constructor, which is why the cast in performActiveAuthentication succeeds.
     */
    public final SignatureVerifierFactory signatureVerifierFactory;

    public ActiveAuthenticator(ElementaryFileFactory ldsFileFactory, TracingPassportService passportServiceAdapter, RandomSource secureRandomAdapter) {
        ActiveAuthSignerFactory signatureVerifierFactory = new ActiveAuthSignerFactory();
        Intrinsics.checkNotNullParameter(ldsFileFactory, "ldsFileFactory");
        Intrinsics.checkNotNullParameter(passportServiceAdapter, "passportServiceAdapter");
        Intrinsics.checkNotNullParameter(secureRandomAdapter, "secureRandomAdapter");
        Intrinsics.checkNotNullParameter(signatureVerifierFactory, "signatureVerifierFactory");
        this.ldsFileFactory = ldsFileFactory;
        this.passportServiceAdapter = passportServiceAdapter;
        this.secureRandomAdapter = secureRandomAdapter;
        this.signatureVerifierFactory = signatureVerifierFactory;
    }

    @Override
    public final AuthenticationResult performActiveAuthentication(byte[] challenge) {
        AAResult aaResult;
        byte[] response;
        AAResult activeAuthenticationResult;
        ActiveAuthenticationInfo aaInfo = null;
        boolean verified;
        // Runs only while DebugFlags.enabled is false and then sets it, so this setup happens once
        // unless other code clears the flag. Removing "BC" before inserting a new
        // BouncyCastleProvider at position 1 makes it the first provider consulted and replaces
        // any copy registered earlier.
        if (!DebugFlags.enabled) {
            System.setProperty("org.bouncycastle.rsa.max_mr_tests", "0");
            Security.removeProvider("BC");
            Security.insertProviderAt(new BouncyCastleProvider(), 1);
            DebugFlags.enabled = true;
        }
        // The casts hold because the constructor only accepts a TracingPassportService. DG14 is
        // optional: when it is null, aaInfo stays null and the verifier factory receives null.
        DG14File dg14File = (DG14File) this.ldsFileFactory.readElementaryFile((TracingPassportService) this.passportServiceAdapter, (short) 270, DG14File.class);
        DG15File dg15File = (DG15File) this.ldsFileFactory.readElementaryFile((TracingPassportService) this.passportServiceAdapter, (short) 271, DG15File.class);
        // Without DG15 there is no public key to check against, so no active-authentication
        // command is sent.
        if (dg15File == null) {
            return new AuthenticationResult(AuthenticationResult.AuthenticationStatus.NOT_SUPPORTED, null);
        }
        byte[] aaChallenge;
        // A null challenge is replaced by 8 bytes from the random source, so the card always
        // receives a challenge.
        if (challenge == null) {
            aaChallenge = new byte[8];
            this.secureRandomAdapter.random.nextBytes(aaChallenge);
        } else {
            aaChallenge = challenge;
        }
        Intrinsics.checkNotNullExpressionValue(aaChallenge, "challenge");
        try {
            // the adapter may throw this checked exception without declaring it
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            DocumentCardService cardService = this.passportServiceAdapter;
            PublicKey publicKey = dg15File.getPublicKey();
            Intrinsics.checkNotNullExpressionValue(publicKey, "dg15File.publicKey");
            // The returned AAResult carries the public key, challenge and response that the local
            // check below uses.
            activeAuthenticationResult = cardService.performActiveAuthentication(publicKey, aaChallenge);
        }
        catch (CardServiceException e) {
            // Card errors and unknown algorithms are logged and become a null result, which later
            // yields DENIED rather than a thrown exception.
            DebugLog.warnWithThrowable(TAG, "Active authentication failed", e);
            activeAuthenticationResult = null;
        }
        catch (NoSuchAlgorithmException e2) {
            DebugLog.warnWithThrowable(TAG, "Invalid signature algorithm", e2);
            activeAuthenticationResult = null;
        }
        aaResult = activeAuthenticationResult;
        // the response is only handed back when the caller supplied the challenge
        if (aaResult == null || challenge == null) {
            response = null;
        } else {
            response = aaResult.getResponse();
        }
        if (dg14File != null) {
            Iterable securityInfos = dg14File.getSecurityInfos();
            if (securityInfos != null) {
                ArrayList<Object> aaInfos = new ArrayList<>();
                // Keeps only ActiveAuthenticationInfo entries, and firstOrNull picks the first of
                // them or null when DG14 lists none.
                for (Object securityInfo : securityInfos) {
                    if (securityInfo instanceof ActiveAuthenticationInfo) {
                        aaInfos.add(securityInfo);
                    }
                }
                aaInfo = (ActiveAuthenticationInfo) kotlin.collections.CollectionsKt.firstOrNull(aaInfos);
            }
        }
        AAResult aaResult2 = aaResult;
        // A null result from a failed card call skips verification and ends as DENIED with a null
        // response.
        if (aaResult2 == null) {
            verified = false;
        } else {
            try {
                SignatureVerifierFactory verifierFactory = this.signatureVerifierFactory;
                PublicKey aaPublicKey = aaResult2.getPublicKey();
                Intrinsics.checkNotNullExpressionValue(aaPublicKey, "aaResult.publicKey");
                // aaInfo may be null here when DG14 is missing or has no ActiveAuthenticationInfo,
                // and the factory receives it as is.
                SignatureVerifier verifier = ((ActiveAuthSignerFactory) verifierFactory).createSigner(aaPublicKey, aaInfo);
                byte[] data = aaResult.getChallenge();
                Intrinsics.checkNotNullExpressionValue(data, "aaResult.challenge");
                byte[] sig = aaResult.getResponse();
                Intrinsics.checkNotNullExpressionValue(sig, "aaResult.response");
                // Checks the response against the challenge and public key stored in the result,
                // not against aaChallenge directly.
                verified = verifier.verify(data, sig);
            }
            catch (Exception e3) {
                // Any exception from building or running the verifier counts as a failed
                // verification.
                DebugLog.warnWithThrowable(TAG, "Failed to verify active authentication result", e3);
                verified = false;
            }
        }
        // DENIED covers card failure, verifier errors and a bad signature alike, and the response,
        // when present, is returned with either status.
        return verified ? new AuthenticationResult(AuthenticationResult.AuthenticationStatus.AUTHENTICATED, response) : new AuthenticationResult(AuthenticationResult.AuthenticationStatus.DENIED, response);
    }
}
