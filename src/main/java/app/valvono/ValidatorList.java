/*
 * Holds the validators that the auto capture controller runs in list order.
 */
package app.valvono;

import java.util.List;

public final class ValidatorList {

    public final List validators;

    public ValidatorList(List validators) {
        this.validators = validators;
    }
}
