package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * One set of crash-report keys (the custom keys, or the internal keys) as the reporter holds it:
 * the current CustomKeysMap, marked while a change still has to be written to disk. Custom keys
 * are limited to 64 entries, internal keys to 8192, each key and value to 1024 characters.
 */
public final class AttributeHolder {
    public final AtomicMarkableReference markedReference;

    public AttributeHolder(boolean isInternal) {
        this.markedReference = new AtomicMarkableReference(new CustomKeysMap(isInternal ? 8192 : 64, 1024), false);
    }
}
