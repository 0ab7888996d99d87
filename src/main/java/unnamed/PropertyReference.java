package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * A reference to a property without a receiver argument: a static or top-level one, or one bound
 * to receiver. Subclasses read it directly in get.
 */
public class PropertyReference extends PropertyReference0Impl implements PropertyRef {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
