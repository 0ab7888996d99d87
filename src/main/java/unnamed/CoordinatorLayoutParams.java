/*
 * Holds the per-child layout settings of a coordinator layout: gravity, anchor, keyline,
 * inset-edge and dodge flags, and an optional behavior object. The attribute constructor reads
 * these from XML and may create a behavior class by name through a per-thread constructor cache,
 * while the other constructors set only defaults. Whenever a behavior is attached, its
 * onApplyWindowInsets is called with these params, and setBehavior resets the behavior it
 * replaces.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.ralbemex.ralbemex.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public int anchorGravity;
    public int keyline;
    public int anchorId;
    public int dodgeFlags;
    public View dependencyView;
    public CoordinatorBehavior behavior;
    /**
     * Set true when the XML declares a behavior attribute or when setBehavior swaps in a different
     * behavior; nothing here sets it back to false.
     */
    public boolean behaviorChanged = false;
    /**
     * Each instance allocates its own Rect, and the field is final, so callers must update it in
     * place.
     */
    public final Rect insetRect;
    public boolean inserted;
    public int insetEdgeFlags;
    public int layoutGravity;
    public boolean blocksTouch;
    public boolean blocksNestedScroll;
    public int dodgeInsetEdges;
    public int insetEdge;

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.layoutGravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdgeFlags = 0;
        this.dodgeFlags = 0;
        this.insetRect = new Rect();
        // The defaults set above are passed again as fallbacks below, so an absent attribute
        // leaves the same value the other constructors use.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.layoutGravity = attributes.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = attributes.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = attributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = attributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdgeFlags = attributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeFlags = attributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        boolean hasValue = attributes.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        this.behaviorChanged = hasValue;
        CoordinatorBehavior coordinatorBehavior = null;
        // Only a declared behavior attribute touches this.behavior; if its string is empty,
        // behavior becomes null without any class lookup.
        if (hasValue) {
            String string = attributes.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            String defaultPackage = CoordinatorLayout.c;
            if (!TextUtils.isEmpty(string)) {
                // A name starting with a dot is appended to the app package name. A name with no
                // dot gets the CoordinatorLayout.c prefix and a dot in front when that prefix is
                // non-empty. A fully qualified name is used as it is.
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String packagePrefix = CoordinatorLayout.c;
                    if (!TextUtils.isEmpty(packagePrefix)) {
                        string = packagePrefix + '.' + string;
                    }
                }
                try {
                    // Constructors are cached per thread by resolved class name, so each name is
                    // looked up by reflection once per thread and the map is never shared between
                    // threads.
                    ThreadLocal threadLocal = CoordinatorLayout.e;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // The class is loaded through the context's class loader without running
                        // its static initializer. Its constructor matching the CoordinatorLayout.d
                        // parameter types is made accessible before it is cached.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.d);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    // newInstance is passed (context, attributeSet), which must fit the parameter
                    // types of the cached constructor.
                    coordinatorBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any lookup or instantiation failure is logged with the resolved name. Then
                    // throw null raises a NullPointerException, so inflating this child fails
                    // instead of continuing without its behavior.
                    Preconditions.logError("Could not inflate Behavior subclass ".concat(string), e);
                    throw null;
                }
            }
            this.behavior = coordinatorBehavior;
        }
        // Every read from the TypedArray happens before it is recycled; the behavior callback
        // below works only on these params.
        attributes.recycle();
        CoordinatorBehavior current = this.behavior;
        if (current != null) {
            current.onApplyWindowInsets(this);
        }
    }

    /**
     * Type 0 returns blocksTouch, type 1 returns blocksNestedScroll, and any other type returns
     * false.
     */
    public final boolean isBlocking(int i) {
        if (i == 0) {
            return this.blocksTouch;
        }
        if (i != 1) {
            return false;
        }
        return this.blocksNestedScroll;
    }

    /**
     * Passing the same instance does nothing. Otherwise the previous behavior is reset before it
     * is dropped, the change is flagged, and a non-null new behavior gets onApplyWindowInsets with
     * these params; passing null just detaches the behavior.
     */
    public final void setBehavior(CoordinatorBehavior behavior) {
        if (this.behavior != behavior) {
            CoordinatorBehavior coordinatorBehavior = this.behavior;
            if (coordinatorBehavior != null) {
                coordinatorBehavior.resetBehavior();
            }
            this.behavior = behavior;
            this.behaviorChanged = true;
            if (behavior != null) {
                behavior.onApplyWindowInsets(this);
            }
        }
    }

    /**
     * Creates params with the given width and height and every coordinator field at its default:
     * no behavior, keyline and anchorId -1, gravities and flags 0.
     */
    public CoordinatorLayoutParams(int i, int i2) {
        super(i, i2);
        this.layoutGravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdgeFlags = 0;
        this.dodgeFlags = 0;
        this.insetRect = new Rect();
    }

    /**
     * Only the fields the superclass copies come from the source. Anchor, keyline, flags and
     * behavior are not carried over and start at their defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
        this.layoutGravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdgeFlags = 0;
        this.dodgeFlags = 0;
        this.insetRect = new Rect();
    }

    /**
     * Same defaults as the other constructors; only the superclass fields come from the argument.
     */
    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.layoutGravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdgeFlags = 0;
        this.dodgeFlags = 0;
        this.insetRect = new Rect();
    }

    /**
     * Same defaults as the other constructors; only the superclass fields come from the argument.
     */
    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.layoutGravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdgeFlags = 0;
        this.dodgeFlags = 0;
        this.insetRect = new Rect();
    }
}
