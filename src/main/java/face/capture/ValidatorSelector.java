/*
 * Checks a validator list for missing dependencies. It first collects every reason code in the
 * list. For the first validator, in list order, whose required codes are not all present, it
 * returns that validator's code and the missing codes. If there is none, it returns an empty
 * result.
 */
package face.capture;

import face.autocapture2.FaceCaptureCheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ValidatorSelector implements FailedValidatorFinder {

    @Override
    public final ValidationResult selectFailedValidator(List validators) {
        ArrayList identifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validators, 10));
        Iterator iterator = validators.iterator();
        while (iterator.hasNext()) {
            identifiers.add(((FaceCaptureCheck) iterator.next()).getReasonCode());
        }
        Set knownValidatorIdentifiers = CollectionsKt.toSet(identifiers);

        // The first validator whose required validators are not all present
        for (FaceCaptureCheck validator : (List<FaceCaptureCheck>) validators) {
            // Example: A needs nothing and B needs A and C, so the known codes are {A, B}; B is
            // missing {C}, giving Result(B, {C}).
            Set missingValidatorIdentifiers = CollectionsKt.subtract(validator.getRequiredReasonCodes(), knownValidatorIdentifiers);
            if (!missingValidatorIdentifiers.isEmpty()) {
                return new ValidationResult(validator.getReasonCode(), missingValidatorIdentifiers);
            }
        }
        return new ValidationResult();
    }
}
