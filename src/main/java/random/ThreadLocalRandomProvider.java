/*
 * Kotlin Random backed by ThreadLocalRandom.current(), which is fetched on each call so every
 * thread draws from its own generator.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends kotlin.random.AbstractPlatformRandom {

    @Override // kotlin.random.AbstractPlatformRandom
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
