package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends ad.a_2 {

    @Override // ad.a_2
    public Random d() {
        // This Random belongs to the calling thread; don't hand it to other threads.
        return ThreadLocalRandom.current();
    }
}
