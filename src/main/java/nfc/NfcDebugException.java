/*
 * Subtype of NfcException built from the same message, cause and DebugInfo, and adding no state of
 * its own.
 */
package nfc;

import debuginfo.DebugInfo;

public final class NfcDebugException extends NfcException {
   public NfcDebugException(String message, Throwable cause, DebugInfo debugInfo) {
      super(message, cause, debugInfo);
   }
}
