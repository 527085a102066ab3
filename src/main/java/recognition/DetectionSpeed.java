package recognition;

/**
 * How the native detector searches, with the code that the native call takes.
 */
public enum DetectionSpeed {
    FAST_SECOND_ROUND_DETECTION(1);

    private final int code;

    DetectionSpeed(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
