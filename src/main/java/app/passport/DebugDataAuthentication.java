/*
 * Wraps an ElementaryFilesReader so each data-authentication status it produces is also handed to
 * the debug info builder. The delegate reads first, the status is recorded, and it is then
 * returned unchanged. An exception from the delegate skips the recording. PassportReader runs
 * access control before data authentication, so with these decorators in place the connection
 * result is recorded before the data-group result.
 */
package app.passport;

import authstatus.DataAuthenticationStatus;
import nfc.lds.Lds1eMrtdApplication;
import kotlin.jvm.internal.Intrinsics;

public final class DebugDataAuthentication implements ElementaryFilesReader {

    public final ElementaryFilesReader dataAuthentication;
    public final DebugInfoBuilder debugInfoBuilder;

    public DebugDataAuthentication(PassiveAuthenticationAdapter dataAuthentication, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(dataAuthentication, "dataAuthentication");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.dataAuthentication = dataAuthentication;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override // app.passport.ElementaryFilesReader
    public final DataAuthenticationStatus read(Lds1eMrtdApplication ldsApplication, ParsedLds parsedLds) {
        Intrinsics.checkNotNullParameter(ldsApplication, "lds1eMrtdApplication");
        Intrinsics.checkNotNullParameter(parsedLds, "parsedLds");
        DataAuthenticationStatus dataAuthenticationStatusRead = this.dataAuthentication.read(ldsApplication, parsedLds);
        this.debugInfoBuilder.onDataGroupResult(dataAuthenticationStatusRead);
        return dataAuthenticationStatusRead;
    }
}
