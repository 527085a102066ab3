/*
 * Loads native library core at class initialization and exposes its single native call, which
 * takes a file path.
 */
package com.bribetra.dot.core;

public final class LibCore {
    public static final LibCore instance = new LibCore();

    static {
        System.loadLibrary("core");
    }

    private LibCore() {
    }

    public final native long checkAccessToFile(String file);
}
