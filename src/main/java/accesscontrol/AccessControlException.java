package accesscontrol;

import debuginfo.DebugInfo;
import nfc.NfcException;

/**
 * Neither BAC nor PACE opened a session, e.g. with a wrong NFC key.
 */
public final class AccessControlException extends NfcException {
    public AccessControlException(String message, Throwable cause, DebugInfo debugInfo) {
        super(message, cause, debugInfo);
    }
}
