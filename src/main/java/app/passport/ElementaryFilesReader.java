package app.passport;

import authstatus.DataAuthenticationStatus;

import nfc.lds.MrtdApplication;

public interface ElementaryFilesReader {
    /**
     * Reads files for the application and reports their data authentication status.
     */
    DataAuthenticationStatus read(MrtdApplication mrtdApplication, ParsedLds parsedLds);
}
