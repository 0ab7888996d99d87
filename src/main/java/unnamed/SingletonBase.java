package unnamed;

/**
 * The base of a shared singleton (DefaultSingleton); it declares no members of its own.
 */
public abstract class SingletonBase {
}
