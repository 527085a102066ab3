/*
 * Value object holding an optional detection rectangle and an optional session token. Neither
 * field is null-checked, and equality, hashing and the text form all follow both fields.
 */
package face.capture;

import geometry.NormalizedRectangle;
import kotlin.jvm.internal.Intrinsics;

public final class MagnifEyeLivenessConfiguration {
   public final NormalizedRectangle detectionRectangle;
   public final String sessionToken;

   public MagnifEyeLivenessConfiguration(NormalizedRectangle detectionRectangle, String sessionToken) {
      this.detectionRectangle = detectionRectangle;
      this.sessionToken = sessionToken;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MagnifEyeLivenessConfiguration)) {
         return false;
      } else {
         MagnifEyeLivenessConfiguration other = (MagnifEyeLivenessConfiguration)o;
         // The comparison is null-tolerant, so two configurations with both fields null are equal.
         if (!Intrinsics.areEqual(this.detectionRectangle, other.detectionRectangle)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sessionToken, other.sessionToken);
         }
      }
   }

   /**
    * Each null field contributes 0, giving rectangleHash*31 + tokenHash. With both fields null the
    * hash is 0; with only a token set it equals the token's hash.
    */
   @Override
   public int hashCode() {
      NormalizedRectangle detectionRectangle = this.detectionRectangle;
      int rectangleHash;
      if (detectionRectangle == null) {
         rectangleHash = 0;
      } else {
         rectangleHash = detectionRectangle.hashCode();
      }

      int result = rectangleHash * 31;
      String sessionToken = this.sessionToken;
      int sessionTokenHash;
      if (sessionToken == null) {
         sessionTokenHash = 0;
      } else {
         sessionTokenHash = sessionToken.hashCode();
      }

      return result + sessionTokenHash;
   }

   @Override
   public String toString() {
      return "MagnifEyeLivenessControllerConfiguration(detectionNormalizedRectangle=" + this.detectionRectangle + ", sessionToken=" + this.sessionToken + ")";
   }
}
