/*
 * Unchecked exception that stores a DebugInfo alongside the usual message and cause. Because it
 * extends RuntimeException, methods need not declare it.
 */
package nfc;

import debuginfo.DebugInfo;

public class NfcException extends RuntimeException {
   private final DebugInfo debugInfo;

   public NfcException(String message, Throwable cause, DebugInfo debugInfo) {
      super(message, cause);
      this.debugInfo = debugInfo;
   }
}
