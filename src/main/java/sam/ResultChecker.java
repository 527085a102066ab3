package sam;

import bridge.NativeException;

/** Checks the status of a native call: 0 is success, any other value throws. */
public final class ResultChecker {
    private ResultChecker() {
    }

    public static void check(int status) {
        if (status != 0) {
            throw new NativeException(status);
        }
    }
}
