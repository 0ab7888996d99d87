/*
 * Filled once by the static initializer, which gives enum ordinals 0 to 6 the case numbers 1 to 7
 * in the order listed. Each store ignores NoSuchFieldError, and any slot that is not assigned
 * stays 0, which matches none of those case numbers.
 */
package unnamed;

/**
 * Maps item kind ordinals to the case indices used by switch statements.
 */
public abstract class ItemKindSwitchMap {
    /**
     * Sized from CoroutineBuilders.values(), so every constant of that enum has a slot.
     */
    public static final int[] mapping = new int[CoroutineBuilders.values().length];

    static {
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
