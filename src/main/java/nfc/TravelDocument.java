/*
 * Immutable value object that bundles what was read from a travel document chip: the LDS master
 * file and version string, the access control protocol used, the authentication status, machine
 * readable zone and face data, four optional parts, and debug info. The constructor rejects null
 * for seven of its eleven arguments and stores all of them unchanged in final fields, and no
 * method changes them afterwards. The equals, hashCode and toString methods each cover all eleven
 * fields, so two instances are equal only when every field matches, debug info included.
 */
package nfc;

import nfc.lds.LdsMasterFile;
import authstatus.AuthenticationStatus;
import debuginfo.DebugInfo;
import kotlin.jvm.internal.Intrinsics;
import accesscontrol.AccessControlProtocol;

public final class TravelDocument {

    private final LdsMasterFile ldsMasterFile;
    private final String ldsVersion;
    private final AccessControlProtocol accessControlProtocolUsed;
    private final AuthenticationStatus authenticationStatus;
    private final MachineReadableZoneInformation machineReadableZoneInformation;
    private final EncodedIdentificationFeaturesFace encodedIdentificationFeaturesFace;
    /**
     * These four fields may hold null: the constructor does not check them, equals compares them
     * null-safely and hashCode counts a null as 0.
     */
    private final DisplayedSignatureOrUsualMark displayedSignatureOrUsualMark;
    private final AdditionalPersonalDetails additionalPersonalDetails;
    private final AdditionalDocumentDetails additionalDocumentDetails;
    private final OptionalDetails optionalDetails;
    /**
     * This field takes part in equals and hashCode, so two documents with identical chip data but
     * different debug info are not equal.
     */
    private final DebugInfo debugInfo;

    public TravelDocument(LdsMasterFile ldsMasterFile, String ldsVersion, AccessControlProtocol accessControlProtocolUsed,
                          AuthenticationStatus authenticationStatus, MachineReadableZoneInformation machineReadableZoneInformation,
                          EncodedIdentificationFeaturesFace encodedIdentificationFeaturesFace, DisplayedSignatureOrUsualMark displayedSignatureOrUsualMark,
                          AdditionalPersonalDetails additionalPersonalDetails, AdditionalDocumentDetails additionalDocumentDetails,
                          OptionalDetails optionalDetails, DebugInfo debugInfo) {
        // Each check throws, naming the parameter, when its argument is null. All checks run
        // before any field is assigned, so a failing call never yields a partly filled object.
        Intrinsics.checkNotNullParameter(ldsMasterFile, "ldsMasterFile");
        Intrinsics.checkNotNullParameter(ldsVersion, "ldsVersion");
        Intrinsics.checkNotNullParameter(accessControlProtocolUsed, "accessControlProtocolUsed");
        Intrinsics.checkNotNullParameter(authenticationStatus, "authenticationStatus");
        Intrinsics.checkNotNullParameter(machineReadableZoneInformation, "machineReadableZoneInformation");
        Intrinsics.checkNotNullParameter(encodedIdentificationFeaturesFace, "encodedIdentificationFeaturesFace");
        Intrinsics.checkNotNullParameter(debugInfo, "debugInfo");
        this.ldsMasterFile = ldsMasterFile;
        this.ldsVersion = ldsVersion;
        this.accessControlProtocolUsed = accessControlProtocolUsed;
        this.authenticationStatus = authenticationStatus;
        this.machineReadableZoneInformation = machineReadableZoneInformation;
        this.encodedIdentificationFeaturesFace = encodedIdentificationFeaturesFace;
        // The four optional parts are stored without a null check, so a caller may pass null for
        // any of them.
        this.displayedSignatureOrUsualMark = displayedSignatureOrUsualMark;
        this.additionalPersonalDetails = additionalPersonalDetails;
        this.additionalDocumentDetails = additionalDocumentDetails;
        this.optionalDetails = optionalDetails;
        this.debugInfo = debugInfo;
    }

    public final AccessControlProtocol getAccessControlProtocolUsed() {
        return this.accessControlProtocolUsed;
    }

    /**
     * May return null, because the constructor accepts null for this field; the same holds for the
     * signature, personal details and optional details getters.
     */
    public final AdditionalDocumentDetails getAdditionalDocumentDetails() {
        return this.additionalDocumentDetails;
    }

    public final AdditionalPersonalDetails getAdditionalPersonalDetails() {
        return this.additionalPersonalDetails;
    }

    public final AuthenticationStatus getAuthenticationStatus() {
        return this.authenticationStatus;
    }

