package app.valvono;

import java.util.Set;
import app.maps.i0_2;

/**
 * Validator identifiers that concern the machine readable zone.
 */
public abstract class MrzFailureCodes {
    public static final Set mrzFailureCodes = i0_2.d(new String[]{"MRZ_NOT_PRESENT", "MRZ_NOT_VALID"});
}
