/*
 * Immutable wrapper around a possibly null face Image. equals and hashCode delegate to the image,
 * and toString embeds the image's own string form.
 */
package nfc;

import image.Image;

import kotlin.jvm.internal.Intrinsics;

public final class EncodedIdentificationFeaturesFace {
   private final Image faceImage;

   public EncodedIdentificationFeaturesFace(Image faceImage) {
      this.faceImage = faceImage;
   }

   public final Image getFaceImage() {
      return this.faceImage;
   }

   /**
    * Two wrappers are equal when their images are equal by Image.equals or both null. Other types
    * and null never are.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EncodedIdentificationFeaturesFace)) {
         return false;
      }
      EncodedIdentificationFeaturesFace face = (EncodedIdentificationFeaturesFace)other;
      return Intrinsics.areEqual(this.faceImage, face.faceImage);
   }

   /**
    * Returns 0 for a null image, consistent with equals treating two nulls as equal.
    */
   public int hashCode() {
      Image image = this.faceImage;
      return image == null ? 0 : image.hashCode();
   }

   public String toString() {
      Image faceImage = this.faceImage;
      StringBuilder builder = new StringBuilder();
      builder.append("EncodedIdentificationFeaturesFace(faceImage=");
      builder.append(faceImage);
      builder.append(")");
      return builder.toString();
   }
}
