/*
 * Holds a native realm pointer as either a frozen or a live realm reference, chosen by the kind
 * byte given at construction, and returns that reference from getRealmReference.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.NativePointer;

import java.util.LinkedHashMap;

public final class RealmTypeAdapter extends MapObjectManager {
    public final byte kind;
    public final NativeRealm instance;

    public RealmTypeAdapter(RuntimeContext configuration, NativePointer pointer, byte kind) {
        super(configuration);
        this.kind = kind;
        switch (kind) {
            case 1:
                // Kind 1 makes a frozen reference with a schema built from the pointer and the
                // values of the configuration's schema map, in the map's insertion order.
                this.instance = new FrozenRealmReference(this, pointer, new RealmSchema(pointer, ((LinkedHashMap) configuration.schemaMap).values()));
                break;
            default:
                this.instance = new LiveRealmReference(this, pointer);
                break;
        }
    }

    @Override
    public final NativeRealm getRealmReference() {
        // Kind 0 returns the reference as a LiveRealmReference, and any other kind returns it as a
        // FrozenRealmReference.
        switch (this.kind) {
            case 0:
                return (LiveRealmReference) this.instance;
            default:
                return (FrozenRealmReference) this.instance;
        }
    }
}
