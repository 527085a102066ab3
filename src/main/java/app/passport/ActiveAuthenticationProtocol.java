/*
 * Runs active authentication on the chip with a given or null challenge.
 */
package app.passport;

import nfc.authentication.AuthenticationResult;

public interface ActiveAuthenticationProtocol {
    AuthenticationResult performActiveAuthentication(byte[] bArr);
}
