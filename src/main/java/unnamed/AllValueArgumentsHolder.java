/*
 * Holds an annotation's value arguments as a lazily computed Map: the constructor builds a
 * LazyValue on the resolver's storage manager, and getOptions reads it through the one entry in
 * PROPERTIES.
 */
package unnamed;

import java.util.Map;

public final class AllValueArgumentsHolder extends LazyKotlinType {
    public final LazyValue valueArgumentsLazy;

    public static final ClassifierType[] PROPERTIES = { new PropertyReference2(AllValueArgumentsHolder.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0) };

    public AllValueArgumentsHolder(AnnotationInstance ktAnnotation, SocketConnection resolver) {
        super(resolver, ktAnnotation, Annotations.DEFAULT);
        ClassDescriptorHolder contextHolder = resolver.contextHolder;
        // The cast requires the context holder's storage to be a LockBasedStorageManager; any
        // other type throws ClassCastException during construction.
        LockBasedStorageManager c = ((LockBasedStorageManager)contextHolder.storage);
        CaseDispatcher2 computation = new CaseDispatcher2(this, (byte) 23);
        valueArgumentsLazy = new LazyValue(c, computation);
    }

    @Override
    public Map getOptions() {
        ClassifierType property = PROPERTIES[0];
        return (Map) LayoutDrawUtils.invokeSupplier(valueArgumentsLazy, property);
    }
}
