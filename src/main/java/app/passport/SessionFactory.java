package app.passport;

import nfc.NfcKey;
import nfc.access.AccessControlResult;

public interface SessionFactory {
    /**
     * Produces an AccessControlResult from the given NFC key.
     */
    AccessControlResult createSession(NfcKey nfcKey);
}
