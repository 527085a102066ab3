/*
 * A single call, with no arguments, yields the resulting authentication state.
 */
package app.passport;

import app.auth.AuthState;

public interface ChipAuthenticationProtocol {
    AuthState performChipAuthentication();
}
