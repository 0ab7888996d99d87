package unnamed;

public abstract class ReplacingType extends NodeHolder {
    @Override
    public final ReplacingType unwrap() {
        return this;
    }

    public abstract ReplacingType makeNullableAsSpecified(boolean z);

    /** The declaration of its type constructor (a class or type parameter), or null. */
    public NavigationContext getContext() {
        return getConstructor().getVisibility();
    }

    /**
     * By default annotations and refinement leave this type unchanged.
     */
    public ReplacingType withAnnotations(Annotations2 annotations) {
        return this;
    }

    public ReplacingType refine(ObjectCaster projectedType) {
        return this;
    }
}
