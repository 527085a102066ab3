/*
 * Enumerates three authentication mechanisms, each with a fixed integer code from 0 to 2. getCode
 * turns a constant into its code, and Companion.fromCode turns a code back into a constant.
 */
package pigeon;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AuthenticationMechanism {
    PACECHIPAUTHENTICATIONMAPPING(0),
    CHIPAUTHENTICATION(1),
    ACTIVEAUTHENTICATION(2);
    
    public static final Companion companion = new Companion(null);
    /**
     * Codes are set explicitly rather than taken from ordinal(), so reordering the constants keeps
     * each one's code.
     */
    private final int code;

    private AuthenticationMechanism(int i) {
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
         * Scans the constants in declaration order and returns null for any code without a
         * constant, such as 3 or -1, so callers must handle null.
         */
        public final AuthenticationMechanism fromCode(int i) {
            AuthenticationMechanism[] values = AuthenticationMechanism.values();
            int length = values.length;
            for (int i2 = 0; i2 < length; i2++) {
                AuthenticationMechanism authenticationMechanism = values[i2];
                if (authenticationMechanism.getCode() == i) {
                    return authenticationMechanism;
                }
            }
            return null;
        }
    }
}
