/*
 * Function descriptor that also carries the data it was read from. The constructor stores
 * descriptor, typeTable, nameResolver, sinceVersion and containerSource, and the overridden
 * getters return them. createSubstitutedCopy makes a new instance that shares these five values.
 * It takes owner, original, annotations, name, kind and handlers from its arguments.
 */
package unnamed;

public final class DeserializedCallable extends SimpleFunctionDescriptor implements CombinedListener {
    public final ClassMessage descriptor;
    public final ConnectionFailedAdapter typeTable;
    public final ScreenContext nameResolver;
    public final ListHolder sinceVersion;
    public final LabeledItem containerSource;

    /**
     * Everything except the five stored values goes to SimpleFunctionDescriptor. The original
     * function may be null, as the shorter constructor passes.
     */
    public DeserializedCallable(DeclarationDescriptor declarationDescriptor, SimpleFunctionDescriptor simpleFunctionDescriptor, ReadContext annotations, Identifier name, int kind, ClassMessage descriptor, ConnectionFailedAdapter typeTable, ScreenContext nameResolver, ListHolder sinceVersion, LabeledItem labeledItem, ProtoDefaults handlers) {
        // A null handlers falls back to ProtoDefaults.defaultInstance.
        super(declarationDescriptor, simpleFunctionDescriptor, annotations, name, kind, handlers == null ? ProtoDefaults.defaultInstance : handlers);
        this.descriptor = descriptor;
        this.typeTable = typeTable;
        this.nameResolver = nameResolver;
        this.sinceVersion = sinceVersion;
        this.containerSource = labeledItem;
    }

    /**
     * The type table is exposed through the getTransport override.
     */
    @Override
    public final ConnectionFailedAdapter getTransport() {
        return this.typeTable;
    }

    /**
     * containerSource is exposed through getCache.
     */
    @Override
    public final LabeledItem getCache() {
        return this.containerSource;
    }

    public final ClassMessage getProto() {
        return this.descriptor;
    }

    @Override
    public final ScreenContext getSettings() {
        return this.nameResolver;
    }

    /**
     * Returns the same descriptor object as getProto, seen through its AbstractRouter type.
     */
    @Override
    public final AbstractRouter getLogger() {
        return this.descriptor;
    }

    @Override
    public final BaseFunctionDescriptor createSubstitutedCopy(int kind, ReadContext newAnnotations, DeclarationDescriptor newOwner, FunctionSymbol newOriginal, Identifier newName, ProtoDefaults overloads) {
        // newOriginal must be a SimpleFunctionDescriptor, or the cast throws ClassCastException.
        SimpleFunctionDescriptor simpleFunctionDescriptor = (SimpleFunctionDescriptor) newOriginal;
        // A null newName keeps this descriptor's own name.
        Identifier name = newName == null ? this.getName() : newName;
        // The five stored values are passed by reference, so the copy and this instance share
        // them.
        DeserializedCallable functionDescriptor = new DeserializedCallable(newOwner, simpleFunctionDescriptor, newAnnotations, name, kind, this.descriptor, this.typeTable, this.nameResolver, this.sinceVersion, this.containerSource, overloads);
        // The constructor does not take hasStableParameterNames, so it is carried over by hand.
        functionDescriptor.hasStableParameterNames = this.hasStableParameterNames;
        return functionDescriptor;
    }

    /**
     * Passes null for both the original function and the handlers.
     */
    public DeserializedCallable(DeclarationDescriptor declarationDescriptor, ReadContext annotations, Identifier name, int kind, ClassMessage descriptor, ConnectionFailedAdapter typeTable, ScreenContext nameResolver, ListHolder sinceVersion, LabeledItem labeledItem) {
        this(declarationDescriptor, null, annotations, name, kind, descriptor, typeTable, nameResolver, sinceVersion, labeledItem, null);
    }
}
