/*
 * Declares a fixed table of integers for other code to read: a long list of int index constants
 * and a long list of int arrays holding large id values. No method here touches them, so every
 * lookup happens in calling code, which typically reads one of the arrays at a position given by
 * one of the index constants and must keep that position below the array's length. Index values
 * repeat freely across names and range from 0 to 71. Array lengths run from 0 to well over a
 * hundred. Every field is static, so one copy exists per loaded class and is shared by all
 * callers.
 */
package app.resources2;

/**
 * Has no methods and no declared constructor, so Java supplies a public no-argument one; an
 * instance would hold nothing, and members are reached through the class name, as in
 * ResourceIds.indexB or ResourceIds.attrIdsB. Each index constant is a static final int set from a
 * literal, which makes it a compile-time constant that the compiler copies into every class using
 * it; after a value here changes, dependent classes must be recompiled or they keep the old
 * number. The arrays are not copied this way, since an array initializer is not a compile-time
 * constant.
 */
public final class ResourceIds {

    //
// attribute indices
//

    public final static int indexA = 3;

    /**
     * From this constant through indexW0 the values climb by exactly one per letter, 15 up to 37;
     * indexX0 then jumps to 39, so no name in this run carries 38, and code that walks these names
     * in order cannot assume the values are unbroken.
     */
    public final static int indexA0 = 15;

    /**
     * Begins a letter-2 run of 14, 15 and 16 for indexA2 to indexC2; the same suffix later
     * restarts at 0 several times (indexH2, indexV2, indexLowerF2, indexLowerM2), so the suffix
     * alone does not fix a range of values.
     */
    public final static int indexA2 = 14;

    /**
     * indexA4 (8) and indexB4 (9) sit just above indexE4 through indexI4, which run 2 to 6; among
     * these seven constants none holds 7, although indexT4 in a later run does.
     */
    public final static int indexA4 = 8;

    /**
     * Opens a gap-free run: indexA5 through indexZ5 go 4, 5, 6 and so on, one per letter, so
     * indexZ5 is 4 + 25 = 29.
     */
    public final static int indexA5 = 4;

    /**
     * Continues the letter-6 run that starts at indexLowerA6 (30) and reaches indexLowerZ6 (55),
     * so 30 through 59 are contiguous up to indexD6. Position 56 only exists in an array of at
     * least 57 elements: attrIdsA has 29, so attrIdsA[indexA6] would throw
     * ArrayIndexOutOfBoundsException.
     */
    public final static int indexA6 = 56;

    /**
     * Shares the value 4 with indexN and indexA5, among others. The plain letter constants indexA
     * to indexF (3 to 8) overlap indexJ to indexZ (0 to 16), so indexA equals indexM, indexB
     * equals indexN, and so on until indexF equals indexR; a value alone does not reveal which
     * name produced it.
     */
    public final static int indexB = 4;

    public final static int indexB0 = 16;

    public final static int indexB2 = 15;

    /**
     * Zero, as are indexC1, indexF3, indexH1, indexH2, indexJ, indexK3, indexM4, indexP6 and
     * several lower-case constants; position 0 exists in every array with at least one element but
     * not in the zero-length attrIdsD and attrIdsQ.
     */
    public final static int indexB3 = 0;

    public final static int indexB4 = 9;

    public final static int indexB5 = 5;

    public final static int indexB6 = 57;

    public final static int indexC = 5;

    public final static int indexC0 = 17;

    /**
     * The letter-1 constants form short runs that each start at 0: this one alone, indexH1 to
     * indexJ1 (0 to 2), indexZ1, indexLowerD1 with indexLowerE1, indexLowerG1 to indexLowerI1, and
     * indexLowerY1 with indexLowerZ1; the highest letter-1 value is 2.
     */
    public final static int indexC1 = 0;

    public final static int indexC2 = 16;

    /**
     * Part of indexB3 to indexD3 (0 to 2). The letter-3 values restart at 0 again at indexF3,
     * indexK3, indexLowerH3, indexLowerU3 and indexLowerX3; the run from indexK3 carries on
     * through indexLowerA3 to indexLowerE3, ending at 9.
     */
    public final static int indexC3 = 1;

    public final static int indexC5 = 6;

    public final static int indexC6 = 58;

    public final static int indexD = 6;

    public final static int indexD0 = 18;

    /**
     * Jumps from indexC2 (16) to 19, so 17 and 18 get no letter-2 name in this run; after indexF2
     * (21) the suffix restarts at 0 with indexH2.
     */
    public final static int indexD2 = 19;

    public final static int indexD3 = 2;

    public final static int indexD5 = 7;

    public final static int indexD6 = 59;

    public final static int indexE = 7;

    public final static int indexE0 = 19;

    public final static int indexE2 = 20;

    public final static int indexE4 = 2;

    public final static int indexE5 = 8;

    /**
     * Skips 60 and 61 after indexD6 (59); from here to indexN6 the values again rise by one per
     * letter, ending at 71, the largest index constant in the class.
     */
    public final static int indexE6 = 62;

    public final static int indexF = 8;

    public final static int indexF0 = 20;

    public final static int indexF2 = 21;

    public final static int indexF3 = 0;

    public final static int indexF4 = 3;

    public final static int indexF5 = 9;

    public final static int indexF6 = 63;

    public final static int indexG0 = 21;

    public final static int indexG3 = 1;

    public final static int indexG4 = 4;

    public final static int indexG5 = 10;

    public final static int indexG6 = 64;

    public final static int indexH0 = 22;

    public final static int indexH1 = 0;

    public final static int indexH2 = 0;

    public final static int indexH3 = 2;

    public final static int indexH4 = 5;

    public final static int indexH5 = 11;

    public final static int indexH6 = 65;

    public final static int indexI0 = 23;

    public final static int indexI1 = 1;

    public final static int indexI2 = 1;

    public final static int indexI4 = 6;

    public final static int indexI5 = 12;

    public final static int indexI6 = 66;

    /**
     * Starts the plain-letter run indexJ to indexZ, which goes 0 to 16 one per letter; indexZ
     * therefore equals 16, the same value as indexC2 and indexM5.
     */
    public final static int indexJ = 0;

    public final static int indexJ0 = 24;

