/*
 * Holds the fields of a TD3 zone as an immutable value with structural equality, read through
 * plain getters. Unlike the TD1 and TD2 forms, the number field is named passportNumber, and
 * optional data is a non-null CheckedField rather than a list or a nullable Field. All ten
 * constructor arguments are rejected if null, so equals and hashCode read every field without null
 * branches.
 */
package app.travel.mrz;

import kotlin.jvm.internal.Intrinsics;
import mrzfields.CheckedDate;
import mrzfields.CheckedField;
import mrzfields.Field;
import mrzfields.NameField;

/**
 * Machine Readable Zone of TD3 format.
 */
public final class Td3MachineReadableZone {

    private final Field documentCode;
    private final Field issuingStateOrOrganization;
    private final NameField name;
    /**
     * Takes the fourth position and the CheckedField type that documentNumber has in the TD2 form;
     * code that handles all three formats must read it through getPassportNumber instead of
     * getDocumentNumber.
     */
    private final CheckedField passportNumber;
    private final Field nationality;
    private final CheckedDate dateOfBirth;
    private final Field sex;
    private final CheckedDate dateOfExpiry;
    /**
     * Must always be supplied; unlike the TD2 optional data, its absence cannot be signalled by
     * null.
     */
    private final CheckedField personalNumberOrOtherOptionalData;
    private final CheckDigit compositeCheckDigit;

    /**
     * Argument order matches the TD2 constructor, except that the ninth argument must be a
     * non-null CheckedField.
     */
    public Td3MachineReadableZone(Field documentCode, Field issuingStateOrOrganization, NameField name, CheckedField passportNumber, Field nationality, CheckedDate dateOfBirth, Field sex, CheckedDate dateOfExpiry, CheckedField personalNumberOrOtherOptionalData, CheckDigit compositeCheckDigit) {
        Intrinsics.checkNotNullParameter(documentCode, "documentCode");
        Intrinsics.checkNotNullParameter(issuingStateOrOrganization, "issuingStateOrOrganization");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(passportNumber, "passportNumber");
        Intrinsics.checkNotNullParameter(nationality, "nationality");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(dateOfExpiry, "dateOfExpiry");
        // Null here fails construction, even though the matching TD2 argument may be null.
        Intrinsics.checkNotNullParameter(personalNumberOrOtherOptionalData, "personalNumberOrOtherOptionalData");
        Intrinsics.checkNotNullParameter(compositeCheckDigit, "compositeCheckDigit");
        this.documentCode = documentCode;
        this.issuingStateOrOrganization = issuingStateOrOrganization;
        this.name = name;
        this.passportNumber = passportNumber;
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.personalNumberOrOtherOptionalData = personalNumberOrOtherOptionalData;
        // The composite digit is stored as given; nothing in this class checks it against the
        // other fields.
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

    public final Field getIssuingStateOrOrganization() {
        return this.issuingStateOrOrganization;
    }

    public final NameField getName() {
        return this.name;
    }

    public final Field getNationality() {
        return this.nationality;
    }

    public final CheckedField getPassportNumber() {
        return this.passportNumber;
    }

    public final CheckedField getPersonalNumberOrOtherOptionalData() {
        return this.personalNumberOrOtherOptionalData;
    }

    public final Field getSex() {
        return this.sex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Td3MachineReadableZone)) {
            return false;
        }
        Td3MachineReadableZone other = (Td3MachineReadableZone) obj;
        // Compares all ten fields in declaration order and returns false at the first mismatch; a
        // TD2 zone with identical values is still unequal because the instanceof check fails
        // first.
        return Intrinsics.areEqual(this.documentCode, other.documentCode) && Intrinsics.areEqual(this.issuingStateOrOrganization, other.issuingStateOrOrganization) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.passportNumber, other.passportNumber) && Intrinsics.areEqual(this.nationality, other.nationality) && Intrinsics.areEqual(this.dateOfBirth, other.dateOfBirth) && Intrinsics.areEqual(this.sex, other.sex) && Intrinsics.areEqual(this.dateOfExpiry, other.dateOfExpiry) && Intrinsics.areEqual(this.personalNumberOrOtherOptionalData, other.personalNumberOrOtherOptionalData) && Intrinsics.areEqual(this.compositeCheckDigit, other.compositeCheckDigit);
    }

    @Override
    public int hashCode() {
        // Folds the ten field hashes with multiplier 31 in declaration order: if the first two
        // fields hash to a and b, the running value is a*31+b before the name joins, and so on
        // through the composite digit.
        return (((((((((((((((((this.documentCode.hashCode() * 31) + this.issuingStateOrOrganization.hashCode()) * 31) + this.name.hashCode()) * 31) + this.passportNumber.hashCode()) * 31) + this.nationality.hashCode()) * 31) + this.dateOfBirth.hashCode()) * 31) + this.sex.hashCode()) * 31) + this.dateOfExpiry.hashCode()) * 31) + this.personalNumberOrOtherOptionalData.hashCode()) * 31) + this.compositeCheckDigit.hashCode();
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, each as name=value, separated by commas.
        return "Td3MachineReadableZone(" +
                "documentCode=" + this.documentCode + ", " +
                "issuingStateOrOrganization=" + this.issuingStateOrOrganization + ", " +
                "name=" + this.name + ", " +
                "passportNumber=" + this.passportNumber + ", " +
                "nationality=" + this.nationality + ", " +
                "dateOfBirth=" + this.dateOfBirth + ", " +
                "sex=" + this.sex + ", " +
                "dateOfExpiry=" + this.dateOfExpiry + ", " +
                "personalNumberOrOtherOptionalData=" + this.personalNumberOrOtherOptionalData + ", " +
                "compositeCheckDigit=" + this.compositeCheckDigit + ')';
    }
}
