/*
 * Immutable wrapper around a single, possibly null, Image of the holder's displayed signature or
 * usual mark. Equality and hashing delegate to the Image itself, so two wrappers match exactly
 * when their images are equal under Image.equals, or when both are null.
 */
package nfc;

import image.Image;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayedSignatureOrUsualMark {
   private final Image displayedSignatureOrUsualMarkImage;

   public DisplayedSignatureOrUsualMark(Image displayedSignatureOrUsualMarkImage) {
      this.displayedSignatureOrUsualMarkImage = displayedSignatureOrUsualMarkImage;
   }

   public final Image getDisplayedSignatureOrUsualMarkImage() {
      return this.displayedSignatureOrUsualMarkImage;
   }

   /**
    * The same instance is equal to itself. Any non-wrapper, including null, is not equal.
    * Otherwise the images are compared with Intrinsics.areEqual.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DisplayedSignatureOrUsualMark)) {
         return false;
      }
      DisplayedSignatureOrUsualMark mark = (DisplayedSignatureOrUsualMark)other;
      return Intrinsics.areEqual(this.displayedSignatureOrUsualMarkImage, mark.displayedSignatureOrUsualMarkImage);
   }

   /**
    * A null image hashes to 0, matching equals, which treats two null images as equal.
    */
   public int hashCode() {
      Image image = this.displayedSignatureOrUsualMarkImage;
      return image == null ? 0 : image.hashCode();
   }

   public String toString() {
      Image displayedSignatureOrUsualMarkImage = this.displayedSignatureOrUsualMarkImage;
      StringBuilder builder = new StringBuilder();
      builder.append("DisplayedSignatureOrUsualMark(displayedSignatureOrUsualMarkImage=");
      builder.append(displayedSignatureOrUsualMarkImage);
      builder.append(")");
      return builder.toString();
   }
}
