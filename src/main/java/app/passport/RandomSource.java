/*
 * Holds one caller-supplied SecureRandom and adds no behavior.
 */
package app.passport;

import java.security.SecureRandom;

public final class RandomSource {
    public final SecureRandom random;

    public RandomSource(SecureRandom random) {
        this.random = random;
    }
}
