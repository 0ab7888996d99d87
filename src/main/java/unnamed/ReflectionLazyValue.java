package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy computations of the reflection descriptors, chosen by mode:
 * 0 refines a lazily resolved type with the given refiner, 2 builds the Java property owner of a
 * LazyValueNode, 7 builds a substitutor over the given substitutor's substitution, 8 substitutes
 * every descriptor of a SubstitutingMemberScope's delegate, 9 reads a parameter's value list and
 * 10 makes the result array of a combine over the given flows.
 */
public final class ReflectionLazyValue implements Function0 {
    public final byte mode;
    public final Object owner;
    public final Object target;

    public ReflectionLazyValue(Object owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = null;
    }

    public ReflectionLazyValue(ObjectCaster refiner, LazyType type) {
        this.mode = 0;
        this.owner = refiner;
        this.target = type;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ((ObjectCaster) this.owner).refineType(((LazyType) this.target).resolve());
            case 2:
                return new SourceWrapper5((LazyValueNode) this.owner);
            case 7:
                return new TypeSubstitutorImpl(((TypeSubstitutorImpl) this.owner).processor);
            case 8: {
                SubstitutingMemberScope scope = (SubstitutingMemberScope) this.owner;
                return scope.substituteAll(scope.delegate.filter(ClassConstants.ALL, MemberNameFilter.ALL_NAMES));
            }
            case 9:
                return ((LazyParameterList) this.owner).getValueList();
            default:
                return new Object[((Object[]) this.owner).length];
        }
    }
}
