package unnamed;

/**
 * The descriptor of a JSON array: a list of JSON elements.
 */
public final class ListDescriptor extends IndexedListBase {
    public static final ListDescriptor INSTANCE = new ListDescriptor();

    public ListDescriptor() {
        super(JsonElementSerializer.descriptor);
    }

    @Override
    public String getSerialName() {
        return "kotlinx.serialization.json.JsonArray";
    }
}
