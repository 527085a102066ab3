/*
 * Pairs a single check character with a flag for whether it passed verification, and compares,
 * hashes and prints instances by both parts.
 */
package app.travel.mrz;

/**
 * Check digit character and whether it is valid.
 */
public final class CheckDigit {

    /**
     * Set by whoever builds the instance; this class never recomputes it from value.
     */
    private final boolean isValid;
    private final char value;

    public CheckDigit(boolean isValid, char value) {
        this.isValid = isValid;
        this.value = value;
    }

    
    public final char getValue() {
        return value;
    }

    
    public final boolean isValid() {
        return isValid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckDigit)) {
            return false;
        }
        CheckDigit other = (CheckDigit) obj;
        return this.isValid == other.isValid && this.value == other.value;
    }

    @Override
    public int hashCode() {
        // Valid '7' hashes to 1*31+55 = 86 and invalid '7' to 55, so the flag separates otherwise
        // equal characters.
        return (this.isValid ? 1 : 0) * 31 + this.value;
    }

    @Override
    public String toString() {
        return "CheckDigit(" +
                "isValid=" + this.isValid + ", " +
                "value=" + this.value + ")";
    }
}
