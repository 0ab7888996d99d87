/*
 * Answers lookups for one synthetic class, built lazily and held in cloneableValue.
 * getClassDescriptor returns it only for cloneableClassKey, getClassNames returns it only for the
 * package cloneableFqName, and isCloneableFor checks a name and package pair against the same
 * constants. The static block derives moduleDescriptor and cloneableClassKey from the short name
 * and safe qualified name of Annotations.builtIns.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CloneableClassProvider implements ClassDescriptorFactory {
    /**
     * Property reference passed to LayoutDrawUtils.invokeSupplier together with cloneableValue
     * whenever the descriptor is read.
     */
    public static final ClassifierType[] properties = {
            new PropertyReference2(CloneableClassProvider.class, "cloneable", "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;", 0)
    };
    public static final PurchaseVerificationLogger memberOrder = new PurchaseVerificationLogger((byte) 5);
    public static final QualifiedName cloneableFqName = NumberType.cloneableName;
    public static final Identifier moduleDescriptor;
    public static final ClassRef cloneableClassKey;
    public final LazyValue cloneableValue;
    public final Function1 classFactory;
    public final ValueFactory storage;

    static {
        ClassDescriptor classDescriptor = Annotations.builtIns;
        moduleDescriptor = classDescriptor.shortName();
        QualifiedName fqName = classDescriptor.toSafe();
        // The key is the parent package of the safe name plus the short name of that name's last
        // segment.
        cloneableClassKey = new ClassRef(fqName.parent(), fqName.name.shortName());
    }

    public CloneableClassProvider(LockBasedStorageManager lockBasedStorageManager, ValueFactory valueFactory) {
        DefaultKeys2 defaultKeys = DefaultKeys2.DEFAULT;
        this.storage = valueFactory;
        this.classFactory = defaultKeys;
        // Only the computation is stored here; the descriptor is built on first read through the
        // lock-based storage manager.
        this.cloneableValue = new LazyValue(lockBasedStorageManager, new DeferredComputation2(this, lockBasedStorageManager, (byte) 1));
    }

    @Override
    public final AbstractClassifier getClassDescriptor(ClassRef classId) {
        // getClass() is used as a null check, so a null classId throws NullPointerException.
        classId.getClass();
        if (classId.equals(CloneableClassProvider.cloneableClassKey)) {
            return (SyntheticClassDescriptor) LayoutDrawUtils.invokeSupplier(this.cloneableValue, properties[0]);
        }
        // Every other class id is not provided here.
        return null;
    }

    @Override
    public final Collection getClassNames(QualifiedName packageFqName) {
        packageFqName.getClass();
        if (packageFqName.equals(CloneableClassProvider.cloneableFqName)) {
            return ColorFactory.singleton((SyntheticClassDescriptor) LayoutDrawUtils.invokeSupplier(this.cloneableValue, properties[0]));
        }
        // Other packages get an empty set rather than null.
        return EmptySets.INSTANCE;
    }

    @Override
    public final boolean isCloneableFor(QualifiedName packageFqName, Identifier name) {
        packageFqName.getClass();
        name.getClass();
        // Both parts must match; the right name in another package gives false.
        return name.equals(CloneableClassProvider.moduleDescriptor) && packageFqName.equals(CloneableClassProvider.cloneableFqName);
    }
}
