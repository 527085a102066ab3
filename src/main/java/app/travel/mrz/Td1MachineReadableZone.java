/*
 * Holds the fields of a TD1 zone as an immutable value with structural equality, read through
 * plain getters. Number and date fields use the CheckedField and CheckedDate types, and the zone
 * as a whole carries one composite CheckDigit. Optional data is a list of fields rather than a
 * single field. Every constructor argument is rejected if null, so equality and hashing read each
 * field without null branches.
 */
package app.travel.mrz;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import mrzfields.CheckedDate;
import mrzfields.CheckedField;
import mrzfields.Field;
import mrzfields.NameField;

/**
 * Machine Readable Zone of TD1 format.
 */
public final class Td1MachineReadableZone {

    private final Field documentCode;
    private final Field issuingStateOrOrganization;
    private final CheckedField documentNumber;
    private final CheckedDate dateOfBirth;
    private final Field sex;
    private final CheckedDate dateOfExpiry;
    private final Field nationality;
    private final NameField name;
    /**
     * Stored without copying; if the caller changes this list, equals and hashCode of the zone
     * change with it.
     */
    private final List<Field> optionalData;
    /**
     * Stored beside the field values; this class neither computes nor verifies it.
     */
    private final CheckDigit compositeCheckDigit;

    /**
     * Argument order is document code, issuing state, number, birth date, sex, expiry date,
     * nationality, then name, unlike the TD2 and TD3 constructors that take name third; positional
     * callers must follow this order.
     */
    public Td1MachineReadableZone(Field documentCode, Field issuingStateOrOrganization, CheckedField documentNumber, CheckedDate dateOfBirth, Field sex, CheckedDate dateOfExpiry, Field nationality, NameField name, List<Field> optionalData, CheckDigit compositeCheckDigit) {
        Intrinsics.checkNotNullParameter(documentCode, "documentCode");
        Intrinsics.checkNotNullParameter(issuingStateOrOrganization, "issuingStateOrOrganization");
        Intrinsics.checkNotNullParameter(documentNumber, "documentNumber");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(dateOfExpiry, "dateOfExpiry");
        Intrinsics.checkNotNullParameter(nationality, "nationality");
        Intrinsics.checkNotNullParameter(name, "name");
        // An empty list passes this check; only null is rejected.
        Intrinsics.checkNotNullParameter(optionalData, "optionalData");
        Intrinsics.checkNotNullParameter(compositeCheckDigit, "compositeCheckDigit");
        this.documentCode = documentCode;
        this.issuingStateOrOrganization = issuingStateOrOrganization;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.nationality = nationality;
        this.name = name;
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

    public final List<Field> getOptionalData() {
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
        if (!(obj instanceof Td1MachineReadableZone)) {
            return false;
        }
        Td1MachineReadableZone other = (Td1MachineReadableZone) obj;
        // Compares all ten fields in declaration order and stops at the first mismatch; the list
        // compares element by element through its own equals, so two zones with the same optional
        // fields in another order are unequal.
        return Intrinsics.areEqual(this.documentCode, other.documentCode) && Intrinsics.areEqual(this.issuingStateOrOrganization, other.issuingStateOrOrganization) && Intrinsics.areEqual(this.documentNumber, other.documentNumber) && Intrinsics.areEqual(this.dateOfBirth, other.dateOfBirth) && Intrinsics.areEqual(this.sex, other.sex) && Intrinsics.areEqual(this.dateOfExpiry, other.dateOfExpiry) && Intrinsics.areEqual(this.nationality, other.nationality) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.optionalData, other.optionalData) && Intrinsics.areEqual(this.compositeCheckDigit, other.compositeCheckDigit);
    }

    @Override
    public int hashCode() {
        // Folds the ten field hashes with multiplier 31 in declaration order; no null branches are
        // needed because the constructor rejects nulls. The list hash depends on element order, so
        // reordering the optional fields changes the zone hash.
        return (((((((((((((((((this.documentCode.hashCode() * 31) + this.issuingStateOrOrganization.hashCode()) * 31) + this.documentNumber.hashCode()) * 31) + this.dateOfBirth.hashCode()) * 31) + this.sex.hashCode()) * 31) + this.dateOfExpiry.hashCode()) * 31) + this.nationality.hashCode()) * 31) + this.name.hashCode()) * 31) + this.optionalData.hashCode()) * 31) + this.compositeCheckDigit.hashCode();
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, which puts name near the end, unlike the TD2 and
        // TD3 forms where name comes third.
        return "Td1MachineReadableZone(" +
                "documentCode=" + this.documentCode + ", " +
                "issuingStateOrOrganization=" + this.issuingStateOrOrganization + ", " +
                "documentNumber=" + this.documentNumber + ", " +
                "dateOfBirth=" + this.dateOfBirth + ", " +
                "sex=" + this.sex + ", " +
                "dateOfExpiry=" + this.dateOfExpiry + ", " +
                "nationality=" + this.nationality + ", " +
                "name=" + this.name + ", " +
                "optionalData=" + this.optionalData + ", " +
                "compositeCheckDigit=" + this.compositeCheckDigit + ")";
    }
}
