/*
 * Lazily computes type information for a callable descriptor, with mode choosing what invoke
 * returns. Mode 0 passes the descriptor's name and type parameters to typeResolver.findOverride
 * and substitutes the descriptor's own type through the result, yielding the substituted type.
 * Every other mode wraps each type parameter from getDescriptor2 in a KTypeParameterImpl and asks
 * findOverride for the wrapped list. It then rewrites each wrapper's upper bounds through that
 * result and yields the list. In both modes a null substituted type is reported through
 * ErrorUtils.reportMissingType with the descriptor's name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class TypeParametersLazy implements Function0 {
    public final byte mode;
    public final CallableStorage typeResolver;
    public final CallableDescriptorBase classDescriptor;

    /**
     * mode is fixed at construction: 0 selects the single-type result, and any other value selects
     * the parameter-list result.
     */
    public TypeParametersLazy(final CallableDescriptorBase classifierDescriptor, final CallableStorage typeResolver, byte mode) {
        this.mode = mode;
        this.classDescriptor = classifierDescriptor;
        this.typeResolver = typeResolver;
    }

    @Override
    public Object invoke() {
        final var mode = this.mode;
        final var typeResolver = this.typeResolver;
        final var classifierDescriptor = this.classDescriptor;
        return switch (mode) {
            case 0 -> {
                final TypeInfo originalType = classifierDescriptor.getTypeInfo();
                final var computeName = classifierDescriptor.getTypeParameters();
                final ListHolder2 simpleType = TypeSubstitutor.substituteInvariant(typeResolver.findOverride(classifierDescriptor.getName(), computeName), originalType).type;
                if (simpleType != null) {
                    yield simpleType;
                }
                ErrorUtils.reportMissingType(classifierDescriptor.getName());
                // throw null raises a NullPointerException if reportMissingType returns, so invoke
                // never yields null here.
                throw null;
            }
            default -> {
                final Iterable source = classifierDescriptor.getDescriptor2().getTypeParameters();
                // Pre-sizes the list from the source, passing 10 as the fallback.
                final ArrayList destination = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(source, 10));
                final var destination1 = ((Iterable<TypeVariableDescriptor>) source).iterator();
                while (destination1.hasNext()) {
                    final var item = destination1.next();
                    destination.add(new KTypeParameterImpl(ReflectionSupport.unwrapIfOverride(classifierDescriptor), Objects.requireNonNull(item)));
                }
                final var destination2 = (ArrayList<KTypeParameterImpl>) destination;
                // Obtained only after the whole wrapper list exists; the same result is then used
                // for every parameter's bounds.
                final var substitutor = typeResolver.findOverride(classifierDescriptor.getName(), destination2);
                for (final var item : destination2) {
                    final Iterable upperBounds = item.getUpperBounds();
                    final ArrayList destination3 =
                            new ArrayList<>(CollectionSizer.collectionSizeOrDefault(upperBounds, 10));
                    final var iterator2 =
                            ((Iterable<ListHolder2>) upperBounds).iterator();
                    while (iterator2.hasNext()) {
                        final var upperBound =
                                iterator2.next();
                        final ListHolder2 simpleType = TypeSubstitutor.substituteInvariant(substitutor, upperBound)
                                .type;
                        if (simpleType == null) {
                            ErrorUtils.reportMissingType(classifierDescriptor.getName());
                            // Aborts mid-list: parameters processed earlier keep their new bounds,
                            // and this one keeps its old bounds.
                            throw null;
                        }
                        destination3.add(simpleType);
                    }
                    // Bounds are replaced in the order they were read from the wrapper.
                    item.setUpperBounds(destination3);
                }
                yield destination2;
            }
        };
    }
}
