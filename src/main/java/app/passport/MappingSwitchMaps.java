/*
 * Builds, at class initialisation, ordinal-to-case tables for PACE mapping types, AuthState and
 * AuthenticationStatus. Each table maps its listed constants to numbers from 1 and leaves all
 * other ordinals at 0.
 */
package app.passport;

import app.auth.AuthState;
import nfc.authentication.AuthenticationResult;
import org.jmrtd.lds.PACEInfo;

/* Ordinal lookup tables used by switch statements over these enums. */
public abstract class MappingSwitchMaps {
    public static final int[] $SwitchMap$org$jmrtd$lds$PACEInfo$MappingType;
    public static final int[] $SwitchMap$app$auth$AuthState;
    public static final int[] $SwitchMap$app$check$AuthenticationCheck$Outcome;

    static {
        // Only CAM is listed, so any other mapping type reads 0.
        int[] mappingTypes = new int[PACEInfo.MappingType.values().length];
        try {
            mappingTypes[PACEInfo.MappingType.CAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$jmrtd$lds$PACEInfo$MappingType = mappingTypes;
        // Only AUTHENTICATED is given 1, so every other AuthState reads 0 and matches no case.
        int[] authStates = new int[AuthState.values().length];
        try {
            authStates[AuthState.AUTHENTICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth$AuthState = authStates;
        // AUTHENTICATED is 1 and DENIED is 2; the remaining statuses read 0.
        int[] outcomes = new int[AuthenticationResult.AuthenticationStatus.values().length];
        try {
            outcomes[AuthenticationResult.AuthenticationStatus.AUTHENTICATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            outcomes[AuthenticationResult.AuthenticationStatus.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$check$AuthenticationCheck$Outcome = outcomes;
    }
}
