/*
 * Maps an input object to a ListenableFuture.
 */
package unnamed;

public interface ValueMapper2 {
    ListenableFuture apply(Object input);
}
