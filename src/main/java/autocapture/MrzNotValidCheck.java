/*
 * Checks the recognized MRZ against the frame's expected travel document format and reports
 * MRZ_NOT_VALID on failure. A frame with no recognition result fails. A frame whose raw lines do
 * not pass the length validator passes. When the lines are present, the parsed zone and the format
 * must both be non-null, and every check digit inspected for that format must be valid. The
 * validator is injected, with MrzLengthValidator as the default.
 */
package autocapture;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.valvono.MrzLengthValidator;
import app.valvono.MrzValidator;

import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.MrzFormat;
import app.travel.mrz.Td1MachineReadableZone;
import app.travel.mrz.Td2MachineReadableZone;
import app.travel.mrz.Td3MachineReadableZone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class MrzNotValidCheck implements AutoCaptureCheck {
    private final MrzValidator mrzPresenceCheck;
    private final String message;
    private final Set<String> dependencies;

    public MrzNotValidCheck(MrzValidator mrzPresenceCheck) {
        // Rejects a null validator before storing it.
        Intrinsics.checkNotNullParameter(mrzPresenceCheck, "isMrzPresent");
        this.mrzPresenceCheck = mrzPresenceCheck;
        this.message = "MRZ_NOT_VALID";
        this.dependencies = SetsKt.emptySet();
    }

    public /* synthetic */ MrzNotValidCheck(MrzValidator mrzPresenceCheck, int i, DefaultConstructorMarker constructorMarker) {
        // Bit 1 of the mask substitutes a new MrzLengthValidator for the given validator.
        this((i & 1) != 0 ? new MrzLengthValidator() : mrzPresenceCheck);
    }

    @Override
    public String getReason() {
        return this.message;
    }

    @Override
    public Set<String> getDependencies() {
        return this.dependencies;
    }

    @Override
    public boolean check(DocumentAutoCaptureFrameParameters documentAutoCaptureFrameParameters) {
        Intrinsics.checkNotNullParameter(documentAutoCaptureFrameParameters, "documentAutoCaptureFrameParameters");

        // A frame without a detected document has no MRZ result, and the check fails.
        if (documentAutoCaptureFrameParameters.getMrzRecognitionResult() == null) {
            return false;
        }

        // The presence check must be a MrzLengthValidator, or this cast throws ClassCastException.
        boolean hasMrzLines = ((MrzLengthValidator) this.mrzPresenceCheck).hasValidMrzLines(documentAutoCaptureFrameParameters.getMrzRecognitionResult().rawLines);

        // Passes when no MRZ is present; otherwise all check digits of the travel document type must be valid
        boolean z = true;
        if (hasMrzLines) {
            // A null parsed zone, or a null travel document type, skips the switch and falls
            // through to z = false, which fails the check.
            if (documentAutoCaptureFrameParameters.getMrzRecognitionResult().machineReadableZone != null) {
                MrzFormat travelDocumentType = documentAutoCaptureFrameParameters.getTravelDocumentType();
                MachineReadableZone machineReadableZone = documentAutoCaptureFrameParameters.getMrzRecognitionResult().machineReadableZone;
                Intrinsics.checkNotNullParameter(machineReadableZone, "machineReadableZone");
                if (travelDocumentType != null) {
                    switch (travelDocumentType) {
                        // TD1 requires valid composite, document number, date of birth and date of
                        // expiry check digits. A null TD1 view fails the check.
                        case TD1: {
                            Td1MachineReadableZone td1 = machineReadableZone.getTd1();
                            if (td1 != null && td1.getCompositeCheckDigit().isValid() && td1.getDocumentNumber().getCheckDigit().isValid() && td1.getDateOfBirth().getCheckDigit().isValid() && td1.getDateOfExpiry().getCheckDigit().isValid()) {
                                return z;
                            }
                            break;
                        }
                        // TD2 inspects the same four check digits as TD1 on its own view, and a
                        // null TD2 view likewise fails.
                        case TD2: {
                            Td2MachineReadableZone td2 = machineReadableZone.getTd2();
                            if (td2 != null && td2.getCompositeCheckDigit().isValid() && td2.getDocumentNumber().getCheckDigit().isValid() && td2.getDateOfBirth().getCheckDigit().isValid() && td2.getDateOfExpiry().getCheckDigit().isValid()) {
                                return z;
                            }
                            break;
                        }
                        case TD3: {
                            Td3MachineReadableZone td3 = machineReadableZone.getTd3();
                            // TD3 uses the passport number in place of the document number and
                            // adds the personal number or optional data check digit, for five
                            // digits in all.
                            if (td3 != null && td3.getCompositeCheckDigit().isValid() && td3.getPassportNumber().getCheckDigit().isValid() && td3.getDateOfBirth().getCheckDigit().isValid() && td3.getDateOfExpiry().getCheckDigit().isValid() && td3.getPersonalNumberOrOtherOptionalData().getCheckDigit().isValid()) {
                                return z;
                            }
                            break;
                        }
                        default:
                            // Reached only for an MrzFormat constant other than TD1, TD2 and TD3.
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }
            // Reached when the lines are present but the zone, the format or a check digit failed,
            // because each successful branch has already returned.
            z = false;
        }

        // For example, raw lines that fail the length validator leave z true, so the frame passes
        // even without a parsed zone.
        return z;
    }
}
