package unnamed;

/**
 * Marks a handle that can be released: a registration, a completion handler, a live realm view.
 */
public interface Disposable2 {
}
