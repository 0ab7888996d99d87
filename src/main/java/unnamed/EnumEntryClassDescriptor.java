package unnamed;

import java.util.Collections;

/**
 * The class of one enum entry: final, kind ENUM_ENTRY, with the enum class's type as its only
 * supertype and a private constructor without parameters. Its members are the enum class's
 * functions and properties (the names nameSupplier gives), seen from the entry.
 */
public final class EnumEntryClassDescriptor extends ErrorClassBase {
    public final LazyValue nameSupplier;
    public final ReadContext annotations;

    public EnumEntryClassDescriptor(LockBasedStorageManager storageManager, AbstractClassifier enumClass, Identifier name, LazyValue nameSupplier, ReadContext annotations, ProtoDefaults source) {
        super(enumClass, name, ClassModifier.FINAL, ClassKind2.ENUM_ENTRY, Collections.singletonList(enumClass.getDefaultType()), source);
        this.nameSupplier = nameSupplier;
        this.annotations = annotations;
        DefaultConstructor constructor = new DefaultConstructor(this);
        initialize(new RequestAccess(storageManager, this), Collections.singleton(constructor), constructor);
        constructor.returnType = getDefaultType();
    }

    public static AbstractClassifier create(LockBasedStorageManager storageManager, AbstractClassifier enumClass, Identifier name, LazyValue nameSupplier, ReadContext annotations, ProtoDefaults source) {
        return new EnumEntryClassDescriptor(storageManager, enumClass, name, nameSupplier, annotations, source);
    }

    @Override
    public final ReadContext getAnnotations() {
        return this.annotations;
    }

    @Override
    public final NavigationContext substituteClassifier(TypeSubstitutorImpl substitutor) {
        return this;
    }

    @Override
    public final DeclarationDescriptor substitute(TypeSubstitutorImpl substitutor) {
        return this;
    }

    @Override
    public final String toString() {
        return "enum entry " + this.name;
    }
}
