/*
 * Value holder for a property name and type, with equality and hashing over both fields.
 */
package unnamed;

public final class RealmPropertyImpl {
	public String name;
	public PropertyTypeDescriptor type;

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof RealmPropertyImpl) {
				RealmPropertyImpl realmPropertyImpl = (RealmPropertyImpl) obj;
				// Both fields must be set here; a null name or type throws NullPointerException.
				return this.name.equals(realmPropertyImpl.name) && this.type.equals(realmPropertyImpl.type);
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Consistent with equals: equal name and type give equal hashes, computed as the name's
		// hash times 31 plus the type's hash.
		return this.type.hashCode() + (this.name.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "RealmPropertyImpl(name=" + this.name + ", type=" + this.type + ")";
	}
}
