/*
 * Constructor descriptor that carries protobuf-derived data alongside the base descriptor state:
 * the proto, a name resolver, a type table, a container source and a version requirement table.
 * copyWith builds a fresh instance that shares all of these but swaps the owner, modifier,
 * visibility, original, kind and name. isExternal is read from the proto's flags rather than from
 * a stored field. The remaining overrides expose the stored fields under interface method names.
 */
package unnamed;

public final class DeserializedClassConstructor extends ConstructorDescriptorBase implements CombinedListener {
    public final ProtoProperty proto;
    public final ScreenContext nameResolver;
    public final ConnectionFailedAdapter typeTable;
    public final ListHolder containerSource;
    public final LabeledItem versionRequirementTable;

    public DeserializedClassConstructor(DeclarationDescriptor containingDeclaration, DeclarationDescriptor original, ReadContext annotations, ClassModifier modifier, EventFilter source, boolean isPrimary, Identifier name, int kind, boolean isNoInline, boolean isInline, boolean isExternal, boolean isHidden, boolean isFunction, ProtoProperty proto, ScreenContext nameResolver, ConnectionFailedAdapter typeTable, ListHolder containerSource, LabeledItem versionRequirementTable) {
        super(containingDeclaration, original, annotations, modifier, source, isPrimary, name, kind, ProtoDefaults.defaultInstance, isNoInline, isInline, isFunction, isExternal, isHidden);
        // These getClass calls act as null checks and throw NullPointerException on a null
        // argument. They run after super, so the base constructor has already received the values.
        containingDeclaration.getClass();
        annotations.getClass();
        modifier.getClass();
        source.getClass();
        name.getClass();
        // Kind 0 is rejected: throw null raises NullPointerException.
        if (kind == 0) {
            throw null;
        }
        nameResolver.getClass();
        containerSource.getClass();
        // proto, typeTable and versionRequirementTable are stored without a null check, unlike
        // nameResolver and containerSource.
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.containerSource = containerSource;
        this.versionRequirementTable = versionRequirementTable;
    }

    @Override
    public final ScreenContext getSettings() {
        return this.nameResolver;
    }

    @Override
    public final LabeledItem getCache() {
        return this.versionRequirementTable;
    }

    @Override
    public final ConstructorDescriptorBase copyWith(DeclarationDescriptor newOwner, ClassModifier modifier, EventFilter visibility, DeclarationDescriptor original, int kind, Identifier name) {
        newOwner.getClass();
        modifier.getClass();
        visibility.getClass();
        if (kind == 0) {
            throw null;
        }
        name.getClass();
        ReadContext annotations = this.getAnnotations();
        // isExternal is taken from this.isExternal(), so the copy's flag reflects the proto's
        // EXTERNAL flag. Annotations come from the base descriptor.
        DeserializedClassConstructor copy = new DeserializedClassConstructor(newOwner, original, annotations, modifier, visibility, this.isPrimary, name, kind, this.isNoInline, this.isInline, this.isExternal(), this.isHidden, this.isFunction, this.proto, this.nameResolver, this.typeTable, this.containerSource, this.versionRequirementTable);
        return copy;
    }

    public final ProtoProperty getProto() {
        return this.proto;
    }

    @Override
    public final AbstractRouter getLogger() {
        // Returns the proto itself, which the declared return type requires to be an
        // AbstractRouter.
        return this.proto;
    }

    @Override
    public final ConnectionFailedAdapter getTransport() {
        return this.typeTable;
    }

    @Override
    public final boolean isExternal() {
        // Reads the EXTERNAL bit of proto.flags on every call, overriding whatever the base class
        // holds.
        return ProtoFlags.EXTERNAL.get(this.proto.flags);
    }
}
