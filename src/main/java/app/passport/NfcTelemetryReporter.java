/*
 * Turns the outcome of one NFC document read into a single analytics event and passes it to an
 * EventSink. reportSuccess and reportFailure both name the event after the reader type and begin
 * with the same common properties: licence fields when set, application id, platform, OS version,
 * library and duration. A success then adds the access control protocol, the chip and data
 * authentication results, the MRZ issuing state and document code, and a presence flag for each
 * data group. A failure instead adds one error category. Properties sit in a LinkedHashMap, so
 * they reach the sink in insertion order.
 */
package app.passport;

import app.analytics.EventSink;
import authstatus.ChipAuthenticationStatus;
import authstatus.DataAuthenticationStatus;
import nfc.TravelDocument;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.travel.mrz.MachineReadableZone;
import mrzfields.Field;
import nfc.lds.Lds1eMrtdApplication;

public final class NfcTelemetryReporter {

    public final EventSink telemetryClient;
    public final AppMetadata metadata;
    /**
     * Selects the event name: ordinal 0 and ordinal 1 map to the two names used by both report
     * methods.
     */
    public final ReaderType component;

    public NfcTelemetryReporter(EventSink telemetry, AppMetadata metadata, ReaderType component) {
        Intrinsics.checkNotNullParameter(telemetry, "telemetry");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(component, "component");

        this.telemetryClient = telemetry;
        this.metadata = metadata;
        this.component = component;
    }