    public final DisplayedSignatureOrUsualMark getDisplayedSignatureOrUsualMark() {
        return this.displayedSignatureOrUsualMark;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelDocument)) {
            return false;
        }
        TravelDocument travelDocument = (TravelDocument) obj;
        // areEqual is null-safe: it returns true when both values are null, and otherwise
        // delegates to equals on the first one. The first mismatch returns false, and later fields
        // are not compared.
        if (!Intrinsics.areEqual(this.ldsMasterFile, travelDocument.ldsMasterFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ldsVersion, travelDocument.ldsVersion)) {
            return false;
        }
        // The protocol is compared by reference identity, not by equals, so equality holds only
        // when both documents refer to the very same protocol instance.
        if (this.accessControlProtocolUsed != travelDocument.accessControlProtocolUsed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authenticationStatus, travelDocument.authenticationStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.machineReadableZoneInformation, travelDocument.machineReadableZoneInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encodedIdentificationFeaturesFace, travelDocument.encodedIdentificationFeaturesFace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayedSignatureOrUsualMark, travelDocument.displayedSignatureOrUsualMark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalPersonalDetails, travelDocument.additionalPersonalDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalDocumentDetails, travelDocument.additionalDocumentDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionalDetails, travelDocument.optionalDetails)) {
            return false;
        }
        // The last field's result is the method's result, since every earlier field has already
        // matched.
        return Intrinsics.areEqual(this.debugInfo, travelDocument.debugInfo);
    }

    public final EncodedIdentificationFeaturesFace getEncodedIdentificationFeaturesFace() {
        return this.encodedIdentificationFeaturesFace;
    }

    public final LdsMasterFile getLdsMasterFile() {
        return this.ldsMasterFile;
    }

    public final String getLdsVersion() {
        return this.ldsVersion;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, in the same order, so equal objects get
        // equal hashes. Each step multiplies the running value by 31 and adds the next field's
        // hash; with only two fields this would be hash(ldsMasterFile) * 31 + hash(ldsVersion).
        // Overflow wraps silently in int arithmetic. Nullable fields add 0 when null, while the
        // seven required fields are called directly, which relies on the constructor's null
        // checks.
        int result = this.ldsMasterFile.hashCode();
        return (((((((((((((((((((result * 31) + this.ldsVersion.hashCode()) * 31) + this.accessControlProtocolUsed.hashCode()) * 31) + this.authenticationStatus.hashCode()) * 31) + this.machineReadableZoneInformation.hashCode()) * 31) + this.encodedIdentificationFeaturesFace.hashCode()) * 31) + (this.displayedSignatureOrUsualMark == null ? 0 : this.displayedSignatureOrUsualMark.hashCode())) * 31) + (this.additionalPersonalDetails == null ? 0 : this.additionalPersonalDetails.hashCode())) * 31) + (this.additionalDocumentDetails == null ? 0 : this.additionalDocumentDetails.hashCode())) * 31) + (this.optionalDetails != null ? this.optionalDetails.hashCode() : 0)) * 31) + this.debugInfo.hashCode();
    }

    public final MachineReadableZoneInformation getMachineReadableZoneInformation() {
        return this.machineReadableZoneInformation;
    }

    public final OptionalDetails getOptionalDetails() {
        return this.optionalDetails;
    }

    @Override
    public String toString() {
        // Produces text of the form TravelDocument(ldsMasterFile=..., ldsVersion=..., ...,
        // debugInfo=...) with the fields in declaration order. String concatenation prints any
        // null optional part as the word null rather than throwing.
        LdsMasterFile ldsMasterFile = this.ldsMasterFile;
        String str = this.ldsVersion;
        AccessControlProtocol accessControlProtocol = this.accessControlProtocolUsed;
        AuthenticationStatus authenticationStatus = this.authenticationStatus;
        MachineReadableZoneInformation machineReadableZoneInformation = this.machineReadableZoneInformation;
        EncodedIdentificationFeaturesFace encodedIdentificationFeaturesFace = this.encodedIdentificationFeaturesFace;
        return "TravelDocument(" + ("ldsMasterFile=" + ldsMasterFile + ", ldsVersion=" + str + ", accessControlProtocolUsed=" + accessControlProtocol + ", authenticationStatus=" + authenticationStatus + ", machineReadableZoneInformation=" + machineReadableZoneInformation + ", encodedIdentificationFeaturesFace=" + encodedIdentificationFeaturesFace + ", displayedSignatureOrUsualMark=" + this.displayedSignatureOrUsualMark + ", additionalPersonalDetails=" + this.additionalPersonalDetails + ", additionalDocumentDetails=" + this.additionalDocumentDetails + ", optionalDetails=" + this.optionalDetails + ", debugInfo=" + this.debugInfo) + ")";
    }
}
