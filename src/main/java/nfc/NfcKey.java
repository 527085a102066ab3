/*
 * Serializable, immutable key made of a document number, a date of expiry and a date of birth.
 * Construction rejects malformed input, so every NfcKey that exists has already passed these
 * checks. Both dates must be exactly six digits. The document number must also be accepted by
 * JMRTD's BACKey and check-digit routine. Every failure surfaces as IllegalArgumentException.
 */
package nfc;

import java.io.Serializable;

import org.jmrtd.lds.icao.MRZInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.jmrtd.BACKey;

public final class NfcKey implements Serializable {
   private final String dateOfBirth;
   private final String dateOfExpiry;
   private final String documentNumber;

   public NfcKey(String documentNumber, String dateOfExpiry, String dateOfBirth) {
      this.documentNumber = documentNumber;
      this.dateOfExpiry = dateOfExpiry;
      this.dateOfBirth = dateOfBirth;
      // Regex.matches requires the whole string to match, so "900101" passes while "90011" and
      // "9001011" both fail. The birth date is checked before the expiry date, so when both are
      // bad the birth-date message wins.
      if (!(new Regex("\\d{6}")).matches(dateOfBirth)) {
         throw new IllegalArgumentException("'dateOfBirth' must be 6-digits string.");
      } else if (!(new Regex("\\d{6}")).matches(dateOfExpiry)) {
         throw new IllegalArgumentException("'dateOfExpiry' must be 6-digits string.");
      } else {
         // Validates the document number by computing its check digit.
         try {
            BACKey accessKey = new BACKey(documentNumber, dateOfBirth, dateOfExpiry);
            MRZInfo.checkDigit(accessKey.getDocumentNumber());
         } catch (IllegalArgumentException exception) {
            throw new IllegalArgumentException("Illegal format of NfcKey.", exception);
         } catch (IllegalStateException exception) {
            throw new IllegalArgumentException("Illegal format of NfcKey.", exception);
         }
      }
   }

   /**
    * Keys are equal when all three strings match. Since these are the fields that form the access
    * key, equal NfcKeys carry identical credentials.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NfcKey)) {
         return false;
      }
      NfcKey key = (NfcKey)other;
      return Intrinsics.areEqual(this.documentNumber, key.documentNumber)
         && Intrinsics.areEqual(this.dateOfExpiry, key.dateOfExpiry)
         && Intrinsics.areEqual(this.dateOfBirth, key.dateOfBirth);
   }

   public final String getDateOfBirth() {
      return this.dateOfBirth;
   }

   public final String getDateOfExpiry() {
      return this.dateOfExpiry;
   }

   public final String getDocumentNumber() {
      return this.documentNumber;
   }

   /**
    * Dereferences all three fields without null checks. The result is (docHash × 31 + expiryHash)
    * × 31 + birthHash, with int overflow wrapping.
    */
   public int hashCode() {
      int result = this.documentNumber.hashCode() * 31;
      result = (this.dateOfExpiry.hashCode() + result) * 31;
      return this.dateOfBirth.hashCode() + result;
   }

   /**
    * Prints all three values in plain text, in the order document number, expiry date, birth date.
    */
   public String toString() {
      String documentNumber = this.documentNumber;
      String dateOfExpiry = this.dateOfExpiry;
      String dateOfBirth = this.dateOfBirth;
      StringBuilder builder = new StringBuilder();
      builder.append("NfcKey(documentNumber=");
      builder.append(documentNumber);
      builder.append(", dateOfExpiry=");
      builder.append(dateOfExpiry);
      builder.append(", dateOfBirth=");
      builder.append(dateOfBirth);
      builder.append(")");
      return builder.toString();
   }
}
