package autocapture;

import java.util.Set;

import collections.SetsKt;

import app.valvono.MrzLengthValidator;
import valvono.MrzPresenceCheck;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

public final class MrzNotPresentCheck implements AutoCaptureCheck {
    private final MrzPresenceCheck mrzPresenceCheck;
    private final String message;
    private final Set<String> details;

    /**
     * The presence check must be a MrzLengthValidator, because check() casts to it.
     */
    public MrzNotPresentCheck(MrzPresenceCheck mrzPresenceCheck) {
        Intrinsics.checkNotNullParameter(mrzPresenceCheck, "isMrzPresent");
        this.mrzPresenceCheck = mrzPresenceCheck;
        this.message = "MRZ_NOT_PRESENT";
        this.details = SetsKt.emptySet();
    }

    /**
     * Bit 1 of the mask selects a new MrzLengthValidator and ignores the argument.
     */
    public /* synthetic */ MrzNotPresentCheck(MrzPresenceCheck mrzPresenceCheck, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? new MrzLengthValidator() : mrzPresenceCheck);
    }

    @Override
    public String getReason() {
        return this.message;
    }

    @Override
    public Set<String> getDetails() {
        return this.details;
    }

    @Override
    public boolean check(DocumentAutoCaptureFrameParameters documentAutoCaptureFrameParameters) {
        Intrinsics.checkNotNullParameter(documentAutoCaptureFrameParameters, "documentAutoCaptureFrameParameters");

        // Only usable when MRZ reading produces a result; a null result throws instead of failing.
        if (documentAutoCaptureFrameParameters.getMrzRecognitionResult() == null) {
            throw new IllegalArgumentException("mrzRecognitionResult must not be null (MRZ reading is not enabled)");
        }

        return ((MrzLengthValidator) this.mrzPresenceCheck).hasValidMrzLines(documentAutoCaptureFrameParameters.getMrzRecognitionResult().rawLines);
    }

}
