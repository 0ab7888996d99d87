package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets of one type (a WindowInsetsCompat.Type mask) as the window last reported them
 * to the hosting view, kept in snapshot state so that layouts reading them follow each change.
 * The sides in pixels: bindWithPayload left, bindWithPayloadAt right, getLayout top, getViewType
 * bottom (the layout direction does not change which side is which here).
 */
public final class AndroidWindowInsets implements Dispatcher4 {
    public final int type;
    public final String name;
    private final MutableState insetsState = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public AndroidWindowInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    public final boolean isVisible() {
        return (Boolean) this.visibleState.getValue();
    }

    /**
     * Takes this type's insets and visibility from compat; a typeMask of 0 updates every type,
     * any other mask only the types in it.
     */
    public final void update(WindowInsetsCompat compat, int typeMask) {
        if (typeMask == 0 || (typeMask & this.type) != 0) {
            this.insetsState.setValue(compat.getInsets(this.type));
            this.visibleState.setValue(compat.isVisible(this.type));
        }
    }

    @Override
    public final int bindWithPayload(Density density, LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    @Override
    public final int bindWithPayloadAt(Density density, LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    @Override
    public final int getLayout(Density density) {
        return getInsets().top;
    }

    @Override
    public final int getViewType(Density density) {
        return getInsets().bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AndroidWindowInsets && this.type == ((AndroidWindowInsets) other).type;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        Insets insets = getInsets();
        return this.name + '(' + insets.left + ", " + insets.top + ", " + insets.right + ", " + insets.bottom + ')';
    }
}
