/*
 * Creates an access-control session from an NFC key and reports it as an AccessControlResult.
 */
package app.passport;

import nfc.NfcKey;
import accesscontrol.AccessControlResult;

public interface SessionFactory {
    AccessControlResult createSession(NfcKey nfcKey);
}
