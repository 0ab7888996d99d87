/*
 * Wraps an AnnotationInstance as a lazy type with no annotations of its own, and exposes its
 * option map through a LazyValue bound to the context's storage manager, read with the single
 * delegated property reference.
 */
package unnamed;

import java.util.Map;

/**
 * Annotation whose value arguments are computed lazily through the storage manager.
 */
public final class AnnotationDescriptorImpl2 extends LazyKotlinType {

    public final LazyValue allValueArgumentsLazy;

    public AnnotationDescriptorImpl2(AnnotationInstance mapJavaTypes,
                                     SocketConnection context) {
        super(context, mapJavaTypes, Annotations.EMPTY);
        // The context's components must be a ClassDescriptorHolder whose storage is a
        // LockBasedStorageManager; otherwise these casts throw ClassCastException.
        LockBasedStorageManager storageManager = (LockBasedStorageManager) ((ClassDescriptorHolder) context.components).storage;
        allValueArgumentsLazy = new LazyValue(storageManager, LazyValueSupplier.DEPRECATED_MAP);
    }

    @Override
    public final Map getOptions() {
        return (Map)LayoutDrawUtils.invokeSupplier(allValueArgumentsLazy,
                delegatedProperties[0]);
    }

    public static final ClassifierType delegatedProperties[] =
            {new PropertyReference2(AnnotationDescriptorImpl2.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;",0)};
}
