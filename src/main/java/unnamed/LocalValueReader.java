package unnamed;

/** Reads the value a composition local has where it is read (the provided one, else its default). */
public interface LocalValueReader {
    Object current(androidx.compose.runtime.CompositionLocal local);
}
