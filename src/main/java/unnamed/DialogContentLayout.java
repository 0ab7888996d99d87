/*
 * Hosts a dialog's Compose content inside its Window: it runs whatever composable is stored in
 * contentState and sizes and places only its first child. Measuring fits the child inside the
 * padding. When the window's height is WRAP_CONTENT, it also adjusts the height limit according to
 * the edgeToEdge and fillWidth flags. If the child then overflows, the window gets a flag and may
 * be set to MATCH_PARENT. Layout centres the child, and when the view is not edge-to-edge the gaps
 * around the child are removed from the insets passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class DialogContentLayout extends AbstractComposeView implements MenuPresenterCallback {
    public boolean shouldCreateComposition;
    public boolean dismissible;
    public boolean edgeToEdge;
    public boolean fillWidth;
    /**
     * content casts the current value to Function2 and invokes it, so replacing the value changes
     * what the dialog draws.
     */
    public final ParcelableMutableState contentState = BoundsSupplier.mutableStateOf(OptionsDefaults.defaultOptions);
    public final Window window;

    public DialogContentLayout(Context context, Window window) {
        super(context);
        this.window = window;
        WeakHashMap weakHashMap = ViewAccessibilityCompat2.tagMap;
        // onApplyWindowInsets below becomes this view's own insets listener, and an
        // InsetsPaddingListener bound to this view is installed as well.
        ViewInsetsCompat.setOnApplyWindowInsetsListener(this, this);
        ViewListenerCompat.setInsetsListener(this, new InsetsPaddingListener(this));
    }

    @Override
    public final void internalOnMeasure(int i, int i2) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.internalOnMeasure(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        Window window = this.window;
        int maxHeight = size2;
        // The limit changes only when the height spec is AT_MOST, fillWidth is false and the
        // window height is WRAP_CONTENT (-2).
        if (mode == Integer.MIN_VALUE && !this.fillWidth && window.getAttributes().height == -2) {
            if (!this.edgeToEdge) {
                // The extra pixel lets the overflow test below fire. With a 1000 px spec and a
                // child wanting 1200, the child measures to 1001, and 1001 > 1000 switches the
                // window; without the extra pixel the child would stop at 1000.
                maxHeight = size2 + 1;
            } else {
                // When edge-to-edge, below API 30 the limit comes from WindowUtils, on API 30 and
                // 31 it comes from WindowInsetsHelper, and on API 32 and above the spec size is
                // kept.
                int i4 = Build.VERSION.SDK_INT;
                if (i4 < 30) {
                    maxHeight = WindowUtils.INSTANCE.getKeyboardHeight(window);
                } else if (i4 < 32) {
                    maxHeight = WindowInsetsHelper.instance.getUsableHeight(window);
                }
            }
        }
        // Despite the names, paddingRight holds left plus right padding and paddingBottom holds
        // top plus bottom padding.
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int i5 = size - paddingRight;
        if (i5 < 0) {
            i5 = 0;
        }
        int i6 = maxHeight - paddingBottom;
        if (i6 < 0) {
            i6 = 0;
        }
        int mode2 = View.MeasureSpec.getMode(i);
        // An axis whose mode is not UNSPECIFIED (0) is passed to the child as AT_MOST the space
        // inside the padding; an UNSPECIFIED spec is passed through unchanged.
        childAt.measure(mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(i5, Integer.MIN_VALUE) : i, mode != 0 ? View.MeasureSpec.makeMeasureSpec(i6, Integer.MIN_VALUE) : i2);
        // Width follows the spec mode. AT_MOST keeps the smaller of the spec and child plus
        // padding (a 400 spec with a 300 child and 20 padding gives 320); EXACTLY keeps the spec;
        // UNSPECIFIED takes child plus padding.
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                size = childAt.getMeasuredWidth() + paddingRight;
            }
        } else {
            size = Math.min(size, childAt.getMeasuredWidth() + paddingRight);
        }
        int height;
        // Height uses the original spec size, not maxHeight, so this view never exceeds an AT_MOST
        // or EXACTLY spec even when the child was given an extra pixel.
        if (mode != Integer.MIN_VALUE) {
            if (mode == 1073741824) {
                height = size2;
            } else {
                height = childAt.getMeasuredHeight() + paddingBottom;
            }
        } else {
            height = Math.min(size2, childAt.getMeasuredHeight() + paddingBottom);
        }
        setMeasuredDimension(size, height);
        // When not edge-to-edge, a child taller than the spec in a WRAP_CONTENT window makes the
        // code add the Integer.MIN_VALUE window flag. Unless fillWidth is set, it also sets the
        // window to MATCH_PARENT (-1) in both directions.
        if (!this.edgeToEdge && childAt.getMeasuredHeight() + paddingBottom > size2 && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!this.fillWidth) {
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void content(int i, Composer composer) {
        composer.startRestartGroup(1735448596);
        // This instance's change state is 4 when it changed and 2 otherwise, OR-ed into the
        // caller's flags. shouldExecute then uses the low two bits and bit 0 to decide whether the
        // body runs or the group is skipped.
        int i2 = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ((Function2) this.contentState.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The runtime can re-run this group through the supplied Function2Dispatch, which is
            // built from this view and the same flags.
            endRestartGroup.updateScope(new Function2Dispatch(this, i, (byte) 3));
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void internalOnLayout(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centres the child within the padded area: 500 px wide, a 300 px child and 10 px padding
        // each side gives (500 - 300 - 20) / 2 + 10 = 100.
        int paddingLeft = ((((i3 - i) - measuredWidth) - paddingRight) / 2) + getPaddingLeft();
        int paddingTop = ((((i4 - i2) - measuredHeight) - paddingBottom) / 2) + getPaddingTop();
        childAt.layout(paddingLeft, paddingTop, measuredWidth + paddingLeft, measuredHeight + paddingTop);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The gaps between this view's edges and the child, each at least 0, are removed from the
        // insets. With no gap on any side the insets pass through unchanged, as they always do
        // when edge-to-edge.
        if (!this.edgeToEdge) {
            View childAt = getChildAt(0);
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, getWidth() - childAt.getRight());
            int max4 = Math.max(0, getHeight() - childAt.getBottom());
            if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                return windowInsetsCompat.impl.inset(max, max2, max3, max4);
            }
            return windowInsetsCompat;
        }
        return windowInsetsCompat;
    }
}
