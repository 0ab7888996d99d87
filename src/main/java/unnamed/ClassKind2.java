/*
 * Kinds of class declaration, where OBJECT and ENUM_ENTRY count as object-like.
 */
package unnamed;

public enum ClassKind2 {

	CLASS,
	INTERFACE,
	ENUM_CLASS,
	ENUM_ENTRY,
	ANNOTATION_CLASS,
	OBJECT;

	public final boolean isObjectLike() {
		return this == OBJECT || this == ENUM_ENTRY;
	}

}
