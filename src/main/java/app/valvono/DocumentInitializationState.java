/*
 * Holds three non-null normalized rectangles that describe where the visible area and the
 * placeholder sit. It is an immutable value: equals, hashCode and toString cover all three
 * rectangles. toString prints the label DocumentAutoCaptureInitializationUiState, which differs
 * from the class name.
 */
package app.valvono;

import kotlin.jvm.internal.Intrinsics;
import geometry.NormalizedRectangle;

/**
 * Class responsible for initialization state of DocumentAutoCapture.
 */
public final class DocumentInitializationState {
    /**
     * Normalized rectangle visible in detection view.
     */
    public final NormalizedRectangle visibleNormalizedRectangle;
    /**
     * Normalized rectangle of the placeholder.
     */
    public final NormalizedRectangle placeholderNormalizedRectangle;
    /**
     * Placeholder rectangle within the visible rectangle.
     */
    public final NormalizedRectangle placeholderInVisibleRectangle;

    /**
     * @param visibleNormalizedRectangle Normalized rectangle visible in detection view.
     * @param placeholderNormalizedRectangle Normalized rectangle of the placeholder.
     * @param placeholderInVisibleRectangle Placeholder rectangle within the visible rectangle.
     */
    public DocumentInitializationState(
        NormalizedRectangle visibleNormalizedRectangle, 
        NormalizedRectangle placeholderNormalizedRectangle, 
        NormalizedRectangle placeholderInVisibleRectangle
    ) {
        // Any null rectangle throws before a field is set.
        Intrinsics.checkNotNullParameter(visibleNormalizedRectangle, "visibleNormalizedRectangle");
        Intrinsics.checkNotNullParameter(placeholderNormalizedRectangle, "placeholderNormalizedRectangle");
        Intrinsics.checkNotNullParameter(placeholderInVisibleRectangle, "placeholderInVisibleRectangle");
        
        this.visibleNormalizedRectangle = visibleNormalizedRectangle;
        this.placeholderNormalizedRectangle = placeholderNormalizedRectangle;
        this.placeholderInVisibleRectangle = placeholderInVisibleRectangle;
    }

    /**
     * Equality holds only for another instance of this class whose three rectangles are equal by
     * NormalizedRectangle.equals.
     */
    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof app.valvono.DocumentInitializationState)) return false;
        app.valvono.DocumentInitializationState other = (app.valvono.DocumentInitializationState)o;
        
        if(!Intrinsics.areEqual(this.visibleNormalizedRectangle, other.visibleNormalizedRectangle)) return false;
        if(!Intrinsics.areEqual(this.placeholderNormalizedRectangle, other.placeholderNormalizedRectangle)) return false;
        if(!Intrinsics.areEqual(this.placeholderInVisibleRectangle, other.placeholderInVisibleRectangle)) return false;
        
        return true;
    }

    /**
     * Combines the hashes in a fixed order with multiplier 31, so order matters. Hashes 1, 2 and 3
     * give ((1*31)+2)*31+3 = 1026. Swapping the first two (2, 1, 3) gives (63*31)+3 = 1956.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        int prime = 31;
        result = result * prime + this.visibleNormalizedRectangle.hashCode();
        result = result * prime + this.placeholderNormalizedRectangle.hashCode();
        result = result * prime + this.placeholderInVisibleRectangle.hashCode();
        
        return result;
    }

    /**
     * The printed label differs from the class name. Searches of logs need to use the printed
     * label.
     */
    @Override
    public final String toString() {
        NormalizedRectangle visibleNormalizedRectangle = this.visibleNormalizedRectangle;
        NormalizedRectangle placeholderNormalizedRectangle = this.placeholderNormalizedRectangle;
        NormalizedRectangle placeholderInVisibleRectangle = this.placeholderInVisibleRectangle;
        return new StringBuilder()
            .append("DocumentAutoCaptureInitializationUiState")
            .append("(")
            .append("visibleNormalizedRectangle=")
            .append(visibleNormalizedRectangle)
            .append(", ")
            .append("placeholderNormalizedRectangle=")
            .append(placeholderNormalizedRectangle)
            .append(", ")
            .append("placeholderInVisibleRectangle=")
            .append(placeholderInVisibleRectangle)
            .append(")")
        .toString();
    }
}