    public final static int indexJ1 = 2;

    public final static int indexJ2 = 2;

    public final static int indexJ5 = 13;

    public final static int indexJ6 = 67;

    public final static int indexK = 1;

    public final static int indexK0 = 25;

    public final static int indexK2 = 3;

    public final static int indexK3 = 0;

    public final static int indexK5 = 14;

    public final static int indexK6 = 68;

    public final static int indexL = 2;

    public final static int indexL0 = 26;

    public final static int indexL3 = 1;

    public final static int indexL5 = 15;

    public final static int indexL6 = 69;

    public final static int indexM = 3;

    public final static int indexM0 = 27;

    public final static int indexM2 = 1;

    public final static int indexM3 = 2;

    /**
     * Restarts the letter-4 values at 0: indexM4 to indexV4 run 0 to 9 and overlap the earlier
     * letter-4 constants, so for example indexP4 and indexF4 are both 3, and indexU4 and indexA4
     * are both 8.
     */
    public final static int indexM4 = 0;

    public final static int indexM5 = 16;

    public final static int indexM6 = 70;

    public final static int indexN = 4;

    public final static int indexN0 = 28;

    public final static int indexN2 = 2;

    public final static int indexN3 = 3;

    public final static int indexN4 = 1;

    public final static int indexN5 = 17;

    public final static int indexN6 = 71;

    public final static int indexO = 5;

    public final static int indexO0 = 29;

    public final static int indexO2 = 3;

    public final static int indexO3 = 4;

    public final static int indexO4 = 2;

    public final static int indexO5 = 18;

    public final static int indexP = 6;

    public final static int indexP0 = 30;

    public final static int indexP2 = 4;

    public final static int indexP4 = 3;

    public final static int indexP5 = 19;

    /**
     * Drops back to 0 after indexN6 (71): indexP6, indexQ6 and indexR6 hold 0, 1 and 2, so the
     * letter-6 values cover 0 to 2 and 30 to 71 but nothing from 3 to 29.
     */
    public final static int indexP6 = 0;

    public final static int indexQ = 7;

    public final static int indexQ0 = 31;

    public final static int indexQ2 = 6;

    public final static int indexQ4 = 4;

    public final static int indexQ5 = 20;

    public final static int indexQ6 = 1;

    public final static int indexR = 8;

    public final static int indexR0 = 32;

    public final static int indexR2 = 7;

    public final static int indexR4 = 5;

    public final static int indexR5 = 21;

    public final static int indexR6 = 2;

    public final static int indexS = 9;

    public final static int indexS0 = 33;

    public final static int indexS2 = 8;

    public final static int indexS4 = 6;

    public final static int indexS5 = 22;

    public final static int indexT = 10;

    public final static int indexT0 = 34;

    public final static int indexT2 = 9;

    public final static int indexT4 = 7;

    public final static int indexT5 = 23;

    public final static int indexU = 11;

    public final static int indexU0 = 35;

    public final static int indexU4 = 8;

    public final static int indexU5 = 24;

    public final static int indexV = 12;

    public final static int indexV0 = 36;

    public final static int indexV2 = 0;

    public final static int indexV4 = 9;

    public final static int indexV5 = 25;

    public final static int indexW = 13;

    public final static int indexW0 = 37;

    public final static int indexW2 = 1;

    public final static int indexW5 = 26;

    public final static int indexX = 14;

    public final static int indexX0 = 39;

    public final static int indexX2 = 2;

    public final static int indexX5 = 27;

    public final static int indexY = 15;

    public final static int indexY0 = 40;

    public final static int indexY2 = 3;

    public final static int indexY5 = 28;

    public final static int indexZ = 16;

    public final static int indexZ0 = 41;

    public final static int indexZ1 = 0;

    public final static int indexZ2 = 4;

    public final static int indexZ5 = 29;

    /**
     * Starts a second letter-0 run whose values are 17 to 21 through indexLowerE0 and then 23 at
     * indexLowerF0, skipping 22. These collide with indexC0 to indexG0 and indexI0, so for example
     * indexLowerA0 and indexC0 are both 17.
     */
    public final static int indexLowerA0 = 17;

    public final static int indexLowerA2 = 1;

    public final static int indexLowerA3 = 5;

    public final static int indexLowerA6 = 30;

    public final static int indexLowerB0 = 18;

    public final static int indexLowerB3 = 6;

    public final static int indexLowerB6 = 31;

    public final static int indexLowerC0 = 19;

    public final static int indexLowerC3 = 7;

    public final static int indexLowerC6 = 32;

    public final static int indexLowerD0 = 20;

    public final static int indexLowerD1 = 0;

    public final static int indexLowerD3 = 8;

    public final static int indexLowerD6 = 33;

    public final static int indexLowerE0 = 21;

    public final static int indexLowerE1 = 1;

    public final static int indexLowerE3 = 9;

    public final static int indexLowerE6 = 34;

    public final static int indexLowerF0 = 23;

    public final static int indexLowerF2 = 0;

    public final static int indexLowerF6 = 35;

    public final static int indexLowerG1 = 0;

    public final static int indexLowerG2 = 1;

    public final static int indexLowerG5 = 0;

    public final static int indexLowerG6 = 36;

    public final static int indexLowerH1 = 1;

    public final static int indexLowerH2 = 2;

    public final static int indexLowerH3 = 0;

    public final static int indexLowerH5 = 1;

    public final static int indexLowerH6 = 37;

    public final static int indexLowerI1 = 2;

    public final static int indexLowerI2 = 3;

    public final static int indexLowerI3 = 1;

    public final static int indexLowerI4 = 0;

    public final static int indexLowerI5 = 2;

    public final static int indexLowerI6 = 38;

    public final static int indexLowerJ2 = 4;

    public final static int indexLowerJ3 = 2;

    public final static int indexLowerJ5 = 3;

    public final static int indexLowerJ6 = 39;

    public final static int indexLowerK2 = 5;

    public final static int indexLowerK3 = 3;

    public final static int indexLowerK5 = 4;

    public final static int indexLowerK6 = 40;

    /**
     * indexLowerL0 to indexLowerZ0 take 0 to 14, one per letter, and indexA0 carries on at 15, so
     * together the two runs name each value from 0 to 37 exactly once.
     */
    public final static int indexLowerL0 = 0;

