/*
 * Pairs a declaration name with a ProtoDefaults value and a type computed lazily by a LazyValue
 * over the components' storage manager. getEncoder reads that type through the single property
 * reference and casts it to AnnotatedKotlinType. When an annotation owner is given, it is wrapped
 * as the ProtoDefaults value and its first argument is kept in argument.
 */
package unnamed;

import java.util.Map;

public class LazyKotlinType implements MarkerSubtype {
    public final LazyValue lazyType;
    public final QualifiedName declaration;
    /**
     * Single entry, read at index 0 by getEncoder and passed with lazyType to invokeSupplier.
     */
    public static final PropertyRef[] typeProperties = new PropertyRef[]{(PropertyRef)(new PropertyReference2(LazyKotlinType.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0))};
    public final ProtoDefaults visibility;
    public final Object argument;

    @Override
    public final ReplacingType getEncoder() {
        final PropertyRef property = typeProperties[0];
        final Object value = LayoutDrawUtils.invokeSupplier(lazyType, property);
        // Throws NullPointerException if the computed value is null, before the cast.
        value.getClass();
        return (AnnotatedKotlinType) value;
    }

    @Override
    public Map getOptions() {
        // Every instance returns the same shared empty map.
        return EmptyMaps.EMPTY;
    }

    @Override
    public final ProtoDefaults getCodec() {
        return this.visibility;
    }

    @Override
    public final QualifiedName getDecoder() {
        return this.declaration;
    }


    public LazyKotlinType(SocketConnection outerContext, AnnotationInstance annotationOwner, QualifiedName declaration) {
        // outerContext and declaration are null-checked by getClass(), which throws
        // NullPointerException on null.
        outerContext.getClass();
        final ClassDescriptorHolder components = (ClassDescriptorHolder) outerContext.components;
        declaration.getClass();
        this.declaration = declaration;
        // Without an annotation owner, the default visibility is used and argument (the first
        // argument of the annotation) is null.
        this.visibility = annotationOwner != null ? new ValueWrapper4(annotationOwner) : ProtoDefaults.defaultInstance;

        final LockBasedStorageManager storageManager = (LockBasedStorageManager) components.storage;
        // The computation receives outerContext and this; it runs only when the LazyValue is first
        // read.
        final Callback7 compute = new Callback7(outerContext, this, (byte) 8);

        this.lazyType = new LazyValue(storageManager, compute);
        argument = annotationOwner != null ? CollectionUtils.firstOrNull(annotationOwner.getArguments()) : null;
    }
}
