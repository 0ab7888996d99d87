package unnamed;

public final class DeserializedCallable extends kk7 implements fu1 {
    public final tf6 descriptor;
    public final ii5 typeTable;
    public final yt6 nameResolver;
    public final i09 sinceVersion;
    public final pu1 containerSource;

    public DeserializedCallable(dl1 declarationDescriptor, kk7 simpleFunctionDescriptor, lk annotations, fi5 name, int kind, tf6 descriptor, ii5 typeTable, yt6 nameResolver, i09 sinceVersion, pu1 labeledItem, to7 handlers) {
        // A null handlers falls back to to7.catch_.
        super(declarationDescriptor, simpleFunctionDescriptor, annotations, name, kind, handlers == null ? to7.catch_ : handlers);
        this.descriptor = descriptor;
        this.typeTable = typeTable;
        this.nameResolver = nameResolver;
        this.sinceVersion = sinceVersion;
        this.containerSource = labeledItem;
    }

    @Override
    public final ii5 implements_() {
        return this.typeTable;
    }

    @Override
    public final pu1 instanceof_() {
        return this.containerSource;
    }

    public final tf6 getProto() {
        return this.descriptor;
    }

    @Override
    public final yt6 strictfp_() {
        return this.nameResolver;
    }

    /**
     * Returns the same descriptor as getProto.
     */
    @Override
    public final w1 return_() {
        return this.descriptor;
    }

    @Override
    public final kz2 c0(int kind, lk newAnnotations, dl1 newOwner, iz2 newOriginal, fi5 newName, to7 overloads) {
        // newOriginal must be a kk7, or the cast throws ClassCastException.
        kk7 simpleFunctionDescriptor = (kk7) newOriginal;
        // Keeps the current name when no new one is given.
        fi5 name = newName == null ? this.getName() : newName;
        // The copy shares this descriptor, type table, name resolver, version and container
        // source.
        DeserializedCallable functionDescriptor = new DeserializedCallable(newOwner, simpleFunctionDescriptor, newAnnotations, name, kind, this.descriptor, this.typeTable, this.nameResolver, this.sinceVersion, this.containerSource, overloads);
        // The constructor does not set field e, so it is carried over by hand.
        functionDescriptor.e = this.e;
        return functionDescriptor;
    }

    /**
     * Builds an instance with no original function and the default handlers.
     */
    public DeserializedCallable(dl1 declarationDescriptor, lk annotations, fi5 name, int kind, tf6 descriptor, ii5 typeTable, yt6 nameResolver, i09 sinceVersion, pu1 labeledItem) {
        this(declarationDescriptor, null, annotations, name, kind, descriptor, typeTable, nameResolver, sinceVersion, labeledItem, null);
    }
}
