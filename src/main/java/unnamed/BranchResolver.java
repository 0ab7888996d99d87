/*
 * Looks up a projection for a type variable by position. getDefaultHandler reads the element's
 * constructor visibility, and when that is a TypeVariableDescriptor its index selects a slot in
 * keys and values, which are read as parallel arrays. The slot counts only if the stored key has
 * an equal viewport; otherwise, or for any other kind of location, the result is null.
 */
package unnamed;

public final class BranchResolver extends ProcessorBase {


    public final TypeVariableDescriptor[] keys;
    public final TypeProjection[] values;
    public final boolean exhaustive;

    public BranchResolver(TypeVariableDescriptor[] keys, TypeProjection[] values, boolean exhaustive) {
        super();
        if (keys == null) {
            throw new NullPointerException();
        } else if (values == null) {
            throw new NullPointerException();
        } else {
            this.keys = keys;
            this.values = values;
            this.exhaustive = exhaustive;
        }
    }

    @Override
    public final TypeProjection getDefaultHandler(Element2 element) {
        NavigationContext location = element.getConstructor().getVisibility();
        TypeVariableDescriptor descriptor;
        if (location instanceof TypeVariableDescriptor) {
            descriptor = (TypeVariableDescriptor)location;
        } else {
            descriptor = null;
        }

        TypeVariableDescriptor candidate = descriptor;
        if (descriptor == null) {
            return null;
        } else {
            int index = candidate.getIndex();
            TypeVariableDescriptor[] keys = this.keys;
            // Index 3 with three keys gives null; index 1 whose key viewport matches returns
            // values[1], so values needs at least as many entries as keys.
            return index < keys.length && ComposeParcelUtils.nullSafeEquals(keys[index].getViewport(), candidate.getViewport()) ? values[index] : null;
        }
    }

    @Override
    public final boolean isEmptyState() {
        return values.length == 0;
    }

    @Override
    public final boolean isApproximating() {
        return exhaustive;
    }
}