    /**
     * Builds the success properties in a fixed order and tracks one event. Any enum value without
     * a branch here, or an MRZ with none of TD1, TD2 or TD3, throws before anything is tracked, so
     * a partial event is never sent.
     */
    public final void reportSuccess(ReadSuccessEvent successEvent) {
        Intrinsics.checkNotNullParameter(successEvent, "successEvent");

        TravelDocument result = successEvent.travelDocument;
        String eventName;
        // The switch is on the ordinal, so reordering ReaderType's constants would swap the two
        // event names. An ordinal above 1 throws NoWhenBranchMatchedException.
        switch (this.component.ordinal()) {
            case 0:
                eventName = "NFC_TRAVEL_DOCUMENT_READER";
                break;
            case 1:
                eventName = "UI_NFC_TRAVEL_DOCUMENT_READER";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int duration = successEvent.durationMs;
        Map<String, String> properties = new LinkedHashMap<>();
        String contractCustomer = this.metadata.licenseContractCustomer;
        // The licence keys are added only when their values are set, so events built without
        // licence metadata simply lack those keys.
        if (contractCustomer != null) {
            properties.put("license_contract_customer", contractCustomer);
        }
        Boolean dotEvaluation = this.metadata.licenseContractDotEvaluation;
        if (dotEvaluation != null) {
            properties.put("license_contract_dot_evaluation", FormatHelpersKt.formatBoolean(dotEvaluation));
        }
        properties.put("application_id", this.metadata.applicationId);
        properties.put("platform", "Android");
        properties.put("os_version", this.metadata.osVersion);
        properties.put("sdk_library", "NFC");
        properties.put("duration", FormatHelpersKt.formatDuration(duration));
        // Up to this point the keys match reportFailure in both content and order; the two events
        // differ only from result_status onwards.
        properties.put("result_status", "SUCCESS");

        String accessControlProtocol;
        // Only BAC and PACE have names; any other access control value throws.
        switch (result.getAccessControlProtocolUsed()) {
            case BAC:
                accessControlProtocol = "BAC";
                break;
            case PACE:
                accessControlProtocol = "PACE";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        properties.put("result_access_control_protocol", accessControlProtocol);

        ChipAuthenticationStatus chipAuthentication = result.getAuthenticationStatus().getChip();
        String chipAuthenticationStatus;
        // Each chip status is reported under its own constant name. A status outside these three
        // throws.
        switch (chipAuthentication.getStatus()) {
            case AUTHENTICATED:
                chipAuthenticationStatus = "AUTHENTICATED";
                break;
            case DENIED:
                chipAuthenticationStatus = "DENIED";
                break;
            case NOT_SUPPORTED:
                chipAuthenticationStatus = "NOT_SUPPORTED";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        properties.put("result_chip_authentication_status", chipAuthenticationStatus);

        // The chip authentication protocol is only reported when one was used.
        ChipAuthenticationStatus.AuthenticationProtocol chipAuthenticationProtocol = chipAuthentication.getProtocol();
        if (chipAuthenticationProtocol != null) {
            String protocolName;
            switch (chipAuthenticationProtocol) {
                case PACE_CHIP_AUTHENTICATION_MAPPING:
                    protocolName = "PACE_CHIP_AUTHENTICATION_MAPPING";
                    break;
                case CHIP_AUTHENTICATION:
                    protocolName = "CHIP_AUTHENTICATION";
                    break;
                case ACTIVE_AUTHENTICATION:
                    protocolName = "ACTIVE_AUTHENTICATION";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            properties.put("result_chip_authentication_protocol", protocolName);
        }

        // Data authentication is always reported, unlike the chip protocol above. Its status is
        // mapped one-to-one onto its constant name.
        DataAuthenticationStatus dataAuthentication = result.getAuthenticationStatus().getData();
        String dataAuthenticationStatus;
        switch (dataAuthentication.getStatus()) {
            case AUTHENTICATED:
                dataAuthenticationStatus = "AUTHENTICATED";
                break;
            case DENIED:
                dataAuthenticationStatus = "DENIED";
                break;
            case AUTHORITY_CERTIFICATES_NOT_PROVIDED:
                dataAuthenticationStatus = "AUTHORITY_CERTIFICATES_NOT_PROVIDED";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        properties.put("result_data_authentication_status", dataAuthenticationStatus);

        // Passive authentication is the only data authentication protocol with a branch. Any other
        // value throws, so a new protocol needs its own case here.
        switch (dataAuthentication.getProtocol()) {
            case PASSIVE_AUTHENTICATION:
                properties.put("result_data_authentication_protocol", "PASSIVE_AUTHENTICATION");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The MRZ is in one of three formats. TD1 is checked first, then TD2, then TD3, and the
        // first non-null one supplies the field. If none is present, IllegalStateException is
        // thrown before anything is tracked.
        MachineReadableZone travelDocument = result.getMachineReadableZoneInformation().getMachineReadableZone();
        Field issuingState;
        if (travelDocument.getTd1() != null) {
            issuingState = travelDocument.getTd1().getIssuingStateOrOrganization();
        } else if (travelDocument.getTd2() != null) {
            issuingState = travelDocument.getTd2().getIssuingStateOrOrganization();
        } else {
            if (travelDocument.getTd3() == null) {
                throw new IllegalStateException("TravelDocument is not present");
            }
            issuingState = travelDocument.getTd3().getIssuingStateOrOrganization();
        }
        properties.put("result_mrz_issuing_state", issuingState.getValue());

        // The MRZ is fetched again, and the same TD1, TD2, TD3 order supplies the document code.
        travelDocument = result.getMachineReadableZoneInformation().getMachineReadableZone();
        Field documentCode;
        if (travelDocument.getTd1() != null) {
            documentCode = travelDocument.getTd1().getDocumentCode();
        } else if (travelDocument.getTd2() != null) {
            documentCode = travelDocument.getTd2().getDocumentCode();
        } else {
            if (travelDocument.getTd3() == null) {
                throw new IllegalStateException("TravelDocument is not present");
            }
            documentCode = travelDocument.getTd3().getDocumentCode();
        }
        properties.put("result_mrz_document_code", documentCode.getValue());

        // COM, SOD, DG1 and DG2 are always read.
        properties.put("result_data_group_com", FormatHelpersKt.formatBoolean(true));
        properties.put("result_data_group_sod", FormatHelpersKt.formatBoolean(true));
        properties.put("result_data_group_dg1", FormatHelpersKt.formatBoolean(true));
        properties.put("result_data_group_dg2", FormatHelpersKt.formatBoolean(true));
        // Groups 3 to 16 are flagged only when NullChecks finds them. DG6 is never
        // reported.
        Lds1eMrtdApplication application = result.getLdsMasterFile().getLds1eMrtdApplication();
        properties.put("result_data_group_dg3", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup3())));
        properties.put("result_data_group_dg4", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup4())));
        properties.put("result_data_group_dg5", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup5())));
        properties.put("result_data_group_dg7", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup7())));
        properties.put("result_data_group_dg8", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup8())));
        properties.put("result_data_group_dg9", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup9())));
        properties.put("result_data_group_dg10", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup10())));
        properties.put("result_data_group_dg11", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup11())));
        properties.put("result_data_group_dg12", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup12())));
        properties.put("result_data_group_dg13", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup13())));
        properties.put("result_data_group_dg14", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup14())));
        properties.put("result_data_group_dg15", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup15())));
        properties.put("result_data_group_dg16", FormatHelpersKt.formatBoolean(NullChecks.isPresent(application.getDataGroup16())));

        // The event is built and tracked only after every property has been added, so an exception
        // in any earlier step sends nothing.
        EventSink.Event done = new EventSink.Event(eventName, properties);
        this.telemetryClient.track(done);
    }

    /**
     * Builds a failure event with the same common properties as reportSuccess, adds a single
     * result_error category, and tracks it.
     */
    public final void reportFailure(FailureEvent failureEvent) {
        Intrinsics.checkNotNullParameter(failureEvent, "failureEvent");

        String eventName;
        switch (this.component.ordinal()) {
            case 0:
                eventName = "NFC_TRAVEL_DOCUMENT_READER";
                break;
            case 1:
                eventName = "UI_NFC_TRAVEL_DOCUMENT_READER";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int duration = failureEvent.durationMs;
        Map<String, String> properties = new LinkedHashMap<>();
        String contractCustomer = this.metadata.licenseContractCustomer;
        if (contractCustomer != null) {
            properties.put("license_contract_customer", contractCustomer);
        }
        Boolean dotEvaluation = this.metadata.licenseContractDotEvaluation;
        if (dotEvaluation != null) {
            properties.put("license_contract_dot_evaluation", FormatHelpersKt.formatBoolean(dotEvaluation));
        }
        properties.put("application_id", this.metadata.applicationId);
        properties.put("platform", "Android");
        properties.put("os_version", this.metadata.osVersion);
        properties.put("sdk_library", "NFC");
        properties.put("duration", FormatHelpersKt.formatDuration(duration));
        properties.put("result_status", "FAILURE");

        String error;
        // Maps the error's ordinal to a category name in declaration order. For example, ordinal 3
        // becomes READING_DATA_GROUPS. Reordering the error enum would therefore mislabel errors,
        // and any ordinal above 5 throws.
        switch (failureEvent.error.ordinal()) {
            case 0:
                error = "CONNECTION";
                break;
            case 1:
                error = "ACCESS_CONTROL";
                break;
            case 2:
                error = "CHIP_AUTHENTICATION";
                break;
            case 3:
                error = "READING_DATA_GROUPS";
                break;
            case 4:
                error = "DATA_AUTHENTICATION";
                break;
            case 5:
                error = "UNKNOWN";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        properties.put("result_error", error);

        EventSink.Event done = new EventSink.Event(eventName, properties);
        this.telemetryClient.track(done);
    }

}
