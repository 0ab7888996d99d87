package unnamed;

/**
 * A reflected property, as the delegated-property arrays hold them: a ReflectiveFunction (name,
 * parameters, return type, modifiers, call) whose implementers also read the value.
 */
public interface ClassifierType extends ReflectiveFunction {
}
