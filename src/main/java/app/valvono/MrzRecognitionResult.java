/*
 * Pairs the raw MRZ lines, which must not be null, with an optionally parsed MachineReadableZone.
 * equals and hashCode cover both fields, and a null zone is allowed on either side of a
 * comparison.
 */
package app.valvono;

import kotlin.jvm.internal.Intrinsics;
import app.travel.mrz.MachineReadableZone;
import java.util.List;

/**
 * Represents result of a MRZ recognition.
 */
public final class MrzRecognitionResult {
    public final List rawLines;
    public final MachineReadableZone machineReadableZone;

    /**
     * @param rawLines Recognized MRZ lines.
     * @param machineReadableZone Parsed MRZ, may be null.
     */
    public MrzRecognitionResult(
        List rawLines, 
        MachineReadableZone machineReadableZone
    ) {
        // Only rawLines is checked. A null machineReadableZone stands for lines that were not
        // parsed.
        Intrinsics.checkNotNullParameter(rawLines, "rawLines");
        
        this.rawLines = rawLines;
        this.machineReadableZone = machineReadableZone;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(!(o instanceof app.valvono.MrzRecognitionResult))
            return false;
        app.valvono.MrzRecognitionResult other = (app.valvono.MrzRecognitionResult) o;
        if(!Intrinsics.areEqual(this.rawLines, other.rawLines))
            return false;
        // Two results with equal lines and no parsed zone compare equal.
        if(!Intrinsics.areEqual(this.machineReadableZone, other.machineReadableZone))
            return false;
        
        return true;
    }

    /**
     * With a null zone the hash is 31 times the list hash. An empty list hashes to 1 by the List
     * contract, so the result is 31.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        int prime = 31;
        result = result * prime + this.rawLines.hashCode();
        result = result * prime + (this.machineReadableZone == null ? 0 : this.machineReadableZone.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        List rawLines = this.rawLines;
        MachineReadableZone machineReadableZone = this.machineReadableZone;
        return new StringBuilder()
            .append("MrzRecognitionResult")
            .append("(")
            .append("rawLines=")
            .append(rawLines)
            .append(", ")
            .append("machineReadableZone=")
            .append(machineReadableZone)
            .append(")")
        .toString();
    }
}
