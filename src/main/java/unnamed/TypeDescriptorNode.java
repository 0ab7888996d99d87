/*
 * A record node for one class descriptor, optionally linked to a parent node. The constructor
 * resolves the descriptor's fqName through the tracker and decodes kind and nullability from
 * declarationFlags. getPayload returns the resolved qualified name.
 */
package unnamed;

public final class TypeDescriptorNode extends AbstractRecord {

    public final ClassProto descriptor;
    public final TypeDescriptorNode parent;
    public final ClassRef resolved;
    public final FieldKind kind;
    public final boolean nullable;

    public TypeDescriptorNode(ClassProto descriptor, ScreenContext tracker, ConnectionFailedAdapter resolver, ProtoDefaults metadata, TypeDescriptorNode parent) {

        super(tracker, resolver, metadata);

        this.descriptor = descriptor;
        this.parent = parent;

        this.resolved = ClassRef.readOffset(tracker, this.descriptor.fqName);

        FieldKind parsedKind = (FieldKind) ProtoExtensions.KIND.get(this.descriptor.declarationFlags);
        // Flags that decode to no kind fall back to FieldKind.CLASS.
        this.kind = parsedKind == null ? FieldKind.CLASS : parsedKind;
        this.nullable = ProtoExtensions.NULLABLE.get(this.descriptor.declarationFlags);

    }

    @Override

    public final QualifiedName getPayload() {

        return this.resolved.getFqName();

    }

}
