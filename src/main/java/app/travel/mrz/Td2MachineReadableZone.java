/*
 * Holds the fields of a TD2 zone as an immutable value with structural equality, read through
 * plain getters. It differs from the TD1 form in argument order, with name third, and in optional
 * data, which is a single Field that may be null instead of a list. That nullability is carried
 * through the whole class: the constructor skips its null check, equality compares it null-safely
 * and hashing maps it to 0.
 */
package app.travel.mrz;

import kotlin.jvm.internal.Intrinsics;
import mrzfields.CheckedDate;
import mrzfields.CheckedField;
import mrzfields.Field;
import mrzfields.NameField;

/**
 * Machine Readable Zone of TD2 format.
 */
public final class Td2MachineReadableZone {

    private final Field documentCode;
    private final Field issuingStateOrOrganization;
    private final NameField name;
    private final CheckedField documentNumber;
    private final Field nationality;
    private final CheckedDate dateOfBirth;
    private final Field sex;
    private final CheckedDate dateOfExpiry;
    /**
     * Only field that may be null, so callers of getOptionalData must handle a null result.
     */
    private final Field optionalData;
    private final CheckDigit compositeCheckDigit;

    /**
     * Nine of the ten arguments are rejected if null; optionalData alone is accepted as null.
     */
    public Td2MachineReadableZone(Field documentCode, Field issuingStateOrOrganization, NameField name, CheckedField documentNumber, Field nationality, CheckedDate dateOfBirth, Field sex, CheckedDate dateOfExpiry, Field optionalData, CheckDigit compositeCheckDigit) {
        Intrinsics.checkNotNullParameter(documentCode, "documentCode");
        Intrinsics.checkNotNullParameter(issuingStateOrOrganization, "issuingStateOrOrganization");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(documentNumber, "documentNumber");
        Intrinsics.checkNotNullParameter(nationality, "nationality");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(dateOfExpiry, "dateOfExpiry");
        Intrinsics.checkNotNullParameter(compositeCheckDigit, "compositeCheckDigit");
        this.documentCode = documentCode;
        this.issuingStateOrOrganization = issuingStateOrOrganization;
        this.name = name;
        this.documentNumber = documentNumber;
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        // Stored even when null; equals, hashCode and toString all tolerate that value.
        this.optionalData = optionalData;
        this.compositeCheckDigit = compositeCheckDigit;
    }

    public final CheckDigit getCompositeCheckDigit() {
        return this.compositeCheckDigit;
    }

    public final CheckedDate getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final CheckedDate getDateOfExpiry() {
        return this.dateOfExpiry;
    }

    public final Field getDocumentCode() {
        return this.documentCode;
    }

    public final CheckedField getDocumentNumber() {
        return this.documentNumber;
    }

    public final Field getIssuingStateOrOrganization() {
        return this.issuingStateOrOrganization;
    }

    public final NameField getName() {
        return this.name;
    }

    public final Field getNationality() {
        return this.nationality;
    }

    public final Field getOptionalData() {
        return this.optionalData;
    }

    public final Field getSex() {
        return this.sex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Td2MachineReadableZone)) {
            return false;
        }
        Td2MachineReadableZone other = (Td2MachineReadableZone) obj;
        // Intrinsics.areEqual treats two null optionalData values as equal and null against
        // non-null as unequal, so the nullable field needs no special branch here.
        return Intrinsics.areEqual(this.documentCode, other.documentCode) && Intrinsics.areEqual(this.issuingStateOrOrganization, other.issuingStateOrOrganization) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.documentNumber, other.documentNumber) && Intrinsics.areEqual(this.nationality, other.nationality) && Intrinsics.areEqual(this.dateOfBirth, other.dateOfBirth) && Intrinsics.areEqual(this.sex, other.sex) && Intrinsics.areEqual(this.dateOfExpiry, other.dateOfExpiry) && Intrinsics.areEqual(this.optionalData, other.optionalData) && Intrinsics.areEqual(this.compositeCheckDigit, other.compositeCheckDigit);
    }

    @Override
    public int hashCode() {
        // Same fold with multiplier 31 as the other zones, but optionalData adds 0 when null, so a
        // zone with null optional data hashes like one whose optional data hashes to 0.
        return (((((((((((((((((this.documentCode.hashCode() * 31) + this.issuingStateOrOrganization.hashCode()) * 31) + this.name.hashCode()) * 31) + this.documentNumber.hashCode()) * 31) + this.nationality.hashCode()) * 31) + this.dateOfBirth.hashCode()) * 31) + this.sex.hashCode()) * 31) + this.dateOfExpiry.hashCode()) * 31) + (this.optionalData == null ? 0 : this.optionalData.hashCode())) * 31) + this.compositeCheckDigit.hashCode();
    }

    @Override
    public String toString() {
        // A null optionalData appears as the text null in the output.
        return "Td2MachineReadableZone(" +
                "documentCode=" + this.documentCode + ", " +
                "issuingStateOrOrganization=" + this.issuingStateOrOrganization + ", " +
                "name=" + this.name + ", " +
                "documentNumber=" + this.documentNumber + ", " +
                "nationality=" + this.nationality + ", " +
                "dateOfBirth=" + this.dateOfBirth + ", " +
                "sex=" + this.sex + ", " +
                "dateOfExpiry=" + this.dateOfExpiry + ", " +
                "optionalData=" + this.optionalData + ", " +
                "compositeCheckDigit=" + this.compositeCheckDigit + ')';
    }
}
