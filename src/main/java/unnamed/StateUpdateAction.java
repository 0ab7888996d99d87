/*
 * Deferred action that updates a saveable entry with a new saver, key, registry, value and
 * arguments. It re-registers the entry only when the saver or key actually changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final SaveableEntry state;
    public final ValueConverter newSource;
    public final KeyValueStore newType;
    public final String newName;
    public final Object newValue;
    public final Object[] newArgs;

    public StateUpdateAction(SaveableEntry saveableEntry, ValueConverter valueConverter, KeyValueStore kSaver, String str, Object obj, Object[] objArr) {
        this.state = saveableEntry;
        this.newSource = valueConverter;
        this.newType = kSaver;
        this.newName = str;
        this.newValue = obj;
        this.newArgs = objArr;
    }

    @Override
    public final Object invoke() {
        boolean changed;
        SaveableEntry saveableEntry = this.state;
        KeyValueStore kSaver = saveableEntry.saver;
        KeyValueStore newSaver = this.newType;
        // The saver is compared by reference, so an equal but distinct saver instance still counts
        // as a change.
        if (kSaver != newSaver) {
            saveableEntry.saver = newSaver;
            changed = true;
        } else {
            changed = false;
        }
        String key = saveableEntry.key;
        String str = this.newName;
        // A new key counts as a change when nullSafeEquals reports the two keys as different.
        if (!ComposeParcelUtils.nullSafeEquals(key, str)) {
            saveableEntry.key = str;
            changed = true;
        }
        // Registry, value and args are replaced on every call but never cause re-registration by
        // themselves.
        saveableEntry.registry = this.newSource;
        saveableEntry.value = this.newValue;
        saveableEntry.args = this.newArgs;
        ByteBufferSource entry = saveableEntry.registration;
        // Re-register only when the saver or key has changed.
        if (entry != null && changed) {
            // The old registration is removed and cleared before registerValue runs. An entry that
            // was never registered stays unregistered even when its key changes.
            entry.unregister();
            saveableEntry.registration = null;
            saveableEntry.registerValue();
        }
        return Unit.INSTANCE;
    }
}
