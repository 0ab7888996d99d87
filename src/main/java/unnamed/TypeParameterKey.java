/*
 * A value key identified by an int id. Equality and hash depend only on id, so two keys with the
 * same id are interchangeable in maps and sets, and toString renders TypeParameter(id=N).
 */
package unnamed;

public final class TypeParameterKey extends Preconditions5 {
	public final int id;

	public TypeParameterKey(int id) {
		this.id = id;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TypeParameterKey)) return false;

		TypeParameterKey otherTp = (TypeParameterKey) other;

		return id == otherTp.id;
	}

	public final int getId() {
		return id;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(id);
	}

	@Override
	public final String toString() {
		return HashUtils.appendIntAndChar(new StringBuilder("TypeParameter(id="), id, ')');
	}

}
