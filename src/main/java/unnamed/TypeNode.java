package unnamed;

/**
 * A type of the reflection descriptors, as ErrorConstant, ProcessorBase and ReflectedConstructor
 * name it; every type (Element2 and its subclasses) is one.
 */
public abstract class TypeNode {
    public abstract MethodDescriptor getTypeConstructor();

    /** The unwrapped form of the type (Element2.unwrap). */
    public abstract ReplacingType unwrap();
}
