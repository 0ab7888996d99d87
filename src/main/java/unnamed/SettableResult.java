package unnamed;

/**
 * A future completed from outside: set, setException or setFuture (all from the base).
 */
public final class SettableResult extends CancellableFuture {}
