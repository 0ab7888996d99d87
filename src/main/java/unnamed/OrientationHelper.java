/*
 * Abstract base for measuring child views and shifting them along one axis; subclasses supply all
 * the measurement methods. The LayoutManager constructor stores the manager, a new Rect, and a
 * cachedSpace of Integer.MIN_VALUE, and create picks the helper variant from an orientation code.
 * A second constructor stores an int and two strings in the same fields. The methods that take a
 * Database are default callbacks that throw IllegalStateException on every call, so any subclass
 * that receives them must override them.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {

    public final Object layoutManager;
    public int cachedSpace;
    public final Object tempRect;

    public OrientationHelper(LayoutManager layoutManager) {
        this.cachedSpace = Integer.MIN_VALUE;
        this.tempRect = new Rect();
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedEndWithMargins(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedMeasurementWithMargin(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getLayoutEnd();

    public abstract int getMode();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceChange();

    public abstract void offsetChildren(int i);

    public static OrientationHelper create(LayoutManager layoutManager, int i) {
        // Orientations 0 and 1 both build a HorizontalHelper, told apart by the byte flag 0 or 1.
        // Any other value goes to Preconditions.fail, and null is returned if that call comes
        // back.
        if (i != 0) {
            if (i == 1) {
                return new HorizontalHelper(layoutManager, (byte) 1);
            }
            Preconditions.fail("invalid orientation");
            return null;
        }
        return new HorizontalHelper(layoutManager, (byte) 0);
    }

    public void bindViewHolder(Database database) {
        // getClass acts as a null check: a null database throws NullPointerException before the
        // IllegalStateException is reached.
        database.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public ViewHolder2 createViewHolder(Database database) {
        database.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void dispatchLayout(Database database) {
        database.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onAttached(Database database) {
        database.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onItemsChanged(Database database) {
        database.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onScrolled(Database database) {
        database.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onSizeChanged(Database database) {
        database.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * The fields are declared as Object so this constructor can store two strings where the other
     * stores a layout manager and a Rect.
     */
    public OrientationHelper(int i, String str, String str2) {
        this.cachedSpace = i;
        this.layoutManager = str;
        this.tempRect = str2;
    }
}
