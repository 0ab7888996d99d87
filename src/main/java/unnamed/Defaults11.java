/*
 * Holds STATE_INIT, set to zero once when the class is initialized.
 */
package unnamed;

public abstract class Defaults11 {
   public static final int STATE_INIT;

   static {
      STATE_INIT = 0;
      System.currentTimeMillis();
   }

   
}
