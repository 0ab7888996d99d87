/*
 * Callback base whose onEvent does nothing by default; subclasses must implement onReset.
 */
package unnamed;

public abstract class Listener6 {
   public void onEvent() {
   }

   public abstract void onReset();
}
