package app.valvono;

import com.bribetra.dot.document.autocapture.ui.PlaceholderView;

/**
 * Holds the placeholder view of the document capture.
 */
public final class DocumentPlaceholder {
    public final PlaceholderView placeholderView;

    public DocumentPlaceholder(PlaceholderView placeholderView) {
        this.placeholderView = placeholderView;
    }
}
