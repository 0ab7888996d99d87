package unnamed;

/**
 * A value parameter of a callable: the callable that owns it, its visibility, its compile-time
 * initializer (none for a parameter) and its substitution.
 */
public interface ParameterSpec extends CallableNode, TableHolder, ValueDescriptor, CallableDescriptor {
    CallableNode getOwner();

    /** The declared type of the parameter. */
    Element2 getType();

    @Override
    ParameterSpec getOriginal();

    /** Whether the value can be reassigned (a var); parameters are never. */
    boolean isMutable();

    EventFilter getVisibility();

    /** The compile-time constant the value is initialized with, or null. */
    ValueHolder6 getValueHolder();

    TableHolder substitute(TypeSubstitutorImpl substitutor);
}
