/*
 * Outcome of validator selection. With both fields null, no validator lacks a required one.
 * Otherwise it holds the reason code of the first such validator and the set of codes it needs
 * that are missing. Equality and hash are computed field by field, and toString labels the value
 * "Result".
 */
package face.capture;

import java.util.Set;

public final class ValidationResult {
    public final String failedValidatorIdentifier;
    public final Set missingValidatorIdentifiers;

    /**
     * Both fields null marks the case where nothing is missing.
     */
    public ValidationResult() {
        failedValidatorIdentifier = null;
        missingValidatorIdentifiers = null;
    }

    public ValidationResult(String failedValidatorIdentifier, Set missingValidatorIdentifiers) {
        this.failedValidatorIdentifier = failedValidatorIdentifier;
        this.missingValidatorIdentifiers = missingValidatorIdentifiers;
    }

    public final String getFailedValidatorIdentifier() {
        return failedValidatorIdentifier;
    }

    public final Set getMissingValidatorIdentifiers() {
        return missingValidatorIdentifiers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidationResult)) {
            return false;
        }
        ValidationResult other = (ValidationResult) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(failedValidatorIdentifier, other.failedValidatorIdentifier)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(missingValidatorIdentifiers, other.missingValidatorIdentifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String failedValidatorIdentifier = this.failedValidatorIdentifier;
        // Null fields count as 0, so two empty results are equal and both hash to 0.
        int result = (failedValidatorIdentifier == null ? 0 : failedValidatorIdentifier.hashCode()) * 31;
        Set missingValidatorIdentifiers = this.missingValidatorIdentifiers;
        return result + (missingValidatorIdentifiers != null ? missingValidatorIdentifiers.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Result(failedValidatorIdentifier=" + failedValidatorIdentifier + ", missingValidatorIdentifiers="
                + missingValidatorIdentifiers + ")";
    }
}
