/*
 * Kotlin property reference whose getter lists a classifier's direct supertypes that resolve to
 * classes. A single shared instance is built at class load.
 */
package unnamed;

import java.util.ArrayList;

public final class SuperclassesProperty extends PropertyReference2 {
    public static final SuperclassesProperty SUPERCLASSES;

    /**
     * Supertypes whose header is not a ClassifierInfo are skipped, so the list can be shorter than
     * the supertype list; no supertypes gives an empty list.
     */
    @Override
    public final Object get(Object receiver) {
        ClassifierInfo classifier = (ClassifierInfo) receiver;
        ArrayList list = new ArrayList<>();
        for (ListHolder2 supertype : (Iterable<ListHolder2>) classifier.getSupertypeList()) {
            HeaderInfo typeClassifier = supertype.getHeader();
            ClassifierInfo superclass;
            if (typeClassifier instanceof ClassifierInfo) {
                superclass = (ClassifierInfo) typeClassifier;
            } else {
                superclass = null;
            }
            if (superclass != null) {
                list.add(superclass);
            }
        }
        return list;
    }

    static {
        // The owner, name, JVM signature and flag describe the getter to Kotlin reflection; the
        // shared instance is the one callers use.
        SuperclassesProperty instance = new SuperclassesProperty(HtmlUtils.class, "superclasses",
                "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;", 1);
        SUPERCLASSES = instance;
    }

    public SuperclassesProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
