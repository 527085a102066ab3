/*
 * Immutable pair of name identifiers, either of which may be null, used as the holder name inside
 * AdditionalPersonalDetails. equals, hashCode and toString treat primaryIdentifier first and
 * secondaryIdentifier second.
 */
package nfc;

import kotlin.jvm.internal.Intrinsics;

public final class NameOfHolder {
   private final String primaryIdentifier;
   private final String secondaryIdentifier;

   public NameOfHolder(String primaryIdentifier, String secondaryIdentifier) {
      this.primaryIdentifier = primaryIdentifier;
      this.secondaryIdentifier = secondaryIdentifier;
   }

   public final String getPrimaryIdentifier() {
      return this.primaryIdentifier;
   }

   public final String getSecondaryIdentifier() {
      return this.secondaryIdentifier;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NameOfHolder)) {
         return false;
      }
      NameOfHolder name = (NameOfHolder)other;
      // Both identifiers must match. Intrinsics.areEqual treats null as equal to null and unequal
      // to any string.
      return Intrinsics.areEqual(this.primaryIdentifier, name.primaryIdentifier)
         && Intrinsics.areEqual(this.secondaryIdentifier, name.secondaryIdentifier);
   }

   /**
    * Computes 31 times the primary hash plus the secondary hash, with nulls counting as 0. For
    * example, primary "A" (hash 65) with a null secondary gives 65 × 31 = 2015.
    */
   public int hashCode() {
      int result = this.primaryIdentifier == null ? 0 : this.primaryIdentifier.hashCode();
      result = result * 31 + (this.secondaryIdentifier == null ? 0 : this.secondaryIdentifier.hashCode());
      return result;
   }

   public String toString() {
      String primaryIdentifier = this.primaryIdentifier;
      String secondaryIdentifier = this.secondaryIdentifier;
      StringBuilder builder = new StringBuilder();
      builder.append("NameOfHolder(primaryIdentifier=");
      builder.append(primaryIdentifier);
      builder.append(", secondaryIdentifier=");
      builder.append(secondaryIdentifier);
      builder.append(")");
      return builder.toString();
   }
}
