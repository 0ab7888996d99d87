package unnamed;

/** Walks up the class hierarchy of class descriptors. */
public final class ClassHierarchy {
    private ClassHierarchy() {
    }

    /**
     * The superclass of a class: the first class among its supertypes' classifiers that is not an
     * interface; null when there is none (an interface, or Any).
     */
    public static AbstractClassifier superclassOf(AbstractClassifier classDescriptor) {
        for (Object supertype : classDescriptor.typeConstructor().getSupertypes()) {
            NavigationContext classifier = ((Element2) supertype).getConstructor().getVisibility();
            if (classifier instanceof AbstractClassifier && ((AbstractClassifier) classifier).getClassKind() != ClassKind2.INTERFACE) {
                return (AbstractClassifier) classifier;
            }
        }
        return null;
    }
}
