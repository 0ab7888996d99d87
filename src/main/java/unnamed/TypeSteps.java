package unnamed;

import kotlin.jvm.functions.Function1;

/** Steps from one reflected type to the next one to look at. */
public final class TypeSteps {
    private TypeSteps() {
    }

    /** From a flexible type to its lower bound; a plain type has no next step (null). */
    public static final Function1 NEXT = type -> type instanceof AnnotatedType
            ? ((AnnotatedType) type).volatileVariant() : null;
}
