/*
 * Wraps a live native realm handle with its MapObjectManager and the RealmSchema built from that
 * manager's schema properties. freeze asks the native layer for a frozen copy of the handle and
 * pairs it with the same schema object in a FrozenRealmReference. Equality compares owner with
 * equals and the pointer with a null-tolerant check.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;

public final class LiveRealmReference implements NativeRealm {
    public final MapObjectManager owner;
    public final NativePointer dbPointer;
    public final MutableFlag lazyObjects;

    public LiveRealmReference(MapObjectManager info, NativePointer dbPointer) {
        this.owner = info;
        this.dbPointer = dbPointer;
        // Needs a configuration whose schemaProperties is a LinkedHashMap, so the schema sees
        // classes in insertion order; getCoreConfig returns the schema stored here.
        this.lazyObjects = ByteUtils.wrapValue(new RealmSchema(dbPointer, ((LinkedHashMap) ((AndroidKeysetBuilder) owner.owner).schemaProperties).values()));
    }

    public final FrozenRealmReference freeze(MapObjectManager info) {
        NativePointer jbwrap = this.dbPointer;
        // The raw address is read through LongPointerWrapper, so dbPointer must be that class or
        // the cast throws ClassCastException.
        long jwrap = ((LongPointerWrapper) jbwrap).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int bitwiseOrFreezeFlags = RealmConstants.FREEZE_FLAGS;
        long realmPointer = realmcJNI.realm_freeze(jwrap);
        // The frozen handle gets a fresh wrapper, while the schema is shared with this live
        // reference rather than rebuilt.
        LongPointerWrapper longPointerWrapper = new LongPointerWrapper<>(realmPointer, false,
                2, null);
        RealmSchema coreConfig = this.getCoreConfig();
        return new FrozenRealmReference(info, longPointerWrapper, coreConfig);
    }

    @Override
    public final NativePointer getNativePointer() {
        return this.dbPointer;
    }

    @Override
    public final RealmSchema getCoreConfig() {
        return (RealmSchema) this.lazyObjects.value;
    }

    @Override
    public final MapObjectManager getRealmInfo() {
        return this.owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LiveRealmReference
                && owner.equals(((LiveRealmReference) other).owner)
                && ObjectUtils.nullSafeEquals(dbPointer, ((LiveRealmReference) other).dbPointer);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields equals compares, as 31 times the owner hash plus the pointer
        // hash.
        return (31 * owner.hashCode()) + dbPointer.hashCode();
    }

    @Override
    public final String toString() {
        return "LiveRealmReference(owner=" + owner + ", dbPointer=" + dbPointer + ")";
    }
}
