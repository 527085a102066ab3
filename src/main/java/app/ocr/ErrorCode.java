/*
 * Pairs a raw numeric error code with its named constant, resolved once at construction, and
 * prints both in toString. A code with no named constant keeps its number while its name becomes
 * UNKNOWN.
 */
package app.ocr;

public class ErrorCode {

  private final int code;
  private final ErrorName name;

  private ErrorCode(int code, ErrorName name) {
    this.code = code;
    this.name = name;
  }

  /**
   * Only way to build an instance. For example, fromCode(8) holds 8 and NOT_SUPPORTED, while
   * fromCode(6) holds 6 and UNKNOWN.
   */
  public static ErrorCode fromCode(int code) {
    final ErrorName name = ErrorName.fromCode(code);
    return new ErrorCode(code, name);
  }

  @Override
  public String toString() {
    return "ErrorCode{" +
        "code=" + code +
        ", name=" + name +
        '}';
  }

  enum ErrorName {
    INTERNAL_ERROR(1),
    MEMORY(2),
    FILE_IO(3),
    INVALID_DATA(4),
    BAD_PARAMETER(5),
    NOT_SUPPORTED(8),
    NOT_INITIALIZED(10),
    UNSUPPORTED_IMAGE_DIMENSIONS(11),
    TEMPLATE_NOT_FINALIZED(12),
    MISSING_DATA(13),
    /**
     * UNKNOWN carries a null code, so the lookup can never match it and only reaches it as the
     * fallback.
     */
    UNKNOWN(null);

    private final Integer code;

    ErrorName(Integer code) {
      this.code = code;
    }

    static ErrorName fromCode(int code) {
      return findByCode(code);
    }

    // Falls back to UNKNOWN when no constant carries the given code.
    private static ErrorName findByCode(int code) {
      for (ErrorName errorName : values()) {
        // The null check must come first, because unboxing UNKNOWN's null code would throw
        // NullPointerException.
        if (errorName.code != null && errorName.code == code) {
          return errorName;
        }
      }
      return ErrorName.UNKNOWN;
    }
  }
}
