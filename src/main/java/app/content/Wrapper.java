/*
 * Holds a HybridEncryptor; the constructor rejects null through the Kotlin runtime's parameter
 * check.
 */
package app.content;

import hybridcrypto.HybridEncryptor;
import kotlin.jvm.internal.Intrinsics;

public final class Wrapper {
    public final HybridEncryptor source;
    public Wrapper(HybridEncryptor hybridEncryptor) {
        Intrinsics.checkNotNullParameter(hybridEncryptor, "");
        this.source = hybridEncryptor;
    }
}
