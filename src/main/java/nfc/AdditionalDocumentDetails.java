/*
 * Immutable value holder for the optional document-level fields, six strings and one list of
 * strings, stored exactly as passed in. Any field may be null. equals compares the fields pairwise
 * through Intrinsics.areEqual. hashCode folds them in constructor order with a null counting as 0.
 * toString prints them in that same order, so the three methods always agree on which fields
 * define identity.
 */
package nfc;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalDocumentDetails {
   private final String dateOfIssue;
   private final String endorsementsOrObservations;
   private final String issuingAuthority;
   private final List<String> otherPersonDetails;
   private final String personalizationDeviceSerialNumber;
   private final String personalizationTime;
   private final String taxOrExitRequirements;

   /**
    * The argument order differs from the field declaration order. Issuing authority comes first
    * and the personalization device serial number last, which is also the order equals, hashCode
    * and toString use.
    */
   public AdditionalDocumentDetails(String issuingAuthority, String dateOfIssue, List<String> otherPersonDetails, String endorsementsOrObservations, String taxOrExitRequirements, String personalizationTime, String personalizationDeviceSerialNumber) {
      this.issuingAuthority = issuingAuthority;
      this.dateOfIssue = dateOfIssue;
      // The list is stored by reference and not copied. If the caller later mutates it, this
      // object's equality and hash change with it.
      this.otherPersonDetails = otherPersonDetails;
      this.endorsementsOrObservations = endorsementsOrObservations;
      this.taxOrExitRequirements = taxOrExitRequirements;
      this.personalizationTime = personalizationTime;
      this.personalizationDeviceSerialNumber = personalizationDeviceSerialNumber;
   }

   public final String getDateOfIssue() {
      return this.dateOfIssue;
   }

   public final String getEndorsementsOrObservations() {
      return this.endorsementsOrObservations;
   }

   public final String getIssuingAuthority() {
      return this.issuingAuthority;
   }

   /**
    * Returns the same list instance the constructor received, so a caller that modifies it
    * modifies this object.
    */
   public final List<String> getOtherPersonDetails() {
      return this.otherPersonDetails;
   }

   public final String getPersonalizationDeviceSerialNumber() {
      return this.personalizationDeviceSerialNumber;
   }

   public final String getPersonalizationTime() {
      return this.personalizationTime;
   }

   public final String getTaxOrExitRequirements() {
      return this.taxOrExitRequirements;
   }

   /**
    * Two instances are equal only when every field pair matches, with two nulls counting as a
    * match. Null, or an object of any other class, is never equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AdditionalDocumentDetails)) {
         return false;
      }
      AdditionalDocumentDetails details = (AdditionalDocumentDetails)other;
      // The && chain stops at the first field pair that differs, so later fields, including the
      // list, are compared only while all earlier ones match.
      return Intrinsics.areEqual(this.issuingAuthority, details.issuingAuthority)
         && Intrinsics.areEqual(this.dateOfIssue, details.dateOfIssue)
         && Intrinsics.areEqual(this.otherPersonDetails, details.otherPersonDetails)
         && Intrinsics.areEqual(this.endorsementsOrObservations, details.endorsementsOrObservations)
         && Intrinsics.areEqual(this.taxOrExitRequirements, details.taxOrExitRequirements)
         && Intrinsics.areEqual(this.personalizationTime, details.personalizationTime)
         && Intrinsics.areEqual(this.personalizationDeviceSerialNumber, details.personalizationDeviceSerialNumber);
   }

   /**
    * Uses a multiplier of 31 over the fields in constructor order, with null adding 0 and int
    * overflow wrapping silently. For example, if only issuingAuthority is set, to "A" (hash 65),
    * the result is 65 multiplied by 31 six times.
    */
   public int hashCode() {
      int result = this.issuingAuthority == null ? 0 : this.issuingAuthority.hashCode();
      result = result * 31 + (this.dateOfIssue == null ? 0 : this.dateOfIssue.hashCode());
      result = result * 31 + (this.otherPersonDetails == null ? 0 : this.otherPersonDetails.hashCode());
      result = result * 31 + (this.endorsementsOrObservations == null ? 0 : this.endorsementsOrObservations.hashCode());
      result = result * 31 + (this.taxOrExitRequirements == null ? 0 : this.taxOrExitRequirements.hashCode());
      result = result * 31 + (this.personalizationTime == null ? 0 : this.personalizationTime.hashCode());
      result = result * 31 + (this.personalizationDeviceSerialNumber == null ? 0 : this.personalizationDeviceSerialNumber.hashCode());
      return result;
   }

   /**
    * Output looks like AdditionalDocumentDetails(issuingAuthority=A, dateOfIssue=null, ...). Null
    * fields print as null, and the list uses its own toString form.
    */
   public String toString() {
      String issuingAuthority = this.issuingAuthority;
      String dateOfIssue = this.dateOfIssue;
      List<String> otherPersonDetails = this.otherPersonDetails;
      String endorsementsOrObservations = this.endorsementsOrObservations;
      String taxOrExitRequirements = this.taxOrExitRequirements;
      String personalizationTime = this.personalizationTime;
      String personalizationDeviceSerialNumber = this.personalizationDeviceSerialNumber;
      StringBuilder builder = new StringBuilder();
      builder.append("AdditionalDocumentDetails(issuingAuthority=");
      builder.append(issuingAuthority);
      builder.append(", dateOfIssue=");
      builder.append(dateOfIssue);
      builder.append(", otherPersonDetails=");
      builder.append(otherPersonDetails);
      builder.append(", endorsementsOrObservations=");
      builder.append(endorsementsOrObservations);
      builder.append(", taxOrExitRequirements=");
      builder.append(taxOrExitRequirements);
      builder.append(", personalizationTime=");
      builder.append(personalizationTime);
      builder.append(", personalizationDeviceSerialNumber=");
      builder.append(personalizationDeviceSerialNumber);
      builder.append(")");
      return builder.toString();
   }
}
