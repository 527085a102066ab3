/*
 * Immutable value object holding an application id, an OS version and two optional
 * license-contract fields. Equality, hashing and text output are each built from all four fields.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class AppMetadata {
    public final String applicationId;
    public final String osVersion;
    public final String licenseContractCustomer;
    public final Boolean licenseContractDotEvaluation;

    /**
     * Only applicationId and osVersion go through checkNotNullParameter. Customer and dotEvaluation may be
     * null, which hashCode allows for.
     */
    public AppMetadata(String applicationId, String osVersion, String licenseContractCustomer, Boolean licenseContractDotEvaluation) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.applicationId = applicationId;
        this.osVersion = osVersion;
        this.licenseContractCustomer = licenseContractCustomer;
        this.licenseContractDotEvaluation = licenseContractDotEvaluation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppMetadata)) {
            return false;
        }
        AppMetadata appMetadata = (AppMetadata) other;
        // Intrinsics.areEqual treats two nulls as equal, so the nullable customer and
        // dotEvaluation fields can be compared without separate null checks.
        if (Intrinsics.areEqual(this.applicationId, appMetadata.applicationId) && Intrinsics.areEqual(this.osVersion, appMetadata.osVersion) && Intrinsics.areEqual(this.licenseContractCustomer, appMetadata.licenseContractCustomer) && Intrinsics.areEqual(this.licenseContractDotEvaluation, appMetadata.licenseContractDotEvaluation)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier polynomial over the fields in declaration order. A null
        // optional field adds 0, so instances that are equal under equals always hash alike. With
        // both optional fields null, the result is (applicationId.hashCode() * 31 +
        // osVersion.hashCode()) * 31 * 31.
        int result = ((this.applicationId.hashCode() * 31) + this.osVersion.hashCode()) * 31;
        String customer = this.licenseContractCustomer;
        int result2 = (result + (customer == null ? 0 : customer.hashCode())) * 31;
        Boolean dotEvaluation = this.licenseContractDotEvaluation;
        return result2 + (dotEvaluation != null ? dotEvaluation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed prefix is Metadata, not the class name. Null optional fields print as the
        // word null through string concatenation.
        return "Metadata(applicationId=" + this.applicationId + ", osVersion=" + this.osVersion + ", licenseContractCustomer=" + this.licenseContractCustomer + ", licenseContractDotEvaluation=" + this.licenseContractDotEvaluation + ")";
    }
}
