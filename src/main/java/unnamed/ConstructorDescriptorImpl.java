/*
 * Describes a class constructor that is never external, inline, operator or suspend. Beside what
 * the superclass keeps, it holds an original descriptor, annotations, visibility, a source element
 * and a container source, and the getters expose these five under the interface's names. Both copy
 * entry points go through doCopy, which builds a fresh instance under a new container, reuses the
 * same five objects and carries over isPrimary and hasStableParameterNames.
 */
package unnamed;

public final class ConstructorDescriptorImpl extends ClassConstructorDescriptorImpl implements CombinedListener {
    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final AbstractRouter getLogger() {
        return this.originalDescriptor;
    }

    public final ScreenContext annotations;
    public final LabeledItem containerSource;
    public final PlaylistProto originalDescriptor;
    public final ListHolder sourceElement;
    public final ConnectionFailedAdapter visibility;

    public ConstructorDescriptorImpl(AbstractClassifier abstractClassifier, ResultHolder4 resultHolder4, ReadContext readContext, boolean z, int i,
    PlaylistProto originalDescriptor, ScreenContext screenContext, ConnectionFailedAdapter visibilityImpl, ListHolder sourceElement, LabeledItem containerSource, ProtoDefaults protoDefaults) {
        // A null protoDefaults is replaced by ProtoDefaults.defaultInstance before the superclass
        // sees it.
        super(abstractClassifier, resultHolder4, readContext, z, i, protoDefaults == null ? ProtoDefaults.defaultInstance : protoDefaults);
        // Each getClass call throws NullPointerException on a null argument, so these arguments
        // are required; resultHolder4 and containerSource are not checked and may be null.
        abstractClassifier.getClass();
        readContext.getClass();
        // throw null raises NullPointerException, so i must be nonzero; the short constructor
        // passes 1.
        if (i == 0) {
            throw null;
        }
        originalDescriptor.getClass();
        screenContext.getClass();
        visibilityImpl.getClass();
        sourceElement.getClass();

        this.originalDescriptor = originalDescriptor;
        this.annotations = screenContext;
        this.visibility = visibilityImpl;
        this.sourceElement = sourceElement;
        this.containerSource = containerSource;
    }

    @Override
    public final boolean isOperator() {
        return false;
    }

    @Override
    public final BaseFunctionDescriptor createSubstitutedCopy(int i, ReadContext readContext, DeclarationDescriptor declarationDescriptor, FunctionSymbol functionSymbol, Identifier identifier, ProtoDefaults protoDefaults) {
        // identifier is ignored here and in copy, so both methods give the same doCopy result for
        // the same other arguments.
        return doCopy(declarationDescriptor, functionSymbol, i, readContext, protoDefaults);
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final ClassConstructorDescriptorImpl copy(int i,
    ReadContext readContext, DeclarationDescriptor declarationDescriptor, FunctionSymbol functionSymbol, Identifier identifier,
    ProtoDefaults protoDefaults) {
        return doCopy(declarationDescriptor, functionSymbol, i, readContext, protoDefaults);
    }

    @Override
    public final ScreenContext getSettings() {
        return this.annotations;
    }

    @Override
    public final LabeledItem getCache() {
        return this.containerSource;
    }

    @Override
    public final ConnectionFailedAdapter getTransport() {
        return this.visibility;
    }

    public ConstructorDescriptorImpl(AbstractClassifier abstractClassifier, ReadContext readContext,
    boolean z, PlaylistProto playlistProto, ScreenContext screenContext, ConnectionFailedAdapter visibilityImpl, ListHolder listHolder, LabeledItem containerSource) {
        // Passes no resultHolder4, i = 1 and a null protoDefaults, which the main constructor
        // turns into the default instance.
        this(abstractClassifier, null, readContext, z, 1, playlistProto, screenContext, visibilityImpl, listHolder, containerSource,
                null);
    }

    public final ConstructorDescriptorImpl doCopy(DeclarationDescriptor declarationDescriptor, FunctionSymbol functionSymbol,
    int i, ReadContext readContext, ProtoDefaults protoDefaults) {
        declarationDescriptor.getClass();
        if (i == 0) {
            throw null;
        }
        readContext.getClass();
        // declarationDescriptor must be an AbstractClassifier and functionSymbol a ResultHolder4
        // or null, or the casts throw ClassCastException; the copy holds references to the same
        // stored objects as this instance.
        ConstructorDescriptorImpl constructorDescriptorImpl = new ConstructorDescriptorImpl((AbstractClassifier) declarationDescriptor, (ResultHolder4) functionSymbol, readContext,
                this.isPrimary, i, this.originalDescriptor, this.annotations, this.visibility, this.sourceElement, this.containerSource, protoDefaults);
        // The constructor takes no hasStableParameterNames, so it is carried over here.
        constructorDescriptorImpl.hasStableParameterNames = this.hasStableParameterNames;
        return constructorDescriptorImpl;
    }
}
