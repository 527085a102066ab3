/*
 * Reason identifiers of the two MRZ checks, gathered into one set.
 */
package app.valvono;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class MrzFailureCodes {
    public static final Set mrzFailureCodes = SetsKt.setOf(new String[]{"MRZ_NOT_PRESENT", "MRZ_NOT_VALID"});
}
