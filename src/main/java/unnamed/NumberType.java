package unnamed;

import java.util.Set;

/**
 * Names of the Kotlin standard packages: kotlin itself, where the built-ins live, and the packages
 * whose built-in classes are read from .kotlin_builtins files.
 */
public final class NumberType {
    public static final Identifier BUILT_INS_PACKAGE_NAME = Identifier.of("kotlin");
    public static final QualifiedName BUILT_INS_PACKAGE_FQ_NAME = new QualifiedName("kotlin");
    public static final QualifiedName KOTLIN_REFLECT_FQ_NAME = new QualifiedName("kotlin.reflect");
    public static final QualifiedName COLLECTIONS_PACKAGE_FQ_NAME = new QualifiedName("kotlin.collections");
    public static final QualifiedName RANGES_PACKAGE_FQ_NAME = new QualifiedName("kotlin.ranges");
    public static final QualifiedName ANNOTATION_PACKAGE_FQ_NAME = new QualifiedName("kotlin.annotation");
    public static final QualifiedName KOTLIN_INTERNAL_FQ_NAME = new QualifiedName("kotlin.internal");
    public static final QualifiedName COROUTINES_PACKAGE_FQ_NAME = new QualifiedName("kotlin.coroutines");

    /** The packages that hold built-in classes. */
    public static final Set BUILT_INS_PACKAGE_FQ_NAMES = ArrayUtils.asSet(new QualifiedName[]{
            BUILT_INS_PACKAGE_FQ_NAME, COLLECTIONS_PACKAGE_FQ_NAME, RANGES_PACKAGE_FQ_NAME,
            ANNOTATION_PACKAGE_FQ_NAME, KOTLIN_REFLECT_FQ_NAME, KOTLIN_INTERNAL_FQ_NAME, COROUTINES_PACKAGE_FQ_NAME});

    public static final QualifiedName cloneableName = BUILT_INS_PACKAGE_FQ_NAME.child(Identifier.of("Cloneable"));

    private NumberType() {
    }
}
