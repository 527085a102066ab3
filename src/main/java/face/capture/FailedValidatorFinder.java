package face.capture;

import java.util.List;

/**
 * Finds the first validator in a list whose required validators are missing from the list.
 */
public interface FailedValidatorFinder {
    ValidationResult selectFailedValidator(List validators);
}