    public final static int indexLowerL3 = 4;

    public final static int indexLowerL5 = 5;

    public final static int indexLowerL6 = 41;

    public final static int indexLowerM0 = 1;

    public final static int indexLowerM2 = 0;

    /**
     * The run from indexLowerH3 goes 0 to 4 through indexLowerL3 and then jumps to 6 here,
     * skipping 5, before reaching 10 at indexLowerQ3.
     */
    public final static int indexLowerM3 = 6;

    public final static int indexLowerM5 = 6;

    public final static int indexLowerM6 = 42;

    /**
     * The lower-case plain constants form two tiny runs, indexLowerN to indexLowerP (0 to 2) and
     * indexLowerY with indexLowerZ (1 and 2), so indexLowerZ equals indexLowerP and indexL.
     */
    public final static int indexLowerN = 0;

    public final static int indexLowerN0 = 2;

    public final static int indexLowerN2 = 1;

    public final static int indexLowerN3 = 7;

    public final static int indexLowerN5 = 7;

    public final static int indexLowerN6 = 43;

    public final static int indexLowerO = 1;

    public final static int indexLowerO0 = 3;

    public final static int indexLowerO2 = 2;

    public final static int indexLowerO3 = 8;

    public final static int indexLowerO4 = 0;

    public final static int indexLowerO5 = 8;

    public final static int indexLowerO6 = 44;

    public final static int indexLowerP = 2;

    public final static int indexLowerP0 = 4;

    public final static int indexLowerP2 = 3;

    public final static int indexLowerP3 = 9;

    public final static int indexLowerP5 = 9;

    public final static int indexLowerP6 = 45;

    public final static int indexLowerQ0 = 5;

    public final static int indexLowerQ2 = 4;

    public final static int indexLowerQ3 = 10;

    public final static int indexLowerQ5 = 10;

    public final static int indexLowerQ6 = 46;

    public final static int indexLowerR0 = 6;

    public final static int indexLowerR2 = 5;

    /**
     * The lower-case letter-5 values rise by one from indexLowerG5 (0) to indexLowerQ5 (10); this
     * one skips 11, and indexLowerS5 then skips 13 to reach 14.
     */
    public final static int indexLowerR5 = 12;

    public final static int indexLowerR6 = 47;

    public final static int indexLowerS0 = 7;

    public final static int indexLowerS2 = 6;

    public final static int indexLowerS4 = 0;

    public final static int indexLowerS5 = 14;

    public final static int indexLowerS6 = 48;

    public final static int indexLowerT0 = 8;

    public final static int indexLowerT2 = 7;

    public final static int indexLowerT4 = 1;

    public final static int indexLowerT6 = 49;

    public final static int indexLowerU0 = 9;

    public final static int indexLowerU2 = 8;

    public final static int indexLowerU3 = 0;

    public final static int indexLowerU4 = 2;

    /**
     * Zero again, and indexLowerW5 is also 0, with indexLowerX5 to indexLowerZ5 following as 1 to
     * 3, so indexLowerU5 and indexLowerW5 give the same position in any array.
     */
    public final static int indexLowerU5 = 0;

    public final static int indexLowerU6 = 50;

    public final static int indexLowerV0 = 10;

    public final static int indexLowerV2 = 9;

    public final static int indexLowerV3 = 1;

    public final static int indexLowerV4 = 3;

    public final static int indexLowerV6 = 51;

    public final static int indexLowerW0 = 11;

    public final static int indexLowerW2 = 10;

    public final static int indexLowerW4 = 4;

    public final static int indexLowerW5 = 0;

    public final static int indexLowerW6 = 52;

    public final static int indexLowerX0 = 12;

    public final static int indexLowerX2 = 11;

    public final static int indexLowerX3 = 0;

    public final static int indexLowerX4 = 5;

    public final static int indexLowerX5 = 1;

    public final static int indexLowerX6 = 53;

    public final static int indexLowerY = 1;

    public final static int indexLowerY0 = 13;

    public final static int indexLowerY1 = 0;

    public final static int indexLowerY2 = 12;

    public final static int indexLowerY3 = 1;

    public final static int indexLowerY4 = 6;

    public final static int indexLowerY5 = 2;

    public final static int indexLowerY6 = 54;

    public final static int indexLowerZ = 2;

    public final static int indexLowerZ0 = 14;

    public final static int indexLowerZ1 = 1;

    public final static int indexLowerZ2 = 13;

    public final static int indexLowerZ4 = 7;

    public final static int indexLowerZ5 = 3;

    public final static int indexLowerZ6 = 55;

    //
// attribute id arrays
//

    public final static int[] attrIdsA = {
            2130903112, 2130903119, 2130903120, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360,
            2130903361, 2130903400, 2130903419, 2130903420, 2130903451, 2130903572, 2130903580, 2130903586,
            2130903587, 2130903591, 2130903611, 2130903633, 2130903756, 2130903884, 2130903934, 2130903942,
            2130903943, 2130904073, 2130904077, 2130904210, 2130904224,
    };

    /**
     * Holds one element, so its only valid position is 0, given by indexB3, indexJ and the other
     * zero-valued constants; using indexB (4) on it throws ArrayIndexOutOfBoundsException. Like
     * each array here, the field is final but its contents are not: an assignment such as
     * attrIdsB[0] = 1 compiles and runs, and every other reader then sees the new value, because
     * they all share this one array object.
     */
    public final static int[] attrIdsB = {
            16842931,
    };

    /**
     * A single element whose value also appears in attrIdsI0, attrIdsN1, attrIdsO1, attrIdsQ1,
     * attrIdsT6 and attrIdsV5; each of those is a separate array, so the shared value sits at a
     * different position in each.
     */
    public final static int[] attrIdsC = {
            16843071,
    };

    /**
     * Zero-length: a loop over it runs no times, and any index, even 0, throws
     * ArrayIndexOutOfBoundsException. It is a separate object from the equally empty attrIdsQ, so
     * attrIdsD == attrIdsQ is false while java.util.Arrays.equals on the two returns true.
     */
    public final static int[] attrIdsD = {

    };

