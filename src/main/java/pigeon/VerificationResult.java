/*
 * Enumerates three verification outcomes with fixed codes 0 to 2, which getCode and
 * Companion.fromCode convert in each direction.
 */
package pigeon;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VerificationResult {
    AUTHENTICATED(0),
    DENIED(1),
    NOTSUPPORTED(2);
    
    public static final Companion companion = new Companion(null);
    /**
     * Assigned explicitly per constant, independent of declaration order.
     */
    private final int code;

    private VerificationResult(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Scans the constants in declaration order; any code outside 0 to 2 returns null instead
         * of throwing.
         */
        public final VerificationResult fromCode(int i) {
            VerificationResult[] values = VerificationResult.values();
            int length = values.length;
            for (int i2 = 0; i2 < length; i2++) {
                VerificationResult verificationResult = values[i2];
                if (verificationResult.getCode() == i) {
                    return verificationResult;
                }
            }
            return null;
        }
    }
}
