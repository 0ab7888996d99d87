package unnamed;

/**
 * The one store that SharedStoreProvider builds and hands out. It declares no members of its own.
 */
public final class SharedStore {
}
