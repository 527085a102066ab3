package app.passport;

import app.authority.AuthorityStatus;

/* Ordinal lookup table used by switch statements over AuthorityStatus. */
public abstract class AuthResultSwitchMap {
    public static final int[] $SwitchMap$app$authority$AuthorityStatus;

    static {
        // The case numbers run NOT_PROVIDED = 1, AUTHENTICATED = 2, DENIED = 3, which is not the
        // order of the status tables in EnumMappings.
        int[] statuses = new int[AuthorityStatus.values().length];
        try {
            statuses[AuthorityStatus.AUTHORITY_CERTIFICATES_NOT_PROVIDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[AuthorityStatus.AUTHENTICATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[AuthorityStatus.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$authority$AuthorityStatus = statuses;
    }
}
