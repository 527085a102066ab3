/*
 * NfcException subclass with no state of its own; the constructor passes message, cause and debug
 * info straight to the parent.
 */
package authstatus;

import debuginfo.DebugInfo;
import nfc.NfcException;

public final class AuthenticationException extends NfcException {
    public AuthenticationException(String message, Throwable cause, DebugInfo debugInfo) {
        super(message, cause, debugInfo);
    }
}
