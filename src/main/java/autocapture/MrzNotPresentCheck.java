/*
 * Passes a frame when an MRZ recognition result exists and its raw lines satisfy the length
 * validator, otherwise reporting MRZ_NOT_PRESENT. The validator is injected, with a new
 * MrzLengthValidator as the default. The check declares no dependencies.
 */
package autocapture;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.valvono.MrzLengthValidator;
import app.valvono.MrzValidator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MrzNotPresentCheck implements AutoCaptureCheck {
    private final MrzValidator mrzPresenceCheck;
    private final String message;
    private final Set<String> dependencies;

    public MrzNotPresentCheck(MrzValidator mrzPresenceCheck) {
        // Rejects a null validator before storing it.
        Intrinsics.checkNotNullParameter(mrzPresenceCheck, "isMrzPresent");
        this.mrzPresenceCheck = mrzPresenceCheck;
        this.message = "MRZ_NOT_PRESENT";
        this.dependencies = SetsKt.emptySet();
    }

    public /* synthetic */ MrzNotPresentCheck(MrzValidator mrzPresenceCheck, int i, DefaultConstructorMarker constructorMarker) {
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

        // The stored validator is cast to MrzLengthValidator to call hasValidMrzLines on the raw
        // recognized lines. Any other MrzValidator type makes this cast throw ClassCastException.
        return ((MrzLengthValidator) this.mrzPresenceCheck).hasValidMrzLines(documentAutoCaptureFrameParameters.getMrzRecognitionResult().rawLines);
    }

}
