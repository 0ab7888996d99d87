package unnamed;

/**
 * Base of the metadata protobuf messages (ParamFactory and the extendable messages): every message
 * says whether its required fields are set, writes itself and hands out builders. The int
 * constructor is ParamFactory's; the value is not kept.
 */
public abstract class AbstractRouter {
    public AbstractRouter() {
    }

    public AbstractRouter(int unused) {
        this();
    }

    public abstract boolean isInitialized();

    /** Bytes the message takes in the wire format. */
    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStream output);

    /** A new empty builder of the message's type. */
    public abstract AbstractBuilder newBuilderForType();

    /** A builder that starts from this message's fields. */
    public abstract AbstractBuilder toBuilder();
}
