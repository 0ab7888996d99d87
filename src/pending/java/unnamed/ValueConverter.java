package unnamed;

/**
 * Turns a value into something a saved-state registry can keep and back (compose's Saver):
 * combine saves the value within the entry that holds it, map restores the value from what
 * combine returned.
 */
public interface ValueConverter {
    Object combine(SaveableEntry entry, Object value);

    Object map(Object saved);
}
