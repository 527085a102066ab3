/*
 * Unchecked exception for native failures. It keeps the native message and converts the native
 * numeric code into an ErrorCode.
 */
package app.ocr;

import bridge.NativeException;

public class ImageException extends RuntimeException {

  private final ErrorCode errorCode;

  public ImageException(NativeException e) {
    super(e.getMessage());
    this.errorCode = ErrorCode.fromCode(e.getCode());
  }

}
