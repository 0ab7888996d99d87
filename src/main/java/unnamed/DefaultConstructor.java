package unnamed;

import java.util.Collections;

/**
 * The implicit primary constructor of an object or enum entry read from metadata (the metadata
 * records none): no parameters, private, its return type set by the class.
 */
public final class DefaultConstructor extends ClassConstructorDescriptorImpl {
    public DefaultConstructor(AbstractClassifier containingClass) {
        super(containingClass, null, ValuePolicies.uncheckedErrors, true, 1, ProtoDefaults.defaultInstance);
        initialize(Collections.emptyList(), VisibilityKinds.PRIVATE);
    }
}
