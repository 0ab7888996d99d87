package unnamed;

/**
 * The function a Factory (function adapter) stands for, as create() returns it: implementers return their own
 * function reference type (a bound reference key such as TypedKey), so two adapters are equal when they delegate
 * to equal functions. Marker type; the references carry the receiver, owner and name.
 */
public interface CancellationToken {
}
