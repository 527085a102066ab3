package app.valvono;

import geometry.DetectedFace;

/**
 * Class responsible for initialization state of DocumentAutoCapture.
 */
public final class DocumentInitializationState {
    /**
     * Normalized rectangle visible in detection view.
     */
    public final DetectedFace visibleNormalizedRectangle;
    /**
     * Normalized rectangle of the placeholder.
     */
    public final DetectedFace placeholderNormalizedRectangle;
    /**
     * Placeholder rectangle within the visible rectangle.
     */
    public final DetectedFace placeholderInVisibleRectangle;

    /**
     * @param visibleNormalizedRectangle Normalized rectangle visible in detection view.
     * @param placeholderNormalizedRectangle Normalized rectangle of the placeholder.
     * @param placeholderInVisibleRectangle Placeholder rectangle within the visible rectangle.
     */
    public DocumentInitializationState(
        DetectedFace visibleNormalizedRectangle, 
        DetectedFace placeholderNormalizedRectangle, 
        DetectedFace placeholderInVisibleRectangle
    ) {
        // All three rectangles are required. That is why hashCode calls them without null guards.
        wc.m_2.e(visibleNormalizedRectangle, "visibleNormalizedRectangle");
        wc.m_2.e(placeholderNormalizedRectangle, "placeholderNormalizedRectangle");
        wc.m_2.e(placeholderInVisibleRectangle, "placeholderInVisibleRectangle");
        
        this.visibleNormalizedRectangle = visibleNormalizedRectangle;
        this.placeholderNormalizedRectangle = placeholderNormalizedRectangle;
        this.placeholderInVisibleRectangle = placeholderInVisibleRectangle;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof app.valvono.DocumentInitializationState)) return false;
        app.valvono.DocumentInitializationState other = (app.valvono.DocumentInitializationState)o;
        
        // Equality needs all three rectangles to match. The order of the checks only affects how
        // early a mismatch returns.
        if(!wc.m_2.a(this.visibleNormalizedRectangle, other.visibleNormalizedRectangle)) return false;
        if(!wc.m_2.a(this.placeholderNormalizedRectangle, other.placeholderNormalizedRectangle)) return false;
        if(!wc.m_2.a(this.placeholderInVisibleRectangle, other.placeholderInVisibleRectangle)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int prime = 31;
        result = result * prime + this.visibleNormalizedRectangle.hashCode();
        result = result * prime + this.placeholderNormalizedRectangle.hashCode();
        result = result * prime + this.placeholderInVisibleRectangle.hashCode();
        
        return result;
    }

    @Override
    public final String toString() {
        DetectedFace visibleNormalizedRectangle = this.visibleNormalizedRectangle;
        DetectedFace placeholderNormalizedRectangle = this.placeholderNormalizedRectangle;
        DetectedFace placeholderInVisibleRectangle = this.placeholderInVisibleRectangle;
        // The printed label is DocumentAutoCaptureInitializationUiState, not this class name, so
        // searches in logs must use that label.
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
