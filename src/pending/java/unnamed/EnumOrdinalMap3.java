/*
 * Builds a table sized to MappedEnum's value count, with index 1 set to 1 and every other entry 0.
 */
package unnamed;

public abstract class EnumOrdinalMap3 {

    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[MappedEnum.allValues().length];

        try {
            // A NoSuchFieldError is swallowed, so the table stays all zeros.
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError ignore) {
        }

    }
}
