/*
 * Wraps another SessionFactory so each access-control result is also recorded for debugging. The
 * delegate runs first, and its result goes to the debug info builder before being returned
 * unchanged. If the delegate throws, nothing is recorded and the exception propagates.
 */
package app.passport;

import accesscontrol.AccessControlResult;
import nfc.NfcKey;
import kotlin.jvm.internal.Intrinsics;

public final class DebugAccessControl implements SessionFactory {

    public final SessionFactory accessControl;
    public final DebugInfoBuilder debugInfoBuilder;

    public DebugAccessControl(AccessControlChain accessControl, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(accessControl, "accessControl");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.accessControl = accessControl;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override // app.passport.SessionFactory
    public final AccessControlResult createSession(NfcKey nfcKey) {
        Intrinsics.checkNotNullParameter(nfcKey, "nfcKey");
        AccessControlResult result = this.accessControl.createSession(nfcKey);
        this.debugInfoBuilder.onConnectionResult(result);
        return result;
    }
}
