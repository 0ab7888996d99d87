package unnamed;

/**
 * The holder of the default context flags that DefaultContextProvider shares (like IoFlags behind
 * IoSingletonProvider).
 */
public final class DefaultContext {
}
