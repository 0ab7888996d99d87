package unnamed;

import java.util.List;

/**
 * Builds the deserialization contexts (ClientConfig2, nine-slot form) with their type
 * deserializer and member loader, and the child contexts of a declaration with its own type
 * parameters.
 */
public final class DeserializerContext {
    private DeserializerContext() {
    }

    /** A context over those slots, with its type deserializer (child of parent) and member loader. */
    public static ClientConfig2 create(ClientOptions options, ScreenContext nameTable, Object declaration, ConnectionFailedAdapter typeTable,
                                       ListHolder versionRequirements, Object binaryVersion, Object containerSource,
                                       ProtoTypeDeserializer parent, List typeParameters) {
        ClientConfig2 context = new ClientConfig2(options, nameTable, declaration, typeTable, versionRequirements, binaryVersion,
                containerSource, parent, typeParameters);
        context.typeDeserializer = new ProtoTypeDeserializer(context, parent, typeParameters);
        context.memberLoader = new MemberLoader(context);
        return context;
    }

    /** The context of a member of c's declaration: same tables, that declaration, its type parameters. */
    public static ClientConfig2 childContext(ClientConfig2 c, Object declaration, List typeParameters) {
        return create((ClientOptions) c.options, (ScreenContext) c.nameTable, declaration, (ConnectionFailedAdapter) c.typeTable,
                (ListHolder) c.versionRequirements, c.binaryVersion, c.containerSource,
                (ProtoTypeDeserializer) c.typeDeserializer, typeParameters);
    }
}
