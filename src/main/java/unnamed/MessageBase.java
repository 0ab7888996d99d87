package unnamed;

/**
 * Base of the generated metadata messages (the extendable messages and MethodOptions): each
 * message parses and writes its own fields and says whether its required fields are set
 * (AbstractRouter.isInitialized). The lite messages built around dynamicMethod extend
 * GeneratedMessageBase instead.
 */
public abstract class MessageBase extends AbstractRouter {
    protected MessageBase() {
    }
}
