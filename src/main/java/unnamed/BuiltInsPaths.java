/*
 * Holds the string table and the message-field descriptors for built-in declaration metadata, and
 * builds the resource path of a package's built-ins file. INSTANCE is created eagerly. Its
 * constructor builds stringTable from RegisterExtensionsFunction through ResultUtils.registryOf.
 */
package unnamed;

public final class BuiltInsPaths {
    public static final BuiltInsPaths INSTANCE = new BuiltInsPaths();
    public final RegistryMap stringTable;
    public final NameResolverType classProto = PropertyFields.secondMessageField;
    public final NameResolverType packageProto = PropertyFields.firstMessageField;
    public final NameResolverType constructorProto = PropertyFields.thirdMessageField;
    public final NameResolverType functionProto = PropertyFields.fourthMessageField;
    public final NameResolverType propertyProto = PropertyFields.fifthMessageField;
    public final NameResolverType typeAliasProto = PropertyFields.sixthMessageField;
    public final NameResolverType enumEntryProto = PropertyFields.seventhMessageField;
    public final NameResolverType typeParameterProto = PropertyFields.indexField;
    public final NameResolverType valueParameterProto = PropertyFields.eighthMessageField;
    public final NameResolverType annotationProto = PropertyFields.ninthMessageField;
    public final NameResolverType typeProto = PropertyFields.tenthMessageField;

    public BuiltInsPaths() {
        RegisterExtensionsFunction registerExtensionsFunction = RegisterExtensionsFunction.INSTANCE;
        stringTable = ResultUtils.registryOf(registerExtensionsFunction);
        // getClass() here and in builtInsFilePath only forces a null check, throwing
        // NullPointerException for a null value.
        PropertyFields.intField.getClass();
    }

    public static String builtInsFilePath(QualifiedName qualifiedName) {
        qualifiedName.getClass();
        ClassDescriptor packageFqName = qualifiedName.name;
        // Dots in the package name become slashes to form the directory. For package a.b.c the
        // result is a/b/c/c.kotlin_builtins, with the last segment of the name used as the file
        // name.
        StringBuilder sb = new StringBuilder(StringUtils2.replace(packageFqName.value, '.', '/'));
        sb.append('/');
        String str;
        // The root package uses the fixed file name default-package.kotlin_builtins instead of a
        // short name.
        if (packageFqName.isRoot()) {
            str = "default-package";
        } else {
            str = packageFqName.shortName().asString();
            str.getClass();
        }
        sb.append(str + ".kotlin_builtins");
        return sb.toString();
    }
}
