/*
 * Immutable value holder for the optional personal data of a document holder: a nested
 * NameOfHolder, several lists of strings and plain strings, all stored as passed in. Any field may
 * be null. equals delegates the name comparison to NameOfHolder.equals, and hashCode uses
 * NameOfHolder.hashCode, so two separately built holders with the same identifiers count as equal.
 * Every method walks the twelve fields in constructor order.
 */
package nfc;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalPersonalDetails {
   private final List<String> address;
   private final String custodyInformation;
   private final String fullDateOfBirth;
   private final NameOfHolder nameOfHolder;
   private final List<String> otherNames;
   private final List<String> otherValidTravelDocumentNumbers;
   private final String personalNumber;
   private final String personalSummary;
   private final List<String> placeOfBirth;
   private final String profession;
   private final String telephone;
   private final String title;

   /**
    * Twelve positional arguments, four of which are lists. Swapping two arguments of the same type
    * compiles silently, so check the order against the field names when calling.
    */
   public AdditionalPersonalDetails(NameOfHolder nameOfHolder, List<String> otherNames, String personalNumber, String fullDateOfBirth, List<String> placeOfBirth, List<String> address, String telephone, String profession, String title, String personalSummary, List<String> otherValidTravelDocumentNumbers, String custodyInformation) {
      this.nameOfHolder = nameOfHolder;
      // This list and the other three are kept by reference. Mutating a passed-in list later
      // changes this object's equality and hash.
      this.otherNames = otherNames;
      this.personalNumber = personalNumber;
      this.fullDateOfBirth = fullDateOfBirth;
      this.placeOfBirth = placeOfBirth;
      this.address = address;
      this.telephone = telephone;
      this.profession = profession;
      this.title = title;
      this.personalSummary = personalSummary;
      this.otherValidTravelDocumentNumbers = otherValidTravelDocumentNumbers;
      this.custodyInformation = custodyInformation;
   }

   public final List<String> getAddress() {
      return this.address;
   }

   public final String getCustodyInformation() {
      return this.custodyInformation;
   }

   public final String getFullDateOfBirth() {
      return this.fullDateOfBirth;
   }

   /**
    * The returned NameOfHolder has only final fields, so callers cannot change this object through
    * it.
    */
   public final NameOfHolder getNameOfHolder() {
      return this.nameOfHolder;
   }

   public final List<String> getOtherNames() {
      return this.otherNames;
   }

   public final List<String> getOtherValidTravelDocumentNumbers() {
      return this.otherValidTravelDocumentNumbers;
   }

   public final String getPersonalNumber() {
      return this.personalNumber;
   }

   public final String getPersonalSummary() {
      return this.personalSummary;
   }

   public final List<String> getPlaceOfBirth() {
      return this.placeOfBirth;
   }

   public final String getProfession() {
      return this.profession;
   }

   public final String getTelephone() {
      return this.telephone;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Returns true only when all twelve field pairs match, with null matching null. Null or any
    * other class yields false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AdditionalPersonalDetails)) {
         return false;
      }
      AdditionalPersonalDetails details = (AdditionalPersonalDetails)other;
      // nameOfHolder is compared by value through NameOfHolder.equals, and the lists are compared
      // through List.equals, which also checks element order.
      return Intrinsics.areEqual(this.nameOfHolder, details.nameOfHolder)
         && Intrinsics.areEqual(this.otherNames, details.otherNames)
         && Intrinsics.areEqual(this.personalNumber, details.personalNumber)
         && Intrinsics.areEqual(this.fullDateOfBirth, details.fullDateOfBirth)
         && Intrinsics.areEqual(this.placeOfBirth, details.placeOfBirth)
         && Intrinsics.areEqual(this.address, details.address)
         && Intrinsics.areEqual(this.telephone, details.telephone)
         && Intrinsics.areEqual(this.profession, details.profession)
         && Intrinsics.areEqual(this.title, details.title)
         && Intrinsics.areEqual(this.personalSummary, details.personalSummary)
         && Intrinsics.areEqual(this.otherValidTravelDocumentNumbers, details.otherValidTravelDocumentNumbers)
         && Intrinsics.areEqual(this.custodyInformation, details.custodyInformation);
   }

   /**
    * Each step multiplies the running result by 31 and adds the next field's hash, or 0 for null.
    * An instance with every field null hashes to 0. One where only custodyInformation is set
    * hashes to exactly that string's hash, because it is added last with no further
    * multiplication.
    */
   public int hashCode() {
      int result = this.nameOfHolder == null ? 0 : this.nameOfHolder.hashCode();
      result = result * 31 + (this.otherNames == null ? 0 : this.otherNames.hashCode());
      result = result * 31 + (this.personalNumber == null ? 0 : this.personalNumber.hashCode());
      result = result * 31 + (this.fullDateOfBirth == null ? 0 : this.fullDateOfBirth.hashCode());
      result = result * 31 + (this.placeOfBirth == null ? 0 : this.placeOfBirth.hashCode());
      result = result * 31 + (this.address == null ? 0 : this.address.hashCode());
      result = result * 31 + (this.telephone == null ? 0 : this.telephone.hashCode());
      result = result * 31 + (this.profession == null ? 0 : this.profession.hashCode());
      result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
      result = result * 31 + (this.personalSummary == null ? 0 : this.personalSummary.hashCode());
      result = result * 31 + (this.otherValidTravelDocumentNumbers == null ? 0 : this.otherValidTravelDocumentNumbers.hashCode());
      result = result * 31 + (this.custodyInformation == null ? 0 : this.custodyInformation.hashCode());
      return result;
   }

   /**
    * Nested values use their own toString. nameOfHolder prints as
    * NameOfHolder(primaryIdentifier=..., secondaryIdentifier=...), and lists print as bracketed
    * element sequences. Null fields print as null.
    */
   public String toString() {
      NameOfHolder nameOfHolder = this.nameOfHolder;
      List<String> otherNames = this.otherNames;
      String personalNumber = this.personalNumber;
      String fullDateOfBirth = this.fullDateOfBirth;
      List<String> placeOfBirth = this.placeOfBirth;
      List<String> address = this.address;
      String telephone = this.telephone;
      String profession = this.profession;
      String title = this.title;
      String personalSummary = this.personalSummary;
      List<String> otherValidTravelDocumentNumbers = this.otherValidTravelDocumentNumbers;
      String custodyInformation = this.custodyInformation;
      StringBuilder builder = new StringBuilder();
      builder.append("AdditionalPersonalDetails(nameOfHolder=");
      builder.append(nameOfHolder);
      builder.append(", otherNames=");
      builder.append(otherNames);
      builder.append(", personalNumber=");
      builder.append(personalNumber);
      builder.append(", fullDateOfBirth=");
      builder.append(fullDateOfBirth);
      builder.append(", placeOfBirth=");
      builder.append(placeOfBirth);
      builder.append(", address=");
      builder.append(address);
      builder.append(", telephone=");
      builder.append(telephone);
      builder.append(", profession=");
      builder.append(profession);
      builder.append(", title=");
      builder.append(title);
      builder.append(", personalSummary=");
      builder.append(personalSummary);
      builder.append(", otherValidTravelDocumentNumbers=");
      builder.append(otherValidTravelDocumentNumbers);
      builder.append(", custodyInformation=");
      builder.append(custodyInformation);
      builder.append(")");
      return builder.toString();
   }
}
