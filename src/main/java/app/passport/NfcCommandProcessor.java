/*
 * Runs a read, reports progress to the listener and returns the master file.
 */
package app.passport;

import nfc.lds.LdsMasterFile;

public interface NfcCommandProcessor {
    LdsMasterFile process(ProgressListenerAdapter listener);
}
