/*
 * Wraps a single placeholder view, rejecting null at construction so the field is never null.
 */
package face.capture;

import com.bribetra.dot.face.commons.ui.PlaceholderView;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderViewHolder {
   public final PlaceholderView placeholderView;

   public PlaceholderViewHolder(PlaceholderView placeholderView) {
      Intrinsics.checkNotNullParameter(placeholderView, "placeholderView");
      this.placeholderView = placeholderView;
   }
}
