/*
 * Builds lookup tables that turn an enum constant's ordinal into the case number a switch uses,
 * with case numbers starting at 1.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$ItemKind;
    public static final int[] $SwitchMap$unnamed$StepKind;

    static {
        // The table length matches the number of constants, so any ordinal indexes in range.
        int[] itemKindMap = new int[CoroutineBuilders.values().length];
        try {
            // Each store sits in its own try so one failing entry leaves the rest filled; ordinals
            // never written stay 0, which matches no case.
            itemKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = itemKindMap;
        // Filled but never stored in a field.
        int[] stateKindMap = new int[StateKind._values().length];
        try {
            stateKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] stepKindMap = new int[StepKind.values().length];
        try {
            stepKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the switch's order, not ordinal order: ordinal 4 gets 3, then
            // ordinals 2 and 3 get 4 and 5.
            stepKindMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepKindMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stepKindMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stepKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StepKind = stepKindMap;
    }
}
