/*
 * Two authentication outcomes: authenticated, or authentication not supported.
 */
package app.auth;

public enum AuthState
{
    AUTHENTICATED,
    NOT_SUPPORTED
}
