/*
 * Builds, once at class initialisation, ordinal-to-case tables for access-control protocols,
 * chip-authentication outcomes and protocols, and data-authentication statuses and protocols. Each
 * table is sized to its enum's values() and maps the listed constants to case numbers starting at
 * 1, leaving other ordinals at 0. A lookup takes a constant's ordinal and reads back the stored
 * number, which does not depend on where the constant sits in its enum.
 */
package app.passport;

import accesscontrol.AccessControlProtocol;
import authstatus.ChipAuthenticationStatus;
import authstatus.DataAuthenticationStatus;

/* Ordinal lookup tables used by switch statements over these enums. */
public abstract class EnumMappings {
    public static final int[] $SwitchMap$nfc$access$AccessControlType;
    public static final int[] $SwitchMap$app$result$ChipAuthenticationResult$Status;
    public static final int[] $SwitchMap$app$result$ChipAuthenticationResult$Method;
    public static final int[] $SwitchMap$app$result$DataAuthenticationResult$Status;
    public static final int[] $SwitchMap$app$result$DataAuthenticationResult$Method;

    static {
        // BAC maps to 1 and PACE to 2. Any other AccessControlProtocol constant keeps 0.
        int[] accessTypes = new int[AccessControlProtocol.values().length];
        try {
            accessTypes[AccessControlProtocol.BAC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accessTypes[AccessControlProtocol.PACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nfc$access$AccessControlType = accessTypes;
        // AUTHENTICATED, DENIED and NOT_SUPPORTED map to 1, 2 and 3, in that order.
        int[] chipStatuses = new int[ChipAuthenticationStatus.AuthenticationOutcome.values().length];
        try {
            chipStatuses[ChipAuthenticationStatus.AuthenticationOutcome.AUTHENTICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chipStatuses[ChipAuthenticationStatus.AuthenticationOutcome.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chipStatuses[ChipAuthenticationStatus.AuthenticationOutcome.NOT_SUPPORTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$ChipAuthenticationResult$Status = chipStatuses;
        // The PACE chip-authentication mapping maps to 1, chip authentication to 2 and active
        // authentication to 3.
        int[] chipMethods = new int[ChipAuthenticationStatus.AuthenticationProtocol.values().length];
        try {
            chipMethods[ChipAuthenticationStatus.AuthenticationProtocol.PACE_CHIP_AUTHENTICATION_MAPPING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chipMethods[ChipAuthenticationStatus.AuthenticationProtocol.CHIP_AUTHENTICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chipMethods[ChipAuthenticationStatus.AuthenticationProtocol.ACTIVE_AUTHENTICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$ChipAuthenticationResult$Method = chipMethods;
        // AUTHENTICATED maps to 1, DENIED to 2 and AUTHORITY_CERTIFICATES_NOT_PROVIDED to 3. This
        // order differs from the one in AuthResultSwitchMap, so the numbers only mean something
        // within their own table.
        int[] dataStatuses = new int[DataAuthenticationStatus.Status.values().length];
        try {
            dataStatuses[DataAuthenticationStatus.Status.AUTHENTICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataStatuses[DataAuthenticationStatus.Status.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dataStatuses[DataAuthenticationStatus.Status.AUTHORITY_CERTIFICATES_NOT_PROVIDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$DataAuthenticationResult$Status = dataStatuses;
        // Only PASSIVE_AUTHENTICATION is listed, so every other protocol ordinal reads 0.
        int[] dataMethods = new int[DataAuthenticationStatus.Protocol.values().length];
        try {
            dataMethods[DataAuthenticationStatus.Protocol.PASSIVE_AUTHENTICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$DataAuthenticationResult$Method = dataMethods;
        // These slots are filled by fixed index rather than by constant name, so index n receives
        // n + 1. For example, index 2 holds 3 and index 5 holds 6.
        int[] stages = new int[ReaderPhase.values().length];
        try {
            stages[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stages[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stages[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stages[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stages[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stages[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Likewise, indexes 0 and 1 receive 1 and 2.
        int[] outcomes = new int[ReaderType.values().length];
        try {
            outcomes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            outcomes[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
