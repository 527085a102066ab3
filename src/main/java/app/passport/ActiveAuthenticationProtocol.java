package app.passport;

import activeauth.ActiveAuthenticationResult;

/**
 * The challenge may be null, and AuthenticationStatusResolver passes null as its fallback.
 */
public interface ActiveAuthenticationProtocol {
    ActiveAuthenticationResult performActiveAuthentication(byte[] bArr);
}
