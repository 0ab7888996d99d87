/*
 * Window inset callback that moves a whole window by the keyboard height while the keyboard shows
 * and sets it back to zero when the keyboard hides. The shared holder keeps the last seen
 * visibility, so window attributes are rewritten only when visibility changes, not on every inset
 * pass. The mode byte picks one of four branches that all move the window the same way; only mode
 * 1 also logs each open and close. Every branch returns the insets unchanged, so they still reach
 * the views.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class KeyboardInsetsListener implements MenuPresenterCallback {
    /**
     * The holder is not reset here; whatever value it already holds is taken as the last seen
     * keyboard state.
     */
    public KeyboardInsetsListener(BooleanHolder2 state, Window window, byte mode) {
        this.mode = mode;
        this.state = state;
        this.window = window;
    }

    // Shifts the window up by the keyboard (IME) height while the keyboard is visible.
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // bottom stays 0 unless the keyboard is visible, so the hide path writes y = 0.
        int bottom = 0;
        Window window = this.window;
        BooleanHolder2 booleanHolder = this.state;
        switch (this.mode) {
            case 0: {
                TypedWindowInsets impl = insets.impl;
                // Type mask 8 is the IME type in androidx WindowInsetsCompat.Type.
                boolean visible = impl.isVisible(8);
                int height = impl.getInsets(8).bottom;
                // For example, if the keyboard opens with a bottom inset of 900, y becomes -900.
                // Later passes that are still visible change nothing, and closing the keyboard
                // sets y back to 0.
                if (visible != booleanHolder.value) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (visible) {
                        bottom = -height;
                    }
                    attributes.y = bottom;
                    window.setAttributes(attributes);
                    booleanHolder.value = visible;
                }
                return insets;
            }
            case 1: {
                TypedWindowInsets impl = insets.impl;
                boolean visible = impl.isVisible(8);
                int height = impl.getInsets(8).bottom;
                // Both branches fire only on a change, which matches the visible != value test in
                // modes 0 and 2.
                if (visible && !booleanHolder.value) {
                    Logger.dev.info(StringHelper.withPrefix(height, "Keyboard is open, height: "));
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.y = -height;
                    window.setAttributes(attributes);
                    booleanHolder.value = true;
                } else if (!visible && booleanHolder.value) {
                    Logger.dev.info("Keyboard is closed");
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.y = 0;
                    window.setAttributes(attributes);
                    booleanHolder.value = false;
                }
                return insets;
            }
            case 2: {
                TypedWindowInsets impl = insets.impl;
                boolean visible = impl.isVisible(8);
                int height = impl.getInsets(8).bottom;
                if (visible != booleanHolder.value) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (visible) {
                        bottom = -height;
                    }
                    attributes.y = bottom;
                    window.setAttributes(attributes);
                    booleanHolder.value = visible;
                }
                return insets;
            }
            // This covers mode 3 and every other byte value, and it behaves like mode 1 without
            // the logging.
            default: {
                TypedWindowInsets impl = insets.impl;
                boolean visible = impl.isVisible(8);
                int height = impl.getInsets(8).bottom;
                if (visible && !booleanHolder.value) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.y = -height;
                    window.setAttributes(attributes);
                    booleanHolder.value = true;
                } else if (!visible && booleanHolder.value) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.y = 0;
                    window.setAttributes(attributes);
                    booleanHolder.value = false;
                }
                return insets;
            }
        }
    }

    public final byte mode;
    public final BooleanHolder2 state;
    public final Window window;
}
