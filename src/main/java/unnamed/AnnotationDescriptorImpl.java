/*
 * Exposes an annotation's value arguments as a Map held in a LazyValue. The constructor builds
 * that LazyValue on the LockBasedStorageManager taken from the context's components, with a
 * CaseDispatcher2 bound to this object as its computation. getOptions reads the value through
 * LayoutDrawUtils.invokeSupplier, passing the delegated-property descriptor.
 */
package unnamed;

import java.util.Map;

public final class AnnotationDescriptorImpl extends LazyKotlinType {
    public final LazyValue allValueArguments;
    /**
     * One-entry descriptor table for the allValueArguments property; getOptions passes entry 0
     * with the lazy value on every read.
     */
    public static final ClassifierType[] delegatedProperties = new ClassifierType[]{new PropertyReference2(
            AnnotationDescriptorImpl.class, "allValueArguments",
            "getAllValueArguments()Ljava/util/Map;", 0)};

    @Override
    public final Map getOptions() {
        ClassifierType property = delegatedProperties[0];

        return (Map) LayoutDrawUtils.invokeSupplier(this.allValueArguments, property);
    }

    public AnnotationDescriptorImpl(AnnotationInstance annotation, SocketConnection c) {
        // A null c fails in the super call.
        super(c, annotation, Annotations.NONE);

        // c.components must be ClassDescriptorHolder whose storage is a LockBasedStorageManager,
        // or a ClassCastException follows.
        LockBasedStorageManager storage =
                (LockBasedStorageManager) ((ClassDescriptorHolder) c.components).storage;
        // The dispatcher receives this object and selector 24 and is handed to the LazyValue below
        // as its computation.
        CaseDispatcher2 compute = new CaseDispatcher2(this, (byte) 24);

        this.allValueArguments = new LazyValue(storage, compute);
    }
}
