/*
 * Adapts Basic Access Control to the AccessControlProtocol interface by handing the access key to
 * the document card service.
 */
package app.passport;

import accessprotocol.AccessResult;
import kotlin.jvm.internal.Intrinsics;
import net.sf.scuba.smartcards.CardServiceException;

public final class BacAuthenticator implements AccessControlProtocol {
    public final DocumentCardService passportService;

    public BacAuthenticator(TracingPassportService passportServiceAdapter) {
        Intrinsics.checkNotNullParameter(passportServiceAdapter, "passportServiceAdapter");
        this.passportService = passportServiceAdapter;
    }

    @Override
    public final AccessResult performAccessControl(org.jmrtd.AccessKeySpec accessKeySpec) throws CardServiceException {
        Intrinsics.checkNotNullParameter(accessKeySpec, "accessKeySpec");
        // Failure surfaces only as a thrown CardServiceException, so reaching the next line means
        // BAC completed; success is a shared singleton that carries no data.
        this.passportService.performBacAuthentication(accessKeySpec);
        return AccessResult.Success.INSTANCE;
    }
}
