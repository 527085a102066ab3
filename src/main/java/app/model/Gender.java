/*
 * Maps genders to integer codes through a per-constant getCode override, and codes back to genders
 * by a linear search over the constants.
 */
package app.model;

public enum Gender {

    MALE {
        @Override
        public int getCode() {
            return 0x01;
        }
    },

    FEMALE {
        @Override
        public int getCode() {
            return 0x02;
        }
    },

    UNKNOWN {
        @Override
        public int getCode() {
            return 0xff;
        }
    },

    UNSPECIFIED {
        @Override
        public int getCode() {
            return 0x00;
        }
    };

    public abstract int getCode();

    public static Gender fromCode(int code) {
        for (Gender g : Gender.values()) {
            if (g.getCode() == code) {
                return g;
            }
        }
        // Any code without a match, such as 3, falls back to UNKNOWN, the same constant that 0xff
        // selects.
        return Gender.UNKNOWN;
    }
}
