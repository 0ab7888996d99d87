package unnamed;

import java.util.List;

/** Makes the substitution that applies a type constructor to its arguments. */
public final class SubstitutionFactory {
    public static final SubstitutionFactory DEFAULT = new SubstitutionFactory();

    private SubstitutionFactory() {
    }

    /** Each type parameter of the constructor is replaced by the argument at its index. */
    public final ProcessorBase create(MethodDescriptor constructor, List arguments) {
        List parameters = constructor.getParameters();
        return new BranchResolver(
                (TypeVariableDescriptor[]) parameters.toArray(new TypeVariableDescriptor[0]),
                (TypeProjection[]) arguments.toArray(new TypeProjection[0]), false);
    }
}
