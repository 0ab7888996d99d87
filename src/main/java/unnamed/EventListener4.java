/*
 * Callbacks for a handler being added, changed or removed, each receiving the affected
 * CompletionHandler2.
 */
package unnamed;

public interface EventListener4 extends MarkerListener {
   void onChanged(CompletionHandler2 handler);

   void onRemoved(CompletionHandler2 handler);

   void onAdded(CompletionHandler2 handler);
}
