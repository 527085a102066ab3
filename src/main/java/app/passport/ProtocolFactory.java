package app.passport;

import app.authority.AuthorityStatus;
import nfc.lds.LdsFileSet;

public interface ProtocolFactory {
    /**
     * Builds an AuthorityStatus from the read file set and the given options.
     */
    AuthorityStatus createAuthenticator(LdsFileSet ldsFileSet, AuthOptions authOptions);
}
