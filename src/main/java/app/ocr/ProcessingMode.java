package app.ocr;

/**
 * How the native engine processes images, with the value that the native call takes.
 */
public enum ProcessingMode {
  NONE(0);

  private final int nativeValue;

  ProcessingMode(int nativeValue) {
    this.nativeValue = nativeValue;
  }

  public int getNativeValue() {
    return nativeValue;
  }
}
