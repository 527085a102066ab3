/*
 * Keeps a reference to one non-null PlaceholderView so it can be passed around as a single value.
 */
package face.capture;

import com.bribetra.dot.face.commons.ui.PlaceholderView;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderHolder {
    public final PlaceholderView placeholderView;

    public PlaceholderHolder(PlaceholderView placeholderView) {
        Intrinsics.checkNotNullParameter(placeholderView, "placeholderView");
        this.placeholderView = placeholderView;
    }
}
