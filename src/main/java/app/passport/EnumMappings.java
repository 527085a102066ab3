package app.passport;

import app.result.ChipAuthenticationResult;
import app.result.DataAuthenticationResult;
import nfc.access.AccessControlType;

/* Ordinal lookup tables used by switch statements over these enums. */
public abstract class EnumMappings {
    /**
     * Each table is indexed by enum ordinal and holds a 1-based case number. A 0 means the
     * constant has no case and falls to the default branch.
     */
    public static final int[] $SwitchMap$nfc$access$AccessControlType;
    public static final int[] $SwitchMap$app$result$ChipAuthenticationResult$Status;
    public static final int[] $SwitchMap$app$result$ChipAuthenticationResult$Method;
    public static final int[] $SwitchMap$app$result$DataAuthenticationResult$Status;
    public static final int[] $SwitchMap$app$result$DataAuthenticationResult$Method;

    static {
        // The table is sized from values(), so every ordinal of the enum loaded at runtime is a
        // valid index, even if that enum has constants not listed here.
        int[] accessTypes = new int[AccessControlType.values().length];
        // Each entry is set in its own try. A constant missing from the runtime enum then raises
        // NoSuchFieldError for that entry only, and the rest of the table still fills.
        try {
            accessTypes[AccessControlType.BAC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accessTypes[AccessControlType.PACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nfc$access$AccessControlType = accessTypes;
        int[] chipStatuses = new int[ChipAuthenticationResult.Status.values().length];
        try {
            chipStatuses[ChipAuthenticationResult.Status.AUTHENTICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chipStatuses[ChipAuthenticationResult.Status.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chipStatuses[ChipAuthenticationResult.Status.NOT_SUPPORTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$ChipAuthenticationResult$Status = chipStatuses;
        int[] chipMethods = new int[ChipAuthenticationResult.Method.values().length];
        // Case numbers follow the order listed here, not the enum's declaration order. The index
        // always comes from the constant's ordinal.
        try {
            chipMethods[ChipAuthenticationResult.Method.PACE_CHIP_AUTHENTICATION_MAPPING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chipMethods[ChipAuthenticationResult.Method.CHIP_AUTHENTICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chipMethods[ChipAuthenticationResult.Method.ACTIVE_AUTHENTICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$ChipAuthenticationResult$Method = chipMethods;
        int[] dataStatuses = new int[DataAuthenticationResult.Status.values().length];
        try {
            dataStatuses[DataAuthenticationResult.Status.AUTHENTICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataStatuses[DataAuthenticationResult.Status.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dataStatuses[DataAuthenticationResult.Status.AUTHORITY_CERTIFICATES_NOT_PROVIDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$DataAuthenticationResult$Status = dataStatuses;
        int[] dataMethods = new int[DataAuthenticationResult.Method.values().length];
        try {
            dataMethods[DataAuthenticationResult.Method.PASSIVE_AUTHENTICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$DataAuthenticationResult$Method = dataMethods;
        int[] stages = new int[ReadingStage.values().length];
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
        int[] outcomes = new int[ReadingOutcome.values().length];
        try {
            outcomes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            outcomes[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
