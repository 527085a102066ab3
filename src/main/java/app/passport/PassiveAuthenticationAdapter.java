/*
 * Runs passive authentication over the read LDS1 application and the parsed LDS data. It packages
 * the outcome as a DataAuthenticationStatus tagged with the passive authentication protocol. The
 * wrapped protocol's result is translated one-to-one into a status. Any exception raised on the
 * way is rethrown as DataAuthenticationException, so callers see a single failure type for this
 * step.
 */
package app.passport;

import authstatus.DataAuthenticationStatus;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import nfc.lds.Lds1eMrtdApplication;

public final class PassiveAuthenticationAdapter implements ElementaryFilesReader {

    public final ProtocolFactory protocol;

    public PassiveAuthenticationAdapter(LoggingPassiveAuthenticator passiveAuthenticationProtocol) {
        Intrinsics.checkNotNullParameter(passiveAuthenticationProtocol, "passiveAuthenticationProtocol");

        this.protocol = passiveAuthenticationProtocol;
    }

    @Override
    public DataAuthenticationStatus read(Lds1eMrtdApplication lds1eMrtdApplication, ParsedLds parsedLds)
    {
        Intrinsics.checkNotNullParameter(lds1eMrtdApplication, "lds1eMrtdApplication");
        Intrinsics.checkNotNullParameter(parsedLds, "parsedLds");

        try {
            DataAuthenticationStatus.Status status;
            // Each of the three outcomes maps to the status of the same name. An unmapped value
            // throws NoWhenBranchMatchedException, which the catch below also wraps as
            // DataAuthenticationException.
            switch (this.protocol.createAuthenticator(lds1eMrtdApplication, parsedLds)) {
                case AUTHENTICATED:
                    status = DataAuthenticationStatus.Status.AUTHENTICATED;
                    break;
                case DENIED:
                    status = DataAuthenticationStatus.Status.DENIED;
                    break;
                case AUTHORITY_CERTIFICATES_NOT_PROVIDED:
                    status = DataAuthenticationStatus.Status.AUTHORITY_CERTIFICATES_NOT_PROVIDED;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return new DataAuthenticationStatus(
                status,
                DataAuthenticationStatus.Protocol.PASSIVE_AUTHENTICATION);
        } catch (Exception e) {
            throw new DataAuthenticationException(e);
        }
    }
}
