package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * A remembered value that hears when it enters and leaves the composition (compose's
 * RememberObserver): try_ runs once it is remembered, for_ once it is forgotten, new_ when it is
 * abandoned without ever being remembered.
 */
public interface vv6 extends RememberObserver {
    void try_();

    void for_();

    void new_();

    @Override
    default void onRemembered() {
        try_();
    }

    @Override
    default void onForgotten() {
        for_();
    }

    @Override
    default void onAbandoned() {
        new_();
    }
}
