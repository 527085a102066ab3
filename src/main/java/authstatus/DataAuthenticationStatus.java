/*
 * Immutable value pairing an outcome with the protocol that produced it, compared on both fields.
 * Status can be authenticated, denied, or authority certificates not provided. Protocol has the
 * single value passive authentication.
 */
package authstatus;

import kotlin.jvm.internal.Intrinsics;

public final class DataAuthenticationStatus {
    private final Protocol protocol;
    private final Status status;

    public enum Protocol {
        PASSIVE_AUTHENTICATION
    }

    public enum Status {
        AUTHENTICATED,
        DENIED,
        AUTHORITY_CERTIFICATES_NOT_PROVIDED
    }

    public DataAuthenticationStatus(Status status, Protocol protocol) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.status = status;
        this.protocol = protocol;
    }

    public final Protocol getProtocol() {
        return this.protocol;
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataAuthenticationStatus)) {
            return false;
        }
        DataAuthenticationStatus other2 = (DataAuthenticationStatus) other;
        // Enum constants are singletons, so comparing by identity is enough here.
        if (this.status != other2.status) {
            return false;
        }
        if (this.protocol != other2.protocol) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so this value is stable within one process but can
        // differ between runs.
        return (this.status.hashCode() * 31) + this.protocol.hashCode();
    }

    @Override
    public String toString() {
        return "DataAuthenticationStatus(status=" + this.status + ", protocol=" + this.protocol + ")";
    }
}
