/*
 * A closable resource that receives key-down and key-up events, each returning a boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends ClosableResource {
   boolean onKeyDown(KeyEvent event);

   boolean onKeyUp(KeyEvent event);
}
