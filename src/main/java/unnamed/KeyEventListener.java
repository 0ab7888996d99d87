/*
 * Single-method callback that receives an Android key event and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener {
    boolean onKeyEvent(KeyEvent event);
}
