package unnamed;

/**
 * Declares nothing beyond CompletionListenableFuture; implementing it only tags a type.
 */
public interface Marker2 extends CompletionListenableFuture {
}
