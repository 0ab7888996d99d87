package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The JVM built-ins customizer: a built-in class that is a JDK class on the JVM (String, List...)
 * gets the supertypes it has there and the members of that JDK class, as the owner module of the
 * settings describes it. Arrays are Cloneable and Serializable; a class whose JDK class is
 * Serializable gets a Serializable supertype. A module with no descriptor of the JDK class adds
 * no members.
 */
public final class BuiltInsCustomizer implements ElementFinder, AccessChecker {
    public static final QualifiedName PLATFORM_DEPENDENT = new QualifiedName("kotlin.internal.PlatformDependent");

    public final DataRepository module;
    public final Function0 settingsComputation;
    /** The java.io package the stand-in Serializable interface sits in. */
    public final DispatcherAdapter loader;
    public final LazyValue cloneableType;
    public final LazyValue serializableType;

    public BuiltInsCustomizer(DataRepository module, LockBasedStorageManager storageManager, Function0 settingsComputation) {
        this.module = module;
        this.settingsComputation = settingsComputation;
        this.loader = new DispatcherAdapter(module, new QualifiedName("java.io"));
        this.cloneableType = new LazyValue(storageManager, new DeferredComputation2(this, storageManager, (byte) 3));
        this.serializableType = new LazyValue(storageManager, () -> {
            SyntheticClassDescriptor serializable = new SyntheticClassDescriptor(this.loader, Identifier.identifier("Serializable"),
                    ClassModifier.ABSTRACT, ClassKind2.INTERFACE, Collections.singletonList(module.getFlow().getAnyType()), storageManager);
            serializable.initialize(EmptyLookupScope.INSTANCE, EmptySets.INSTANCE, null);
            return serializable.getDefaultType();
        });
    }

    public final DispatcherAdapter getLoader() {
        return this.loader;
    }

    /** The JDK class the built-in class is on the JVM, as the owner module knows it, or null. */
    public final AbstractClassifier javaAnalogue(AbstractClassifier classDescriptor) {
        BuiltInsSettings settings = (BuiltInsSettings) this.settingsComputation.invoke();
        if (!settings.isAdditionalBuiltInsFeatureSupported || !BuiltInsHolder.isBuiltIn(classDescriptor)) {
            return null;
        }
        ClassRef javaClassId = MetricRegistry.mapToJava(BuiltInsHolder.fqNameOf(classDescriptor).name);
        if (javaClassId == null) {
            return null;
        }
        AbstractClassifier found = ModuleClassLookup.findClassAcrossModuleDependencies(settings.ownerModuleDescriptor, javaClassId);
        return found == null || BuiltInsHolder.isBuiltIn(found) ? null : found;
    }

    @Override
    public final Collection findInherited(AbstractClassifier classDescriptor) {
        QualifiedName fqName = BuiltInsHolder.fqNameOf(classDescriptor);
        if (BuiltInsHolder.ARRAY.equals(fqName) || BuiltInsHolder.getPrimitiveArrayType(classDescriptor) != null) {
            return List.of(this.cloneableType.invoke(), this.serializableType.invoke());
        }
        ClassRef javaClassId = BuiltInsHolder.isBuiltIn(classDescriptor) ? MetricRegistry.mapToJava(fqName.name) : null;
        if (javaClassId != null) {
            try {
                Class javaClass = Class.forName(javaClassId.getFqName().toString());
                if (Serializable.class.isAssignableFrom(javaClass)) {
                    return Collections.singletonList(this.serializableType.invoke());
                }
            } catch (ClassNotFoundException e) {
                // Not a class of this JDK: it adds no supertype.
            }
        }
        return Collections.emptyList();
    }

    /** The constructors of the JDK class. */
    @Override
    public final Collection findDeclared(AbstractClassifier classDescriptor) {
        AbstractClassifier analogue = javaAnalogue(classDescriptor);
        return analogue == null ? Collections.emptyList() : analogue.constructors();
    }

    /** The names of the JDK class's functions. */
    @Override
    public final Collection findAllMembers(AbstractClassifier classDescriptor) {
        AbstractClassifier analogue = javaAnalogue(classDescriptor);
        return analogue == null ? Collections.emptySet() : analogue.getMemberScope().keys();
    }

    /** The JDK class's functions of that name. */
    @Override
    public final Collection findByIdentifier(Identifier name, AbstractClassifier classDescriptor) {
        AbstractClassifier analogue = javaAnalogue(classDescriptor);
        return analogue == null ? Collections.emptyList() : analogue.getMemberScope().collect(name, LookupLocation.FROM_BUILTINS);
    }

    /** A function marked PlatformDependent is there only when the JDK class has one of its name. */
    @Override
    public final boolean isFunctionAvailable(AbstractClassifier classDescriptor, DeserializedCallable function) {
        if (!function.getAnnotations().contains(PLATFORM_DEPENDENT)) {
            return true;
        }
        AbstractClassifier analogue = javaAnalogue(classDescriptor);
        return analogue == null || !analogue.getMemberScope().collect(function.getName(), LookupLocation.FROM_BUILTINS).isEmpty();
    }
}
