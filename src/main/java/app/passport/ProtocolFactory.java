package app.passport;

import app.passive.PassiveAuthenticationResult;
import nfc.lds.Lds1eMrtdApplication;

public interface ProtocolFactory {
    /**
     * Authenticates the data of the read application with its parsed files.
     */
    PassiveAuthenticationResult createAuthenticator(Lds1eMrtdApplication lds1eMrtdApplication, ParsedLds parsedLds);
}
