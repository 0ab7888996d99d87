/*
 * Holds one shared QualifiedName for java.lang.Class, exposed through a static getter.
 */
package unnamed;

public abstract class ClassMeta {
	public static final QualifiedName CLASS_TYPE = new QualifiedName("java.lang.Class");

	public static final QualifiedName getClassType() {
		return CLASS_TYPE;
	}
}
