package app.detection;

public enum ValidationStrictness {
    STANDARD,
    STRICT
}
