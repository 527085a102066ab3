package app.valvono;

import autocapture.AutoCaptureCheck;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import wc.m_2;

/**
 * Checks that every validator's dependencies are themselves in the list.
 */
public abstract class ValidationFailureSelector {
    public static ValidationResult selectFailure(List validators) {
        m_2.e(validators, "validators");
        ArrayList identifiers = new ArrayList(lc.l_2.m(validators, 10));
        Iterator it2 = validators.iterator();
        while (it2.hasNext()) {
            identifiers.add(((AutoCaptureCheck) it2.next()).getIdentifier());
        }
        // Set form of the identifiers, so duplicate identifiers collapse into one.
        Set identifierSet = lc.l_2.T(identifiers);
        Iterator it3 = validators.iterator();
        while (it3.hasNext()) {
            AutoCaptureCheck validator = (AutoCaptureCheck) it3.next();
            // Dependencies of this validator that are not in the list
            Set missingValidatorIdentifiers = lc.l_2.M(validator.getDependencies(), identifierSet);
            // Stops at the first validator in list order that has a missing dependency; later ones
            // are not reported. An empty list, or one where every dependency is present, gives the
            // result with both fields null.
            if (!missingValidatorIdentifiers.isEmpty()) {
                return new ValidationResult(validator.getIdentifier(), missingValidatorIdentifiers);
            }
        }
        return new ValidationResult();
    }
}
