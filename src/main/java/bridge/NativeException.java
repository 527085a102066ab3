package bridge;

/** A native call that returned a failed status. */
public class NativeException extends RuntimeException {
    private final int code;

    public NativeException(int code) {
        super("Native call failed with status " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
