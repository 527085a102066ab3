/*
 * Outcome of ValidationFailureSelector: the reason of the first validator with unmet dependencies,
 * and the identifiers it is missing. The no-argument constructor leaves both fields null, meaning
 * no validator is missing anything. Equality, hashing and the text form all handle null fields.
 */
package app.valvono;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationResult {
    public final String failedValidatorIdentifier;
    public final Set missingValidatorIdentifiers;

    /**
     * Success result, with both fields null.
     */
    public ValidationResult() {
        this.failedValidatorIdentifier = null;
        this.missingValidatorIdentifiers = null;
    }

    /**
     * Failure result; the selector passes a non-empty set of missing identifiers here.
     */
    public ValidationResult(String str, Set set) {
        this.failedValidatorIdentifier = str;
        this.missingValidatorIdentifiers = set;
    }

    public final String getFailedValidatorIdentifier() {
        return this.failedValidatorIdentifier;
    }

    public final Set getMissingValidatorIdentifiers() {
        return this.missingValidatorIdentifiers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationResult)) {
            return false;
        }
        ValidationResult validationResult = (ValidationResult) obj;
        if (!Intrinsics.areEqual(this.failedValidatorIdentifier, validationResult.failedValidatorIdentifier)) {
            return false;
        }
        if (Intrinsics.areEqual(this.missingValidatorIdentifiers, validationResult.missingValidatorIdentifiers)) {
            return true;
        }
        return false;
    }

    /**
     * Null fields hash as 0, so the empty result hashes to 0.
     */
    public final int hashCode() {
        String str = this.failedValidatorIdentifier;
        int hashCode = 0;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Set set = this.missingValidatorIdentifiers;
        if (set != null) {
            hashCode = set.hashCode();
        }
        return iHashCode + hashCode;
    }

    public final String toString() {
        String str = this.failedValidatorIdentifier;
        Set set = this.missingValidatorIdentifiers;
        StringBuilder sb2 = new StringBuilder("Result(failedValidatorIdentifier=");
        sb2.append(str);
        sb2.append(", missingValidatorIdentifiers=");
        sb2.append(set);
        sb2.append(")");
        return sb2.toString();
    }
}
