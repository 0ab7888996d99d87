/*
 * Exposes the qualified name kotlin.suspend as a shared constant.
 */
package unnamed;

public abstract class SuspendIds {
    public static final QualifiedName suspendFqName = new QualifiedName("kotlin.suspend");

    static {
        new ClassRef(NumberType.BUILT_INS_PACKAGE_FQ_NAME, Identifier.of("suspend"));
    }
}
