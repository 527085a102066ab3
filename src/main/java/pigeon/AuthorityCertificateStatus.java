/*
 * Defines three certificate-check outcomes, each tied to a fixed integer code, so an outcome can
 * be sent as a plain number and turned back into a constant through the companion's fromCode.
 */
package pigeon;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AuthorityCertificateStatus {
    AUTHENTICATED(0),
    DENIED(1),
    AUTHORITYCERTIFICATESNOTPROVIDED(2);

    /**
     * Single shared lookup object; the null argument only picks the public constructor overload.
     */
    public static final AuthorityCertificateStatusCompanion companion = new AuthorityCertificateStatusCompanion(null);
    private final int code;

    public static final class AuthorityCertificateStatusCompanion {
        private AuthorityCertificateStatusCompanion() {}

        public AuthorityCertificateStatusCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Returns null when no constant carries the given code
        public final AuthorityCertificateStatus fromCode(int i) {
            // Linear scan over values(): fromCode(2) returns AUTHORITYCERTIFICATESNOTPROVIDED,
            // while fromCode(3) matches nothing and falls through.
            for (AuthorityCertificateStatus authorityCertificateStatus : AuthorityCertificateStatus.values()) {
                if (authorityCertificateStatus.getCode() == i) {
                    return authorityCertificateStatus;
                }
            }
            return null;
        }
    }

    AuthorityCertificateStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
