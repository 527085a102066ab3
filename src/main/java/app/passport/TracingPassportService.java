/*
 * Decorates a card service so that each card operation is reported to a DebugInfoBuilder while the
 * real work is delegated. Every operation except attaching the PassportService logs a start with a
 * call name and details, forwards the call to the delegate, and then logs success. On an exception
 * it logs the failure and rethrows the same exception. Attaching a PassportService replaces every
 * APDU listener on it with one that logs each command and response APDU as hex bytes. The debug
 * log therefore also holds the raw exchange with the chip.
 */
package app.passport;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import net.sf.scuba.smartcards.APDUEvent;
import net.sf.scuba.smartcards.APDUListener;
import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardServiceException;
import kotlin.collections.ArraysKt;
import org.jmrtd.AccessKeySpec;
import org.jmrtd.PassportService;
import org.jmrtd.protocol.AAResult;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.EACCAResult;
import org.jmrtd.protocol.PACEResult;

public final class TracingPassportService implements DocumentCardService {

    public final DocumentCardService delegate;
    public final DebugInfoBuilder debugInfo;
    /**
     * Created once per instance, so each setCardAdapter call registers the same listener object.
     */
    public final APDUListener apduListener;

    public TracingPassportService(PassportServiceAdapter passportServiceAdapter, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(passportServiceAdapter, "passportServiceAdapter");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");

        this.delegate = passportServiceAdapter;
        this.debugInfo = debugInfoBuilder;
        this.apduListener = apdu -> logApdu(this, apdu);
    }

    /**
     * Logs the command APDU and then its response as comma-separated bytes formatted by
     * HexByteFormatter. A limit of -1 means no truncation, so the ellipsis is never used and long
     * responses are logged in full.
     */
    public static void logApdu(TracingPassportService cardService, APDUEvent apdu) {
        Intrinsics.checkNotNullParameter(cardService, "this$0");

        cardService.debugInfo.logMessage("CAPDU = " + ArraysKt.joinToString(apdu.getCommandAPDU().getBytes(), ", ", "", "", -1, "...", HexByteFormatter.instance));
        cardService.debugInfo.logMessage("RAPDU = " + ArraysKt.joinToString(apdu.getResponseAPDU().getBytes(), ", ", "", "", -1, "...", HexByteFormatter.instance));
    }

    @Override
    public void connect() throws CardServiceException {
        try {
            // Calls are logged under their own names rather than this class's method names; for
            // example, connect is recorded as open.
            this.debugInfo.onCallStarted("open", null);
            this.delegate.connect();
            Unit unit = Unit.INSTANCE;
            this.debugInfo.onCallSucceeded("open", null);
        } catch (Exception e) {
            this.debugInfo.onCallFailed("open", e);
            // The same exception object is rethrown, so callers still see the delegate's original
            // exception and its type.
            throw e;
        }
    }

    @Override
    public BACResult performBacAuthentication(AccessKeySpec bacKey) throws CardServiceException {
        Intrinsics.checkNotNullParameter(bacKey, "bacKey");

        try {
            // The access key is derived from the document's personal data and is kept out of the debug info.
            String details = "bacKey = <redacted>";
            this.debugInfo.onCallStarted("doBAC", details);
            BACResult result = this.delegate.performBacAuthentication(bacKey);
            // Success is always logged with null details, so returned results are never written to
            // the debug info.
            this.debugInfo.onCallSucceeded("doBAC", null);
            return result;
        } catch (Exception exception) {
            this.debugInfo.onCallFailed("doBAC", exception);
            throw exception;
        }
    }

    @Override
    public void reset() throws CardServiceException {
        try {
            // reset is recorded as sendSelectMF.
            this.debugInfo.onCallStarted("sendSelectMF", null);
            this.delegate.reset();
            Unit unit = Unit.INSTANCE;
            this.debugInfo.onCallSucceeded("sendSelectMF", null);
        } catch (Exception e) {
            this.debugInfo.onCallFailed("sendSelectMF", e);
            throw e;
        }
    }

    @Override
    public void close() {
        try {
            this.debugInfo.onCallStarted("close", null);
            this.delegate.close();
            Unit unit = Unit.INSTANCE;
            this.debugInfo.onCallSucceeded("close", null);
        } catch (Exception e) {
            this.debugInfo.onCallFailed("close", e);
            throw e;
        }
    }

