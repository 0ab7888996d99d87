package unnamed;

/**
 * Base of the metadata protobuf messages (ParamFactory and the extendable messages): every message
 * says whether its required fields are set. The int constructor is ParamFactory's; the value is
 * not kept.
 */
public abstract class AbstractRouter {
    public AbstractRouter() {
    }

    public AbstractRouter(int unused) {
        this();
    }

    public abstract boolean isInitialized();
}
