/*
 * Wraps the list of MRZ lines produced by text recognition. The list is the whole state. equals
 * and hashCode delegate to it, so two results are equal when their lines match element by element
 * in order.
 */
package app.valvono;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Result of an MRZ lines recognition. Contains a list of recognized MRZ lines.
 */
public final class MrzLinesResult {
    public final List lines;

    /**
     * @param lines Recognized MRZ lines.
     */
    public MrzLinesResult(ArrayList lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        // The list is stored as passed, so later changes to the caller's list show up here and
        // change hashCode.
        this.lines = lines;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(!(o instanceof app.valvono.MrzLinesResult))
            return false;
        app.valvono.MrzLinesResult other = (app.valvono.MrzLinesResult)o;
        if(!Intrinsics.areEqual(this.lines, other.lines))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lines.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the label Result, not the class name, followed by the list's own text.
        return new StringBuilder()
        .append("Result")
        .append("(")
        .append("lines=")
        .append(this.lines)
        .append(")")
        .toString();
    }
}