    @Override
    public AAResult performActiveAuthentication(PublicKey publicKey, byte[] challenge) throws CardServiceException {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(challenge, "challenge");

        try {
            // The digest and signature algorithm slots always print as null. The challenge array
            // prints as its identity string, not its bytes, so the challenge value itself is not
            // logged.
            String details = "publicKey = " + publicKey + ", digestAlgorithm = " + ((String) null) + ", signatureAlgorithm = " + ((String) null) + ", challenge = " + challenge;
            this.debugInfo.onCallStarted("doAA", details);
            AAResult result = this.delegate.performActiveAuthentication(publicKey, challenge);
            this.debugInfo.onCallSucceeded("doAA", null);
            return result;
        } catch (Exception exception) {
            this.debugInfo.onCallFailed("doAA", exception);
            throw exception;
        }
    }

    @Override
    public CardFileInputStream readFileBySfi(short fid) throws CardServiceException {
        try {
            // The file id is a signed short, so values above 0x7FFF print as negative numbers; for
            // example, 0x8001 prints as -32767.
            String details = "fid = " + fid;
            this.debugInfo.onCallStarted("getInputStream", details);
            CardFileInputStream result = this.delegate.readFileBySfi(fid);
            this.debugInfo.onCallSucceeded("getInputStream", null);
            return result;
        } catch (Exception exception) {
            this.debugInfo.onCallFailed("getInputStream", exception);
            throw exception;
        }
    }

    @Override
    public void selectApplet(boolean z) throws CardServiceException {
        try {
            String details = "hasPACESucceeded = " + z;
            // The flag is forwarded unchanged and logged under the name hasPACESucceeded.
            this.debugInfo.onCallStarted("sendSelectApplet", details);
            this.delegate.selectApplet(z);
            Unit unit = Unit.INSTANCE;
            this.debugInfo.onCallSucceeded("sendSelectApplet", null);
        } catch (Exception e) {
            this.debugInfo.onCallFailed("sendSelectApplet", e);
            throw e;
        }
    }

    @Override
    public void setCardAdapter(PassportService passportService) {
        Intrinsics.checkNotNullParameter(passportService, "passportService");

        // checkNotNullExpressionValue throws if the service returns a null listener collection.
        Iterable<APDUListener> apduListeners = passportService.getAPDUListeners();
        Intrinsics.checkNotNullExpressionValue(apduListeners, "passportService.apduListeners");
        for (APDUListener listener : apduListeners) {
            passportService.removeAPDUListener(listener);
        }
        passportService.addAPDUListener(this.apduListener);

        // The delegate receives the service only after the logging listener is attached, so APDU
        // logging is in place from the moment the delegate can use the service.
        this.delegate.setCardAdapter(passportService);
    }

    @Override
    public PACEResult performPaceAuthentication(AccessKeySpec keySpec, String oid, AlgorithmParameterSpec params, BigInteger parameterId) throws CardServiceException {
        Intrinsics.checkNotNullParameter(keySpec, "keySpec");
        Intrinsics.checkNotNullParameter(oid, "oid");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(parameterId, "parameterId");

        try {
            // As with BAC, the access key is redacted, while the other PACE parameters are printed
            // through their toString.
            String details = "keySpec = <redacted>, oid = " + oid + ", params = " + params + ", parameterId = " + parameterId;
            this.debugInfo.onCallStarted("doPACE", details);
            PACEResult result = this.delegate.performPaceAuthentication(keySpec, oid, params, parameterId);
            this.debugInfo.onCallSucceeded("doPACE", null);
            return result;
        } catch (Exception e) {
            this.debugInfo.onCallFailed("doPACE", e);
            throw e;
        }
    }

    @Override
    public EACCAResult performChipAuthentication(BigInteger keyId, String oid, String publicKeyOID, PublicKey publicKey) throws CardServiceException {
        Intrinsics.checkNotNullParameter(publicKeyOID, "publicKeyOID");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");

        try {
            // keyId and oid are not null-checked and print as "null" when absent; a null oid lets
            // JMRTD infer it from the public key (DG14 without ChipAuthenticationInfo).
            String details = "keyId = " + keyId + ", oid = " + oid + ", publicKeyOID = " + publicKeyOID + ", publicKey = " + publicKey;
            this.debugInfo.onCallStarted("doEACCA", details);
            EACCAResult result = this.delegate.performChipAuthentication(keyId, oid, publicKeyOID, publicKey);
            this.debugInfo.onCallSucceeded("doEACCA", null);
            return result;
        } catch (Exception e) {
            this.debugInfo.onCallFailed("doEACCA", e);
            throw e;
        }
    }
}
