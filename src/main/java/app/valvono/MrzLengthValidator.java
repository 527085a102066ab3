/*
 * Decides from line lengths alone whether raw MRZ text could belong to the TD1, TD2 or TD3 format.
 * For each format, every line is marked as fitting or not fitting that format's inclusive length
 * range. The longest unbroken run of fitting lines must then equal the format's line count. A
 * match for any one of the three formats makes the lines valid.
 */
package app.valvono;

import kotlin.jvm.internal.Intrinsics;
import app.travel.mrz.MrzFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * Represents process of MRZ validation.
 */
public final class MrzLengthValidator implements MrzValidator {
    /**
     * The ranges are inclusive and overlap, so one line can fit several formats. A 33-character
     * line fits TD1 (20..35), TD2 (26..40) and TD3 (32..50).
     */
    public static final IntRange td1LineLengthRange;
    public static final IntRange td2LineLengthRange;
    public static final IntRange td3LineLengthRange;
    public static final int td1LineCount;
    public static final int td2LineCount;
    public static final int td3LineCount;

    static {
        IntRange range;
        range = new IntRange(20, 35);
        td1LineLengthRange = range;
        range = new IntRange(26, 40);
        td2LineLengthRange = range;
        range = new IntRange(32, 50);
        td3LineLengthRange = range;
        
        // Line counts come from MrzFormat.getLineCount, so the expected number of lines is defined
        // there, not in this class.
        MrzFormat td1 = MrzFormat.TD1;
        int lineCount = td1.getLineCount();
        td1LineCount = lineCount;
        MrzFormat td2 = MrzFormat.TD2;
        lineCount = td2.getLineCount();
        td2LineCount = lineCount;
        MrzFormat td3 = MrzFormat.TD3;
        lineCount = td3.getLineCount();
        td3LineCount = lineCount;
    }

    /**
     * Lines are valid when, for some format, the longest run of lines with a fitting length equals the
     * format's line count.
     */
    public final boolean hasValidMrzLines(List list) {
        Intrinsics.checkNotNullParameter(list, "rawMrzLines");
        
        ArrayList td1Validity = MrzLengthValidator.validityByLength(list, MrzLengthValidator.td1LineLengthRange);
        ArrayList td2Validity = MrzLengthValidator.validityByLength(list, MrzLengthValidator.td2LineLengthRange);
        ArrayList td3Validity = MrzLengthValidator.validityByLength(list, MrzLengthValidator.td3LineLengthRange);
        int longestValidRun = MrzLengthValidator.longestValidRun(td1Validity);
        int longestValidRun2 = MrzLengthValidator.longestValidRun(td2Validity);
        int longestValidRun3 = MrzLengthValidator.longestValidRun(td3Validity);
        // The run must equal the count exactly. A run longer than the count fails that format.
        // Lengths [10, 44, 44] give TD3 runs of 2 and TD1/TD2 runs of 0, so the result is true
        // only if TD3 reports 2 lines. An empty list gives runs of 0 for all three formats.
        boolean isTd1Candidate = longestValidRun == MrzLengthValidator.td1LineCount;
        boolean isTd2Candidate = longestValidRun2 == MrzLengthValidator.td2LineCount;
        boolean isTd3Candidate = longestValidRun3 == MrzLengthValidator.td3LineCount;
        return isTd1Candidate || isTd2Candidate || isTd3Candidate;
    }

    /**
     * Counts consecutive true values, resets to 0 on each false and keeps the best count seen.
     * [true, true, false, true] gives 2. An empty list gives 0.
     */
    public static int longestValidRun(ArrayList arrayList) {
        Iterator listIterator = arrayList.iterator();
        int currentRun = 0;
        int bestRun = 0;
        while(listIterator.hasNext()) {
            boolean isValid = ((Boolean)listIterator.next()).booleanValue();
            if(isValid) {
                currentRun += 1;
                if(currentRun > bestRun) {
                    bestRun = currentRun;
                }
            }
            else {
                currentRun = 0;
            }
        }
        return bestRun;
    }

    /**
     * Returns one Boolean per line, in input order, true when the line's length lies in the
     * inclusive range. A null element throws at length(), and a non-String element throws at the
     * cast.
     */
    public static ArrayList validityByLength(List list, IntRange lengthRange) {
        // collectionSizeOrDefault presizes the list to the input size for a Collection, and to 10
        // for any other Iterable.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            int first = lengthRange.getFirst();
            int last = lengthRange.getLast();
            int length = line.length();
            boolean isLengthValid = first <= length && length <= last;
            arrayList.add(isLengthValid);
        }
        return arrayList;
    }
}
