package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The steps of HeatmapUtils.getAllParameters over the enclosing declarations of a classifier. */
public final class SequenceLambdas {
    private SequenceLambdas() {
    }

    /** Keeps the enclosing callables that are not constructors. */
    public static final Function1 filterPredicate = declaration -> !(declaration instanceof ConstructorDeclaration);

    /** The type parameters of an enclosing callable, as a sequence. */
    public static final Function1 flatMapper = declaration -> {
        List parameters = declaration instanceof ChainableCollection
                ? ((ChainableCollection) declaration).getTypeParameters()
                : Collections.emptyList();
        return new TypedIterable(parameters, (byte) 1);
    };
}