    /**
     * Five of its six values, all but the third, also appear in attrIdsA; both arrays list their
     * values in ascending order, so the shared ones keep the same relative order in each.
     */
    public final static int[] attrIdsE = {
            2130903112, 2130903119, 2130903271, 2130903572, 2130904077, 2130904224,
    };

    public final static int[] attrIdsF = {
            2130903478, 2130903617,
    };

    /**
     * Eight entries in ascending order, one value below twenty million first and then seven above
     * two billion; an ascending array like this one can be searched with
     * java.util.Arrays.binarySearch, which needs sorted input to give a defined result.
     */
    public final static int[] attrIdsG = {
            16842994, 2130903185, 2130903188, 2130903745, 2130903746, 2130903880, 2130904009, 2130904017,
    };

    /**
     * Holds the same six values in the same order as attrIdsGroupY4, yet the two fields refer to
     * different arrays, so a write into one leaves the other unchanged.
     */
    public final static int[] attrIdsH = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };

    /**
     * Its second value, 16843161, is also the first of attrIdsJ and the only element of
     * attrIdsGroupZ4, so one value sits at position 1 here and at 0 in the other two; a position
     * found in one array cannot be reused on another.
     */
    public final static int[] attrIdsI = {
            16842960, 16843161,
    };

    public final static int[] attrIdsJ = {
            16843161, 16843849, 16843850, 16843851,
    };

    /**
     * Nine ascending entries, the first three below twenty million and the last six above two
     * billion. Every value in the class is positive and below Integer.MAX_VALUE (2147483647), so
     * even the largest minus the smallest, 2130904293 - 16842752 = 2114061541, fits in an int, and
     * comparing by subtraction cannot overflow.
     */
    public final static int[] attrIdsK = {
            16842964, 16843919, 16844096, 2130903451, 2130903479, 2130903734, 2130903735, 2130903736,
            2130904062,
    };

    public final static int[] attrIdsL = {
            2130904053, 2130904054, 2130904058, 2130904059,
    };

    public final static int[] attrIdsM = {
            2130903730, 2130903731, 2130903732,
    };

    /**
     * Zero-length like attrIdsD, with the same rule: attrIdsQ.length is 0, and reading any
     * position fails.
     */
    public final static int[] attrIdsQ = {

    };

    public final static int[] attrIdsR = {
            16843033, 2130904042, 2130904207, 2130904208,
    };

    public final static int[] attrIdsS = {
            16843074, 2130904201, 2130904202, 2130904203,
    };

    /**
     * Seven ascending values, all below twenty million; 16842804 at position 0 here also opens
     * attrIdsU, attrIdsK0, attrIdsGroupE3, attrIdsO6, attrIdsP4, attrIdsQ4 and attrIdsT6.
     */
    public final static int[] attrIdsT = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
    };

    /**
     * Twenty-two entries, so positions 0 to 21 are valid: indexA0 (15) falls inside, while indexX0
     * (39) throws ArrayIndexOutOfBoundsException.
     */
    public final static int[] attrIdsU = {
            16842804, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110, 2130903432, 2130903433,
            2130903434, 2130903435, 2130903437, 2130903438, 2130903439, 2130903440, 2130903455, 2130903514,
            2130903550, 2130903559, 2130903659, 2130903738, 2130904120, 2130904175,
    };

    /**
     * Well over a hundred entries, so every index constant in the class, up to indexN6 (71), lands
     * inside it.
     */
    public final static int[] attrIdsV = {
            16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
            2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
            2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
            2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
            2130903073, 2130903074, 2130903079, 2130903082, 2130903083, 2130903084, 2130903085, 2130903104,
            2130903158, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903190, 2130903191,
            2130903217, 2130903228, 2130903284, 2130903285, 2130903286, 2130903288, 2130903289, 2130903290,
            2130903291, 2130903316, 2130903318, 2130903340, 2130903371, 2130903416, 2130903417, 2130903418,
            2130903422, 2130903427, 2130903444, 2130903445, 2130903448, 2130903449, 2130903450, 2130903586,
            2130903604, 2130903741, 2130903742, 2130903743, 2130903744, 2130903747, 2130903748, 2130903749,
            2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903910, 2130903911,
            2130903912, 2130903933, 2130903935, 2130903950, 2130903952, 2130903953, 2130903954, 2130903980,
            2130903983, 2130903984, 2130903985, 2130904027, 2130904028, 2130904084, 2130904143, 2130904145,
            2130904146, 2130904147, 2130904149, 2130904150, 2130904151, 2130904152, 2130904163, 2130904164,
            2130904227, 2130904228, 2130904230, 2130904231, 2130904267, 2130904281, 2130904282, 2130904283,
            2130904284, 2130904285, 2130904286, 2130904287, 2130904288, 2130904289, 2130904290,
    };

    /**
     * Twenty-two entries, ascending, with the first fifteen values lying close together before the
     * larger jumps toward the end.
     */
    public final static int[] attrIdsW = {
            2130903113, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127, 2130903129, 2130903130,
            2130903131, 2130903132, 2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903588,
            2130903589, 2130903812, 2130903890, 2130903892, 2130904265, 2130904266,
    };

    public final static int[] attrIdsX = {
            16843065, 2130903577, 2130903612, 2130903824, 2130904002, 2130904004, 2130904239, 2130904242,
            2130904247,
    };

    /**
     * Seventeen entries; its third value, 2130903451, also appears in attrIdsA, attrIdsK,
     * attrIdsGroupA1, attrIdsV1 and attrIdsW1, at a different position in several of them.
     */
    public final static int[] attrIdsGroupG = {
            2130903081, 2130903121, 2130903451, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501,
            2130903502, 2130903503, 2130903581, 2130903820, 2130903883, 2130903903, 2130903905, 2130903906,
            2130903964,
    };

    public final static int[] attrIdsGroupH = {
            16843072, 2130903346, 2130903627,
    };

    public final static int[] attrIdsGroupI = {
            16843039, 16843040, 16843840, 2130903121, 2130903144, 2130903145, 2130903146, 2130903147,
            2130903148, 2130903150, 2130903151, 2130903152, 2130903153, 2130903566, 2130903761, 2130903762,
            2130903763, 2130903903, 2130903905, 2130903906, 2130903909, 2130903989, 2130903997, 2130904001,
    };

    public final static int[] attrIdsG0 = {
            2130903086,
    };

    public final static int[] attrIdsH0 = {
            2130903949, 2130904000,
    };

    public final static int[] attrIdsI0 = {
            16843071, 16843072, 2130903194, 2130903195, 2130903196, 2130903198, 2130903199, 2130903200,
            2130903362, 2130903363, 2130903365, 2130903366, 2130903368,
    };

    public final static int[] attrIdsJ0 = {
            16843016, 2130903214, 2130903215, 2130903216,
    };

    /**
     * Forty-two entries, so indexV0 (36) is valid here but indexA6 (56) is not; the seven smallest
     * values come first, followed by a stretch of nearly consecutive larger ones.
     */
    public final static int[] attrIdsK0 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903220, 2130903221,
            2130903225, 2130903226, 2130903229, 2130903230, 2130903231, 2130903233, 2130903234, 2130903235,
            2130903236, 2130903237, 2130903238, 2130903239, 2130903244, 2130903245, 2130903246, 2130903248,
            2130903264, 2130903265, 2130903266, 2130903267, 2130903268, 2130903269, 2130903270, 2130903467,
            2130903578, 2130903592, 2130903596, 2130903966, 2130903989, 2130903997, 2130904006, 2130904165,
            2130904180,
    };

    public final static int[] attrIdsA1 = {
            2130903219, 2130903240, 2130903241, 2130903242, 2130903986, 2130904018, 2130904019,
    };

    public final static int[] attrIdsB1 = {
            2130903613, 2130903615, 2130903616,
    };

    public final static int[] attrIdsC1 = {
            2130903260, 2130903263,
    };

    public final static int[] attrIdsF1 = {
            2130903261, 2130903792, 2130903987,
    };

    public final static int[] attrIdsJ1 = {
            2130903275, 2130903276, 2130903277, 2130903369, 2130903481, 2130903482, 2130903483, 2130903484,
            2130903485, 2130903486, 2130903487, 2130903488, 2130903496, 2130903561, 2130903815, 2130903974,
            2130903976, 2130904063, 2130904210, 2130904212, 2130904213, 2130904220, 2130904223, 2130904226,
    };

    public final static int[] attrIdsK1 = {
            2130903668, 2130903669,
    };

    public final static int[] attrIdsL1 = {
            16843173, 16843551, 16844359, 2130903087, 2130903655,
    };

    public final static int[] attrIdsM1 = {
            16843015, 2130903182, 2130903192, 2130903193,
    };

    /**
     * One of the longest arrays, ascending, with well over a hundred entries. It shares a long
     * stretch running from 2130903670 to 2130903733 with attrIdsO1, attrIdsQ1 and attrIdsGroupV1,
     * but the copies differ by single values: attrIdsQ1 lacks 2130903688 and 2130903711, and
     * attrIdsGroupV1 lacks 2130903704. Positions after such a difference therefore shift, and an
     * index that works in one array picks a different value in another.
     */
    public final static int[] attrIdsN1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903091, 2130903094,
            2130903139, 2130903140, 2130903141, 2130903213, 2130903351, 2130903352, 2130903431, 2130903530,
            2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538,
            2130903539, 2130903540, 2130903541, 2130903542, 2130903544, 2130903545, 2130903546, 2130903547,
            2130903548, 2130903568, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675,
            2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683,
            2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691,
            2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699,
            2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707,
            2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715,
            2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724,
            2130903725, 2130903728, 2130903733, 2130903874, 2130903875, 2130903918, 2130903925, 2130903931,
            2130903944, 2130903945, 2130903946, 2130904250, 2130904252, 2130904254, 2130904272,
    };

    /**
     * Shares most of its values with attrIdsN1 but also holds 2130903729, which attrIdsN1 does
     * not, inside the shared stretch.
     */
    public final static int[] attrIdsO1 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903139, 2130903140, 2130903141,
            2130903213, 2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903348, 2130903351,
            2130903352, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536,
            2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903544, 2130903545,
            2130903546, 2130903547, 2130903548, 2130903568, 2130903662, 2130903670, 2130903671, 2130903672,
            2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680,
            2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688,
            2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696,
            2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704,
            2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712,
            2130903713, 2130903714, 2130903715, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721,
            2130903722, 2130903723, 2130903724, 2130903725, 2130903728, 2130903729, 2130903733,
    };

    public final static int[] attrIdsP1 = {
            2130903354, 2130903930,
    };

    public final static int[] attrIdsQ1 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903091, 2130903094, 2130903139, 2130903140, 2130903141, 2130903213, 2130903347, 2130903351,
            2130903352, 2130903415, 2130903431, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534,
            2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542,
            2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903568, 2130903670, 2130903671,
            2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679,
            2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687,
            2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696,
            2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704,
            2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903712, 2130903713,
            2130903714, 2130903715, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722,
            2130903723, 2130903724, 2130903725, 2130903728, 2130903733, 2130903874, 2130903875, 2130903918,
            2130903925, 2130903931, 2130903946, 2130904252, 2130904254,
    };

    public final static int[] attrIdsR1 = {
            2130903654, 2130904061,
    };

    public final static int[] attrIdsS1 = {
            16842931, 2130903665, 2130903666, 2130903667, 2130903716, 2130903726, 2130903727,
    };

    public final static int[] attrIdsT1 = {
            2130903102, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903401,
            2130903402, 2130903403, 2130903822,
    };

    public final static int[] attrIdsU1 = {
            2130903100, 2130903101, 2130903138, 2130903283, 2130903436, 2130903565, 2130904026, 2130904186,
    };

    public final static int[] attrIdsV1 = {
            2130903451,
    };

    public final static int[] attrIdsW1 = {
            2130903274, 2130903451, 2130903489, 2130903490, 2130903578, 2130904006, 2130904010,
    };

    public final static int[] attrIdsX1 = {
            2130903142, 2130903143,
    };

    public final static int[] attrIdsGroupA1 = {
            16842766, 2130903121, 2130903122, 2130903157, 2130903451, 2130903467, 2130903504, 2130903505,
            2130903578, 2130903590, 2130903814, 2130903940, 2130903966, 2130903989, 2130903997, 2130904006,
            2130904261,
    };

    public final static int[] attrIdsGroupB1 = {
            2130903142,
    };

    public final static int[] attrIdsGroupD1 = {
            2130903644, 2130903739,
    };

    public final static int[] attrIdsGroupE1 = {
            2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557,
    };

    public final static int[] attrIdsGroupF1 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130903549, 2130903558, 2130903559, 2130903560,
            2130904259,
    };

    public final static int[] attrIdsGroupG1 = {
            16843017, 16843264, 2130903563,
    };

    /**
     * Holds 16842755, 16842960 and 16842961, while attrIdsGroupL1 holds the same first and last
     * values without the middle one; 16842961 is therefore at position 2 here and at 1 there.
     */
    public final static int[] attrIdsGroupK1 = {
            16842755, 16842960, 16842961,
    };

    public final static int[] attrIdsGroupL1 = {
            16842755, 16842961,
    };

    public final static int[] attrIdsGroupM1 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051,
    };

    public final static int[] attrIdsGroupN1 = {
            16843173, 16844052,
    };

    public final static int[] attrIdsGroupO1 = {
            2130903089, 2130903154, 2130903176, 2130903370, 2130903391, 2130903605, 2130903606, 2130903607,
            2130903608, 2130903901, 2130903968, 2130903969, 2130903970, 2130904274,
    };

    public final static int[] attrIdsGroupP1 = {
            2130903761, 2130903762, 2130903763, 2130903903, 2130903905, 2130903906, 2130903909,
    };

    public final static int[] attrIdsGroupQ1 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903393, 2130903564, 2130903874, 2130903876, 2130904250, 2130904252,
            2130904254,
    };

    /**
     * Its first sixteen values match attrIdsGroupT1, each has 21 entries, and the tails differ:
     * this array ends with 2130904276 to 2130904280, the other with 2130904275 to 2130904279. So
     * 2130904276 is at position 16 here and at 17 in attrIdsGroupT1.
     */
    public final static int[] attrIdsGroupR1 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903393, 2130903564, 2130903874, 2130903876, 2130904252, 2130904254, 2130904276,
            2130904277, 2130904278, 2130904279, 2130904280,
    };

    public final static int[] attrIdsGroupS1 = {
            2130903393, 2130903431, 2130903564, 2130903652, 2130903876, 2130903918, 2130903920, 2130903921,
            2130903922, 2130903923, 2130904020, 2130904252,
    };

    public final static int[] attrIdsGroupT1 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903393, 2130903564, 2130903874, 2130903876, 2130904252, 2130904254, 2130904275,
            2130904276, 2130904277, 2130904278, 2130904279,
    };

    public final static int[] attrIdsGroupU1 = {
            2130903564, 2130903876, 2130903877, 2130903878, 2130903893, 2130903895, 2130903896, 2130904256,
            2130904257, 2130904258, 2130904269, 2130904270, 2130904271,
    };

    public final static int[] attrIdsGroupV1 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903139, 2130903140, 2130903141, 2130903213, 2130903351, 2130903352, 2130903568, 2130903670,
            2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678,
            2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686,
            2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694,
            2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702,
            2130903703, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711,
            2130903712, 2130903713, 2130903714, 2130903715, 2130903717, 2130903718, 2130903719, 2130903720,
            2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903728, 2130903733, 2130903813,
            2130903817, 2130903823, 2130903827,
    };

    public final static int[] attrIdsGroupW1 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130903420, 2130903425, 2130903818, 2130904005,
    };

    public final static int[] attrIdsGroupX1 = {
            16842931, 16842996, 16842997, 16843137,
    };

    public final static int[] attrIdsGroupY1 = {
            2130903610, 2130903614,
    };

    /**
     * Two consecutive values, so positions 0 and 1 are the only valid ones.
     */
    public final static int[] attrIdsB2 = {
            16843436, 16843437,
    };

    public final static int[] attrIdsC2 = {
            2130903114, 2130903115, 2130903116, 2130903117,
    };

    /**
     * Six consecutive values from 2130903764 to 2130903769, so each element equals the first plus
     * its position, for example position 3 holds 2130903767.
     */
    public final static int[] attrIdsD2 = {
            2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769,
    };

    public final static int[] attrIdsE2 = {
            16843296, 16843916, 2130904013, 2130904014, 2130904015, 2130904016,
    };

    public final static int[] attrIdsL2 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903121, 2130903122, 2130903379,
            2130903451, 2130903591, 2130903593, 2130903594, 2130903595, 2130903597, 2130903598, 2130903966,
            2130903989, 2130903997, 2130904065, 2130904066, 2130904225,
    };

    public final static int[] attrIdsGroupG2 = {
            16842766, 2130903218, 2130903986, 2130904019,
    };

    /**
     * Holds 2130904293, the largest value in any array here.
     */
    public final static int[] attrIdsGroupL2 = {
            16843277, 2130903404, 2130903405, 2130903406, 2130903407, 2130903889, 2130903951, 2130904291,
            2130904292, 2130904293,
    };

    public final static int[] attrIdsGroupU2 = {
            16843191, 16843192, 16843193, 16843194, 2130903625, 2130903637, 2130903638, 2130903645,
            2130903646, 2130903650,
    };

    public final static int[] attrIdsF3 = {
            16843237, 2130903197, 2130903220, 2130903222, 2130903223, 2130903224, 2130903225, 2130903966,
            2130903989, 2130903997, 2130904055, 2130904065, 2130904066,
    };

    public final static int[] attrIdsG3 = {
            16843015, 2130903182, 2130903184, 2130903186, 2130903187, 2130903192, 2130903212, 2130903227,
            2130903468, 2130903475, 2130904263,
    };

    public final static int[] attrIdsR3 = {
            2130904056, 2130904057,
    };

    public final static int[] attrIdsS3 = {
            2130903421, 2130903423, 2130903424, 2130903426, 2130903660,
    };

    /**
     * Both of its values also occur in attrIdsG3, where 2130904263 is the last entry, and that
     * same value is the sole element of attrIdsC5.
     */
    public final static int[] attrIdsT3 = {
            2130903192, 2130904263,
    };

    /**
     * Its two values, 2130903989 and 2130903997, appear side by side in many arrays, including
     * attrIdsK0, attrIdsL2, attrIdsF3, attrIdsB4 and attrIdsV5.
     */
    public final static int[] attrIdsW3 = {
            2130903989, 2130903997,
    };

    /**
     * Two runs of three consecutive values, 2130904189 to 2130904191 and 2130904243 to 2130904245.
     */
    public final static int[] attrIdsZ3 = {
            2130904189, 2130904190, 2130904191, 2130904243, 2130904244, 2130904245,
    };

    /**
     * Differs from attrIdsGroupE3 only in its first value; the second and third, 16844159 and
     * 2130903738, sit at positions 1 and 2 in both.
     */
    public final static int[] attrIdsGroupA3 = {
            16843958, 16844159, 2130903738,
    };

    public final static int[] attrIdsGroupE3 = {
            16842804, 16844159, 2130903738,
    };

    public final static int[] attrIdsGroupI3 = {
            2130903262, 2130903653,
    };

    public final static int[] attrIdsGroupJ3 = {
            2130903757, 2130903759, 2130903883, 2130904074, 2130904211,
    };

    public final static int[] attrIdsGroupP3 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
    };

    /**
     * Twenty-three entries in ascending order, nine of them below twenty million.
     */
    public final static int[] attrIdsGroupQ3 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903088, 2130903355,
            2130903597, 2130903598, 2130903891, 2130904003, 2130904233,
    };

    public final static int[] attrIdsGroupR3 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903939, 2130904067,
    };

    public final static int[] attrIdsGroupS3 = {
            2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833,
    };

    public final static int[] attrIdsGroupT3 = {
            2130903091, 2130903094, 2130903431, 2130903873, 2130903875, 2130903918, 2130903944, 2130903945,
            2130903946, 2130904252,
    };

    public final static int[] attrIdsGroupU3 = {
            2130903894, 2130903897,
    };

    public final static int[] attrIdsGroupV3 = {
            2130903098, 2130903392, 2130903662, 2130903834, 2130903874, 2130904007,
    };

    public final static int[] attrIdsGroupW3 = {
            2130903408, 2130903663,
    };

    public final static int[] attrIdsGroupX3 = {
            2130904117, 2130904118, 2130904119,
    };

    public final static int[] attrIdsGroupY3 = {
            16843093, 16843097, 16843173, 2130903760, 2130903989,
    };

    public final static int[] attrIdsGroupZ3 = {
            2130903121, 2130903451, 2130903623, 2130903624, 2130903629, 2130903630, 2130903634, 2130903635,
            2130903636, 2130903648, 2130903649, 2130903650, 2130903658, 2130903819,
    };

    public final static int[] attrIdsA4 = {
            2130903571, 2130903632, 2130903821, 2130903903, 2130903909,
    };

    public final static int[] attrIdsB4 = {
            16842931, 16842964, 16842973, 16843039, 2130903160, 2130903423, 2130903424, 2130903442,
            2130903451, 2130903571, 2130903624, 2130903626, 2130903628, 2130903629, 2130903630, 2130903631,
            2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643,
            2130903647, 2130903650, 2130903651, 2130903819, 2130903989, 2130903997, 2130904068, 2130904069,
            2130904070, 2130904071, 2130904234,
    };

    public final static int[] attrIdsC4 = {
            2130903259, 2130904116,
    };

    public final static int[] attrIdsD4 = {
            2130903103, 2130903428, 2130903429, 2130903430, 2130903737, 2130903809, 2130903816, 2130903879,
            2130903887, 2130903899, 2130903967, 2130904037, 2130904038, 2130904039, 2130904040, 2130904041,
            2130904235, 2130904236, 2130904237,
    };

    public final static int[] attrIdsE4 = {
            16843126, 16843465, 2130903900,
    };

    public final static int[] attrIdsF4 = {
            2130904052,
    };

    public final static int[] attrIdsG4 = {
            16842972, 16843551, 2130903704, 2130903874, 2130904272,
    };

    public final static int[] attrIdsH4 = {
            2130903792,
    };

    public final static int[] attrIdsJ4 = {
            2130903825, 2130904264,
    };

    public final static int[] attrIdsK4 = {
            2130903902, 2130903908,
    };

    public final static int[] attrIdsL4 = {
            16842948, 16842987, 16842993, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510,
            2130903664, 2130903965, 2130904025, 2130904043,
    };

    public final static int[] attrIdsM4 = {
            2130903618,
    };

    public final static int[] attrIdsN4 = {
            2130903149,
    };

    public final static int[] attrIdsP4 = {
            16842804, 16843087, 16843088, 2130903409, 2130903411, 2130903451, 2130903562, 2130903579,
            2130903883, 2130904065, 2130904066, 2130904209,
    };

    public final static int[] attrIdsQ4 = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903092, 2130903093,
            2130903105, 2130903264, 2130903345, 2130903410, 2130903567, 2130903571, 2130903579, 2130903599,
            2130903661, 2130903947, 2130903948, 2130903977, 2130903978, 2130903979, 2130904072, 2130904081,
            2130904262, 2130904273,
    };

    /**
     * Ten values from 2130903374 to 2130903384 with 2130903379 skipped, so after position 4 each
     * element is the first plus its position plus one; the skipped value appears in attrIdsL2
     * instead.
     */
    public final static int[] attrIdsR4 = {
            2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903380, 2130903381, 2130903382,
            2130903383, 2130903384,
    };

    /**
     * Eleven entries, the first seven running from 2130903362 to 2130903368 without a gap;
     * attrIdsI0 holds five of these seven, lacking 2130903364 and 2130903367.
     */
    public final static int[] attrIdsGroupC4 = {
            2130903362, 2130903363, 2130903364, 2130903365, 2130903366, 2130903367, 2130903368, 2130903989,
            2130903997, 2130904065, 2130904066,
    };

    public final static int[] attrIdsGroupD4 = {
            16843039, 16843040, 16843840, 2130903121, 2130903144, 2130903373, 2130903989, 2130903997,
    };

    /**
     * Twenty-five ascending entries, so positions up to 24 are valid; indexK0 (25) is one past the
     * end.
     */
    public final static int[] attrIdsGroupJ4 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130903569, 2130903570, 2130903656, 2130903657,
            2130903826, 2130904187, 2130904188, 2130904192, 2130904193, 2130904194, 2130904198, 2130904199,
            2130904200, 2130904204, 2130904205, 2130904206, 2130904239, 2130904240, 2130904241, 2130904246,
    };

    public final static int[] attrIdsGroupK4 = {
            2130904022, 2130904023, 2130904024,
    };

    public final static int[] attrIdsGroupL4 = {
            16843039, 2130903076, 2130903096, 2130903118, 2130903121, 2130903122, 2130903451, 2130903810,
            2130903989, 2130903997,
    };

    public final static int[] attrIdsGroupW4 = {
            16842930, 16843126, 16843131, 16843362, 2130903934,
    };

    public final static int[] attrIdsGroupX4 = {
            16842960, 2130903353,
    };

    /**
     * Equal element for element to attrIdsH, so java.util.Arrays.equals and
     * java.util.Arrays.hashCode give the same result for both, while == is false and the two can
     * diverge if either one is written to.
     */
    public final static int[] attrIdsGroupY4 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };

    /**
     * One element, the same value that ends attrIdsI and opens attrIdsJ.
     */
    public final static int[] attrIdsGroupZ4 = {
            16843161,
    };

    public final static int[] attrIdsA5 = {
            2130903412,
    };

    /**
     * Fourteen entries, opening with three values below twenty million; 16843074 at position 2
     * here is position 0 in attrIdsS.
     */
    public final static int[] attrIdsB5 = {
            16843044, 16843045, 16843074, 2130904008, 2130904036, 2130904082, 2130904083, 2130904085,
            2130904195, 2130904196, 2130904197, 2130904238, 2130904248, 2130904249,
    };

    public final static int[] attrIdsC5 = {
            2130904263,
    };

    public final static int[] attrIdsD5 = {
            16842754, 16842994, 16843087,
    };

    /**
     * Twenty-seven ascending values: 2130904086 through 2130904107 without a gap (22 values), then
     * 2130904109, 2130904110, 2130904112, 2130904113 and 2130904114. Position 21 therefore holds
     * 2130904086 + 21 = 2130904107, and from position 22 on that simple offset rule no longer
     * holds.
     */
    public final static int[] attrIdsE5 = {
            2130904086, 2130904087, 2130904088, 2130904089, 2130904090, 2130904091, 2130904092, 2130904093,
            2130904094, 2130904095, 2130904096, 2130904097, 2130904098, 2130904099, 2130904100, 2130904101,
            2130904102, 2130904103, 2130904104, 2130904105, 2130904106, 2130904107, 2130904109, 2130904110,
            2130904112, 2130904113, 2130904114,
    };

    /**
     * Sixteen entries, twelve below twenty million; its last four values also all occur in
     * attrIdsU.
     */
    public final static int[] attrIdsF5 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903550, 2130903559, 2130904120, 2130904175,
    };

    public final static int[] attrIdsT5 = {
            2130904170,
    };

    /**
     * Holds exactly 72 entries, so its last valid position is 71, the value of indexN6, the
     * largest index constant here; any higher index would throw ArrayIndexOutOfBoundsException.
     */
    public final static int[] attrIdsV5 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903165, 2130903166,
            2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903173, 2130903174,
            2130903175, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903457,
            2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903469,
            2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903476, 2130903477, 2130903480,
            2130903573, 2130903574, 2130903575, 2130903576, 2130903582, 2130903583, 2130903584, 2130903585,
            2130903913, 2130903914, 2130903915, 2130903916, 2130903917, 2130903927, 2130903928, 2130903929,
            2130903936, 2130903937, 2130903938, 2130903989, 2130903997, 2130904045, 2130904046, 2130904047,
            2130904048, 2130904049, 2130904050, 2130904051, 2130904078, 2130904079, 2130904080,
    };

    public final static int[] attrIdsO6 = {
            16842804, 2130903465, 2130903466,
    };

    /**
     * Thirty entries; positions 5 to 10 hold 2130903356 to 2130903361, the same six consecutive
     * values that attrIdsA holds at positions 3 to 8.
     */
    public final static int[] attrIdsS6 = {
            16842927, 16843072, 2130903183, 2130903272, 2130903273, 2130903356, 2130903357, 2130903358,
            2130903359, 2130903360, 2130903361, 2130903756, 2130903758, 2130903811, 2130903819, 2130903881,
            2130903882, 2130903934, 2130904073, 2130904075, 2130904076, 2130904210, 2130904214, 2130904215,
            2130904216, 2130904217, 2130904218, 2130904219, 2130904221, 2130904222,
    };

    public final static int[] attrIdsT6 = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903121,
    };

    /**
     * Twelve entries, all of which also appear in attrIdsGroupQ1.
     */
    public final static int[] attrIdsU6 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130904250,
    };

    public final static int[] attrIdsV6 = {
            16842960, 2130903111, 2130903349, 2130903350, 2130903446, 2130903663, 2130903871, 2130903918,
            2130904044, 2130904251, 2130904253,
    };

    /**
     * Its first value, 2130903353, is also the second entry of attrIdsGroupX4.
     */
    public final static int[] attrIdsW6 = {
            2130903353, 2130903960, 2130903961, 2130903962, 2130903963,
    };

    /**
     * Starts with 16842752, the smallest value in any array here.
     */
    public final static int[] attrIdsX6 = {
            16842752, 16842970, 2130903904, 2130903907, 2130904185,
    };

    public final static int[] attrIdsY6 = {
            16842964, 2130903121, 2130903122,
    };

    /**
     * One element, 16842948, the same value that opens attrIdsN1, attrIdsO1, attrIdsQ1,
     * attrIdsGroupV1 and attrIdsL4.
     */
    public final static int[] attrIdsZ6 = {
            16842948,
    };

    /**
     * Three ascending values; the first, 16842960, also opens attrIdsI, attrIdsV6 and
     * attrIdsGroupX4 and is the second entry of attrIdsGroupK1.
     */
    public final static int[] attrIdsA7 = {
            16842960, 16842994, 16842995,
    };

}
