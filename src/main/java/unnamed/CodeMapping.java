/*
 * Fills, once at class load, a table that maps the ordinal of a CoroutineBuilders constant to a
 * case number from 1 to 7.
 */
package unnamed;

public abstract class CodeMapping
{
    public static final int[] ORDINAL_MAP;
    
    static {
        // There is one slot per enum constant, and any slot not written below stays 0. For
        // example, ordinal 3 reads 1, ordinal 0 reads 6 and ordinal 1 reads 7.
        ORDINAL_MAP = new int[CoroutineBuilders.values().length];
        try {
            CodeMapping.ORDINAL_MAP[3] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            CodeMapping.ORDINAL_MAP[4] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            CodeMapping.ORDINAL_MAP[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            CodeMapping.ORDINAL_MAP[5] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            CodeMapping.ORDINAL_MAP[6] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            CodeMapping.ORDINAL_MAP[0] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            CodeMapping.ORDINAL_MAP[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
    }
}
