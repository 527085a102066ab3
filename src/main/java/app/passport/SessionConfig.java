package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfig {

    public final String name;

    public final gd.h0_2 ioDispatcher;

    /**
     * Each instance takes its dispatcher from gd.z0_2.b(). Callers cannot supply one.
     */
    public SessionConfig(String name) {
        gd.h0_2 ioDispatcher = gd.z0_2.b();
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.name = name;
        this.ioDispatcher = ioDispatcher;
    }
}
