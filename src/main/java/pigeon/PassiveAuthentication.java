/*
 * Enumerates a single passive authentication value with integer code 0, which Companion.fromCode
 * maps back from an int.
 */
package pigeon;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PassiveAuthentication {
    PASSIVEAUTHENTICATION(0);
    
    public static final Companion companion = new Companion(null);
    private final int code;

    private PassiveAuthentication(int i) {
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
         * Returns PASSIVEAUTHENTICATION only for code 0 and null for every other int, so an
         * unknown code gives null rather than an exception.
         */
        public final PassiveAuthentication fromCode(int i) {
            PassiveAuthentication[] values = PassiveAuthentication.values();
            int length = values.length;
            for (int i2 = 0; i2 < length; i2++) {
                PassiveAuthentication passiveAuthentication = values[i2];
                if (passiveAuthentication.getCode() == i) {
                    return passiveAuthentication;
                }
            }
            return null;
        }
    }
}
