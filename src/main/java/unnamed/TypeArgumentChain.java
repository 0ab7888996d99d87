package unnamed;

import java.util.List;

/**
 * The type arguments of a type split by classifier: those of classifier itself, then (outerType)
 * those of its outer class, for inner classes.
 */
public final class TypeArgumentChain {
    public final ClassifierWithTypeParameters classifier;
    public final List arguments;
    public final TypeArgumentChain outerType;

    public TypeArgumentChain(ClassifierWithTypeParameters classifier, List arguments, TypeArgumentChain outerType) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.outerType = outerType;
    }
}
