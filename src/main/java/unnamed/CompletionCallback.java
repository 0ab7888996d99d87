/*
 * Single-method callback that is handed a CompletionHandler each time it is called.
 */
package unnamed;

public interface CompletionCallback {
    void accept(CompletionHandler completionHandler);
}
