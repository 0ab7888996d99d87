package unnamed;

/** A property whose accessors are found by their own method signatures; a val has no setter. */
public final class MappedJvmSignature extends PropertyJvmSignature {
    public final MethodSignature getterSignature;
    public final MethodSignature setterSignature;

    public MappedJvmSignature(MethodSignature getterSignature, MethodSignature setterSignature) {
        getterSignature.getClass();
        this.getterSignature = getterSignature;
        this.setterSignature = setterSignature;
    }

    @Override
    public final String asString() {
        return this.getterSignature.toString();
    }
}
