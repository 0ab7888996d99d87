package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The members of a reflected class, by kind. */
public final class ClassMembers {
    private ClassMembers() {
    }

    /**
     * The static functions of the class: the functions of its static scope, those it declares
     * first and then those it inherits.
     */
    public static Collection staticFunctions(TypeResolver kClass) {
        SelectorIndex staticScope = kClass.getClassData().getEmptyScope();
        ArrayList functions = new ArrayList();
        for (DeclarationKind kind : DeclarationKind.values()) {
            for (Object member : kClass.filterMembers(staticScope, kind)) {
                if (member instanceof Property2) {
                    functions.add(member);
                }
            }
        }
        return functions;
    }
}
