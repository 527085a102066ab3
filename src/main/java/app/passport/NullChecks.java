/*
 * Holds a static presence test that is true for any non-null elementary file.
 */
package app.passport;

import nfc.lds.ElementaryFile;

public abstract class NullChecks {

    public static boolean isPresent(ElementaryFile p_elementaryFile) {
        return p_elementaryFile != null;
    }
}
