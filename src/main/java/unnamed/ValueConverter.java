package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * Turns a value into something a saved-state registry can keep and back (compose's Saver):
 * combine saves the value within the entry that holds it, map restores the value from what
 * combine returned. As the served Saver (rememberSaveable with an explicit saver), save and
 * restore hand on to combine and map; the served registry's scope is not one of the app's
 * entries, so combine then gets none (the savers here read only the value).
 */
public interface ValueConverter extends Saver {
    Object combine(SaveableEntry entry, Object value);

    Object map(Object saved);

    @Override
    default Object save(SaverScope scope, Object value) {
        return combine(null, value);
    }

    @Override
    default Object restore(Object value) {
        return map(value);
    }
}
