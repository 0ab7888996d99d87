/*
 * Builds int tables once, at class initialization, that map an enum constant's ordinal to a case
 * number counting from 1. A 0 marks an ordinal with no entry. The two static blocks run in textual
 * order and together assign the three public final fields: two in the first block and one in the
 * second. Each table is sized from its enum's values() length, so its length follows the enum.
 */
package unnamed;

/**
 * Ordinal lookup tables for switch statements over enums.
 */
public abstract class SwitchMaps {
    /**
     * Indexed by a QuadOption ordinal, where ordinals 0 to 3 read 1 to 4.
     */
    public static final int[] $SwitchMap$unnamed$QuadOption;
    /**
     * Holds a table in which ordinals 0 to 6 read 1 to 7.
     */
    public static final int[] $SwitchMap$unnamed$QuadVariant;
    /**
     * Holds a table in which only ordinal 10 reads 1 and every other ordinal reads 0.
     */
    public static final int[] $SwitchMap$unnamed$SwitchedState;

    static {
        // Sizing from values() gives the table one slot per constant, so every ordinal of the enum
        // can index it.
        int[] quadOptionMap = new int[QuadOption.values().length];
        try {
            quadOptionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadOptionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadOptionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadOptionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QuadOption = quadOptionMap;
        // Case numbers follow the order of assignment, not ordinal order: ordinal 0 reads 1,
        // ordinal 2 reads 2, ordinal 3 reads 3 and ordinal 1 reads 4.
        int[] quadVariantMap = new int[QuadVariant.values().length];
        try {
            quadVariantMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadVariantMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadVariantMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadVariantMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        // Same scheme over six ordinals, with ordinal 4 placed third, so ordinals 0, 1, 4, 2, 3
        // and 5 read 1 through 6.
        int[] hexOptionMap = new int[HexOption.values().length];
        try {
            hexOptionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hexOptionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hexOptionMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            hexOptionMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            hexOptionMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            hexOptionMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] triOptionMap = new int[TriOption.values().length];
        try {
            triOptionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triOptionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triOptionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Ordinal 0 comes last here, so ordinals 1, 2 and 0 read 1, 2 and 3.
        int[] triVariantMap = new int[TriVariant.values().length];
        try {
            triVariantMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triVariantMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triVariantMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        // Seven entries in plain ordinal order, so for example ordinal 4 reads 5.
        int[] septOptionMap = new int[CoroutineBuilders.values().length];
        try {
            septOptionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            septOptionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            septOptionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            septOptionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            septOptionMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            septOptionMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            septOptionMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QuadVariant = septOptionMap;
        int[] hexVariantMap = new int[HexVariant.values().length];
        try {
            hexVariantMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hexVariantMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hexVariantMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            hexVariantMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            hexVariantMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            hexVariantMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] triModeMap = new int[TriMode.values().length];
        try {
            triModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] quadModeMap = new int[QuadMode.values().length];
        try {
            quadModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quadModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            quadModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            quadModeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Uses the same order as the TriVariant table: ordinal 1 reads 1, ordinal 2 reads 2 and
        // ordinal 0 reads 3.
        int[] triStateMap = new int[TriState.values().length];
        try {
            triStateMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triStateMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triStateMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }

    // The tables of the SwitchedState, SwitchedKind, SwitchedMode and SwitchedType switches. Ordinals
    // not listed stay 0, and a NoSuchFieldError for a single entry skips only that entry.
    static {
        int[] stateMap = new int[SwitchedState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Twelve entries whose case numbers run through ordinals 8, 4, 0, 1, 2, 3, 6, 7, 10, 5, 11
        // and 12 in turn. Ordinal 9 gets no entry, so it reads 0 like any ordinal above 12.
        int[] kindMap = new int[BsonType.values().length];
        try {
            kindMap[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[10] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[5] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[12] = 12;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0 to 3 read 1 to 4, the same numbering as stateMap.
        int[] modeMap = new int[SwitchedMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // A second table over the same enum as kindMap, kept apart so its single entry for ordinal
        // 10 does not change kindMap's numbering.
        int[] typeMap = new int[BsonType.values().length];
        try {
            typeMap[10] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchedState = typeMap;
    }
}
