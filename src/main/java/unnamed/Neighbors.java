package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The neighbours of a node in a depth-first walk (JavaClassUtils.depthFirstSearch). SUPERCLASSES:
 * the classes a class descriptor's supertypes name, in supertype order.
 */
public final class Neighbors {
    public static final Neighbors SUPERCLASSES = new Neighbors();

    private Neighbors() {
    }

    public List of(Object node) {
        ArrayList result = new ArrayList();
        for (Object supertype : ((AbstractClassifier) node).typeConstructor().getSupertypes()) {
            NavigationContext classifier = ((Element2) supertype).getConstructor().getVisibility();
            Object original = classifier == null ? null : ((DeclarationDescriptor) classifier).getOriginal();
            if (original instanceof AbstractClassifier) {
                result.add(original);
            }
        }
        return result;
    }
}
