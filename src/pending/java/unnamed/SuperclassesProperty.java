package unnamed;

import java.util.ArrayList;

public final class SuperclassesProperty extends PropertyReference2 {
    public static final SuperclassesProperty SUPERCLASSES;

    @Override
    public final Object get(Object receiver) {
        ClassifierInfo classifier = (ClassifierInfo) receiver;
        ArrayList list = new ArrayList<>();
        for (TypeInfo supertype : (Iterable<TypeInfo>) classifier.getSupertypes()) {
            TypeClassifier typeClassifier = supertype.getClassifier();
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
        SuperclassesProperty instance = new SuperclassesProperty(HtmlUtils.class, "superclasses",
                "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;", 1);
        SUPERCLASSES = instance;
    }

    public SuperclassesProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
