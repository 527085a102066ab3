/*
 * Lookup table from MrzFormat ordinal to fixed case numbers 1 to 3 for TD1, TD2 and TD3, used to
 * switch on the enum. Ordinals of any other constants map to 0. Each entry is set in its own try
 * block, so a constant missing at runtime leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.valvono;

import app.travel.mrz.MrzFormat;

public abstract class TravelDocumentTypeSwitchMap {
    public static final int[] $SwitchMap$app$travel$mrz$MrzFormat;

    static {
        int[] iArr = new int[MrzFormat.values().length];
        try {
            iArr[MrzFormat.TD1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MrzFormat.TD2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MrzFormat.TD3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$travel$mrz$MrzFormat = iArr;
    }
}
