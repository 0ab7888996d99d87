package unnamed;

/** A constructor of a class, primary or secondary. */
public interface ClassConstructorNode extends ConstructorNode {
    boolean isPrimary();

    ClassNode containingClass();

    ClassNode constructedClass();
}
