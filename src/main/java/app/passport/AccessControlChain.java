/*
 * Opens an access-controlled session with the chip from an NFC key. It builds a BAC key from the
 * document number, birth date and expiry date and runs BAC through the injected protocol. On any
 * BAC failure it records the exception and tries PACE with the same key. Success comes back as
 * BacSuccess or PaceSuccess wrapping the protocol result. If PACE also fails, or recording the BAC
 * error throws, the error is wrapped in AccessControlException with the debug info gathered so
 * far; both paths share one card service, so the order reset, authenticate, select applet matters.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class AccessControlChain implements SessionFactory {
    public final PaceAuthenticator paceProtocol;
    public final AccessControlProtocol bacProtocol;
    public final DocumentCardService serviceAdapter;
    public final DebugInfoBuilder debugInfoBuilder;

    /**
     * Accepts only the concrete debugging and tracing implementations, but stores them under their
     * interface types.
     */
    public AccessControlChain(DebugPaceAuthenticator paceProtocol, DebuggingBacProtocol bacProtocol, TracingPassportService passportServiceAdapter, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(paceProtocol, "paceProtocol");
        Intrinsics.checkNotNullParameter(bacProtocol, "bacProtocol");
        Intrinsics.checkNotNullParameter(passportServiceAdapter, "passportServiceAdapter");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.paceProtocol = paceProtocol;
        this.bacProtocol = bacProtocol;
        this.serviceAdapter = passportServiceAdapter;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    // BAC is tried first; PACE is used as a fallback when BAC fails.
    @Override
    public final accesscontrol.AccessControlResult createSession(nfc.NfcKey nfcKey) {
        Intrinsics.checkNotNullParameter(nfcKey, "nfcKey");
        org.jmrtd.BACKey accessKeySpec = new org.jmrtd.BACKey(nfcKey.getDocumentNumber(), nfcKey.getDateOfBirth(), nfcKey.getDateOfExpiry());
        Exception exception;
        l1: {
            accesscontrol.AccessControlResult result;
            try {
                // The applet is selected with PACE marked as not succeeded for BAC, and marked succeeded only after PACE succeeds.
                this.serviceAdapter.selectApplet(false);
                accessprotocol.AccessResult accessResult = this.bacProtocol.performAccessControl(accessKeySpec);
                // A result other than Success becomes an exception here, so it takes the same
                // catch path as a thrown card error and falls through to PACE.
                if (!(accessResult instanceof accessprotocol.AccessResult.Success)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                result = new accesscontrol.AccessControlResult.BacSuccess(accessResult);
            } catch (Exception error) {
                try {
                    this.debugInfoBuilder.onException(error);
                    // A null result tells the step below to try PACE instead of returning.
                    result = null;
                } catch (Exception nestedError) {
                    exception = nestedError;
                    // If recording the BAC error itself throws, PACE is skipped and that error
                    // becomes the cause.
                    break l1;
                }
            }
            try {
                return result == null ? tryPace(accessKeySpec) : result;
            } catch (Exception error) {
                // PACE failures arrive here already wrapped by tryPace and are wrapped once more,
                // together with the debug info.
                exception = error;
            }
        }
        // getDebugInfo is read when the exception is thrown, so it carries whatever the builder
        // has recorded by then.
        throw new accesscontrol.AccessControlException("Access control failed.", exception, this.debugInfoBuilder.getDebugInfo());
    }

    /**
     * Resets the card service before PACE, and only a Success result selects the applet with the
     * PACE flag set. NotSupported and any thrown error both end as a RuntimeException with the
     * detail in its cause: a card without PACE support gives "PACE access protocol failed..."
     * caused by "PACE access protocol not supported."
     */
    public final accesscontrol.AccessControlResult.PaceSuccess tryPace(org.jmrtd.BACKey accessKeySpec) {
        try {
            this.serviceAdapter.reset();
            accessprotocol.PaceResult paceResult = this.paceProtocol.authenticate(accessKeySpec);
            if (paceResult instanceof accessprotocol.PaceResult.Success) {
                this.serviceAdapter.selectApplet(true);
                return new accesscontrol.AccessControlResult.PaceSuccess(paceResult);
            }
            if (paceResult instanceof accessprotocol.PaceResult.NotSupported) {
                throw new RuntimeException("PACE access protocol not supported.");
            }
            throw new kotlin.NoWhenBranchMatchedException();
        } catch (Exception e) {
            throw new RuntimeException("PACE access protocol failed. Either wrong NFC key or other reason.", e);
        }
    }
}
