/*
 * Describes one compiled class taken from its header. The constructor derives the class's internal
 * JVM name from the header type. For a multifile class part, it also derives the facade class that
 * the part belongs to. getClassId and getLabel later rebuild the package and simple name from the
 * stored internal name, not from the header.
 */
package unnamed;

public final class KotlinClassInfo implements LabeledItem {
    public final JvmClassName className;
    public final JvmClassName facadeClassName;
    public final ClassKey4 header;

    public KotlinClassInfo(ClassKey4 header, ClassData2 proto, ScreenContext strings, boolean z, AbiStability options) {
        ClassRef classRef = ReflectionTypes.classIdOf(header.type);
        JvmClassName className = new JvmClassName(JvmClassName.internalNameOf(classRef));
        ClassPayload classHeader = header.payload;
        String multifileClassName = (String) classHeader.multifileClassName;
        HeaderKind kind = (HeaderKind) classHeader.kind;
        // Only a multifile class part can have a facade; for any other kind the name is dropped,
        // and an empty name also yields no facade.
        if (kind != HeaderKind.MULTIFILE_CLASS_PART) {
            multifileClassName = null;
        }
        JvmClassName facadeClassName = (multifileClassName == null || multifileClassName.length() <= 0) ? null : JvmClassName.byInternalName(multifileClassName);
        this.className = className;
        this.facadeClassName = facadeClassName;
        this.header = header;
        NameResolverType nameResolverType = ProtoNameTable.intKey;
        Integer num = (Integer) ProtoExtensions.getExtensionOrNull(proto, nameResolverType);
        if (num != null) {
            strings.getString(num.intValue());
        }
    }

    public final ClassRef getClassId() {
        String internalName = this.className.internalName;
        // Splits at the last slash: for a/b/C the package becomes a.b and the simple name C. With
        // no slash, the class sits in the root package and the whole string is its simple name.
        int lastIndexOf = internalName.lastIndexOf("/");
        return new ClassRef(lastIndexOf == -1 ? QualifiedName.ROOT : new QualifiedName(internalName.substring(0, lastIndexOf).replace('/', '.')), Identifier.of(StringUtils.afterLast('/', internalName, internalName)));
    }

    public final JvmClassName getFacadeName() {
        return this.facadeClassName;
    }

    public final ClassKey4 getHeader() {
        return this.header;
    }

    @Override // unnamed.LabeledItem
    public final String getLabel() {
        StringBuilder sb = new StringBuilder("Class '");
        QualifiedName fqName = getClassId().getFqName();
        sb.append(fqName.name.value);
        sb.append('\'');
        return sb.toString();
    }

    public final String toString() {
        // Prints the simple class name of this type followed by the JvmClassName's own string
        // form.
        StringBuilder sb = new StringBuilder(KotlinClassInfo.class.getSimpleName());
        sb.append(": ");
        sb.append(this.className);
        return sb.toString();
    }
}
