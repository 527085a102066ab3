package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfig {

    public final String name;

    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

    /**
     * Each instance takes its dispatcher from Dispatchers.getIO(). Callers cannot supply one.
     */
    public SessionConfig(String name) {
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.name = name;
        this.ioDispatcher = ioDispatcher;
    }
}
