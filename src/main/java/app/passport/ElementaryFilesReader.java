/*
 * Contract for reading elementary files from an MRTD application into parsed LDS data and
 * returning their authentication status.
 */
package app.passport;

import authstatus.DataAuthenticationStatus;

import nfc.lds.Lds1eMrtdApplication;

public interface ElementaryFilesReader {
    DataAuthenticationStatus read(Lds1eMrtdApplication mrtdApplication, ParsedLds parsedLds);
}
