/*
 * Builds, once at class initialisation, a table that maps PassiveAuthenticationResult ordinals to
 * switch case numbers starting at 1.
 */
package app.passport;

import app.passive.PassiveAuthenticationResult;

/* Ordinal lookup table used by switch statements over PassiveAuthenticationResult. */
public abstract class AuthResultSwitchMap {
    public static final int[] $SwitchMap$app$authority$AuthorityStatus;

    static {
        // The array is sized to the enum, so every ordinal has a slot. Constants that are not
        // listed stay 0 and match no case.
        int[] statuses = new int[PassiveAuthenticationResult.values().length];
        try {
            statuses[PassiveAuthenticationResult.AUTHORITY_CERTIFICATES_NOT_PROVIDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[PassiveAuthenticationResult.AUTHENTICATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[PassiveAuthenticationResult.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$authority$AuthorityStatus = statuses;
    }
}
