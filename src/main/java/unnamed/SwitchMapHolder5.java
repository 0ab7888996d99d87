/*
 * Builds, once at class load, a table that maps the ordinals of the constants from
 * StringConcat.enumValues(16) to case numbers counting from 1.
 */
package unnamed;

public abstract class SwitchMapHolder5 {
    public static final int[] codes;

    // Maps each constant's ordinal to its switch case number.
    static {
        // The table has one slot per value. Slots 0 to 10 get 1 to 11, and any further slot stays
        // 0; for example, ordinal 4 maps to 5. With fewer than 11 values a write would fall
        // outside the array, which the NoSuchFieldError catches do not handle.
        int[] numArray  = new int[StringConcat.enumValues(16).length];
        try {
            numArray[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            numArray[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            numArray[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            numArray[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            numArray[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            numArray[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            numArray[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            numArray[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            numArray[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            numArray[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            numArray[10] = 11;
        } catch (NoSuchFieldError e) {}
        codes = numArray;
    }
}
