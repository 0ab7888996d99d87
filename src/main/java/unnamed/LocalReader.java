package unnamed;

/**
 * Reads a composition local (ReactiveState) out of a composition-local map: the value source
 * provided for it, or else its own default, evaluated against the map (the runtime's
 * CompositionLocalMap.read).
 */
public final class LocalReader {
    private LocalReader() {
    }

    public static Object read(SmallImmutableMap locals, ReactiveState key) {
        ValueSource2 source = (ValueSource2) locals.get(key);
        if (source == null) {
            source = key.getState();
        }
        return source.getValue(locals);
    }
}
