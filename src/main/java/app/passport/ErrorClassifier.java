/*
 * Maps an exception to the reader phase where it arose by collecting the classes along its cause
 * chain and checking them in a fixed priority order.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ErrorClassifier {
    public static app.passport.ReaderPhase classify(Exception exception) {
        Throwable current = exception;
        Intrinsics.checkNotNullParameter(exception, "exception");
        Set types = new LinkedHashSet();
        types.add(exception.getClass());
        // The walk stops at a null cause or at a cause equal to the current throwable.
        while (current.getCause() != null && !Intrinsics.areEqual(current.getCause(), current)) {
            Throwable cause = current.getCause();
            Intrinsics.checkNotNull(cause);
            types.add(cause.getClass());
            current = current.getCause();
            Intrinsics.checkNotNull(current);
        }
        // Matching is by exact class, not subclass, and the first hit in this order wins. For
        // example, an AccessControlException wrapping a RuntimeException gives ACCESS_CONTROL, and
        // a chain with none of these classes gives UNKNOWN.
        return types.contains(nfc.NfcDebugException.class) ? app.passport.ReaderPhase.CONNECTION :
                types.contains(authstatus.AuthenticationException.class) ? app.passport.ReaderPhase.CHIP_AUTHENTICATION :
                types.contains(accesscontrol.AccessControlException.class) ? app.passport.ReaderPhase.ACCESS_CONTROL :
                types.contains(DataAuthenticationException.class) ? app.passport.ReaderPhase.DATA_AUTHENTICATION :
                types.contains(app.passport.LdsReadException.class) ? app.passport.ReaderPhase.READING_DATA_GROUPS :
                app.passport.ReaderPhase.UNKNOWN;
    }
}
