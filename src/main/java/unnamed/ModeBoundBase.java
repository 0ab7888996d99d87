/*
 * Abstract base that only passes a mode byte to its parent.
 */
package unnamed;

public abstract class ModeBoundBase extends CoroutineBuilders {
   public ModeBoundBase(byte mode) {
      super(mode);
   }
}
