package unnamed;

/**
 * A reference to a var property with one receiver, as the reflection code keeps it; MemberAccessor
 * makes the reflected form (MutablePropertyRef1) from its owner, name, signature and bound receiver.
 */
public abstract class MutableMemberPropertyReference extends FunctionReferenceBase {
    public MutableMemberPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
