package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The map screen's insets listener on the drawer (kind 20): the map controls keep clear of the
 * system bars and the display cutout. Their padding is the padding the layout gave them (saved by
 * the insets handler, a LocationTracker) plus the insets; the map padding is then applied again.
 */
public final class ControlsInsetsListener implements OnApplyWindowInsetsListener {
    public final LocationTracker handler;
    public final byte kind;

    public ControlsInsetsListener(LocationTracker handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        LocationTracker handler = this.handler;
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        LocationTracker controls = (LocationTracker) ((MultiRoleHolder) handler.host).secondary;
        ConstraintLayout root = (ConstraintLayout) controls.requestState;
        Padding padding = (Padding) handler.requestState;
        root.setPadding((int) padding.start + bars.left, (int) padding.top + bars.top, (int) padding.end + bars.right, (int) padding.bottom + bars.bottom);
        ((FunctionReferenceAdapter) handler.activeCallback).invoke();
        return insets;
    }
}
