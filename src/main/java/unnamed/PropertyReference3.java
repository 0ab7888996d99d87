package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A reference to a mutable member property of owner, named name with the getter's JVM signature.
 * Subclasses read and write the property directly in get and set.
 */
public abstract class PropertyReference3 extends MutablePropertyReference1Impl {
    public PropertyReference3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
