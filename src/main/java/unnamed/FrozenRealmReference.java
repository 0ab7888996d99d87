/*
 * Bundles an owner, a native realm pointer and schema metadata into one value that the NativeRealm
 * interface reads through its getters. Building one also begins a read on the native realm.
 * Equality and hashing use all three fields.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

public final class FrozenRealmReference implements NativeRealm {
	public final MapObjectManager owner;
	public final NativePointer    dbPointer;
	public final RealmSchema  schemaMetadata;

	/**
	 * dbPointer must be a LongPointerWrapper, or the cast below throws ClassCastException before
	 * the read begins.
	 */
	public FrozenRealmReference(MapObjectManager owner, NativePointer dbPointer, RealmSchema schemaMetadata) {
		super();
		this.owner = owner;
		this.dbPointer = dbPointer;
		this.schemaMetadata = schemaMetadata;
		// Starts a read transaction on the realm behind the pointer.
		long opaqueRealmPointer = ((LongPointerWrapper)this.dbPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
		int isolationMode = RealmConstants.ISOLATION_MODE;
		realmcJNI.realm_begin_read(opaqueRealmPointer);
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof FrozenRealmReference) {
				FrozenRealmReference that = (FrozenRealmReference)other;
				if (ComposeParcelUtils.nullSafeEquals(this.owner, that.owner) && this.dbPointer.equals(that.dbPointer) && ComposeParcelUtils.nullSafeEquals(this.schemaMetadata, that.schemaMetadata)) return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the same three fields that equals compares, with multiplier 31, so equal
		// references hash alike.
		int result = this.owner.hashCode();
		result = result * 31 + this.dbPointer.hashCode();
		result = result * 31 + this.schemaMetadata.hashCode();
		return result;
	}

	/**
	 * The core-config getter answers with the schema metadata, and getRealmInfo answers with the
	 * owner.
	 */
	@Override
	public final RealmSchema getCoreConfig() {
		return this.schemaMetadata;
	}

	@Override
	public final NativePointer getNativePointer() {
		return this.dbPointer;
	}

	@Override
	public final MapObjectManager getRealmInfo() {
		return this.owner;
	}

	@Override
	public final String toString() {
		return "FrozenRealmReferenceImpl(" + "owner=" + this.owner + ", dbPointer=" + this.dbPointer + ", schemaMetadata=" + this.schemaMetadata + ")";
	}
}
