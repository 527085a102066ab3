/*
 * Checks that every validator's dependencies are supplied by the validators in the same list. It
 * collects all reason identifiers, then walks the list in order. It reports the first validator
 * whose dependencies are not all present, together with the missing identifiers. When all are
 * present, it returns an empty result. For example, a validator depending on A and B, in a list
 * that supplies only A, yields its reason with the set {B}.
 */
package app.valvono;

import autocapture.AutoCaptureCheck;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValidationFailureSelector {
    public static ValidationResult selectFailure(List validators) {
        Intrinsics.checkNotNullParameter(validators, "validators");
        ArrayList identifiers = new ArrayList(CollectionsKt.collectionSizeOrDefault(validators, 10));
        Iterator it2 = validators.iterator();
        while (it2.hasNext()) {
            identifiers.add(((AutoCaptureCheck) it2.next()).getReason());
        }
        // Duplicate reasons collapse in the set, and a validator's own reason counts toward its
        // own dependencies.
        Set identifierSet = CollectionsKt.toSet(identifiers);
        Iterator it3 = validators.iterator();
        while (it3.hasNext()) {
            AutoCaptureCheck validator = (AutoCaptureCheck) it3.next();
            // Dependencies of this validator that are not in the list
            Set missingValidatorIdentifiers = CollectionsKt.subtract(validator.getDependencies(), identifierSet);
            if (!missingValidatorIdentifiers.isEmpty()) {
                return new ValidationResult(validator.getReason(), missingValidatorIdentifiers);
            }
        }
        return new ValidationResult();
    }
}
