/*
 * Holds one target object and a running flag whose meaning depends on the constructor used. It
 * applies window insets to a bottom sheet view's padding and margins, and hands decode results to
 * a main-thread handler or recycles them inline. It also schedules trace events through a holder
 * and forwards primitive values to a writer. Each method casts target to the type it expects, so
 * each instance works only with methods that match how it was built.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Collections;

public class BottomSheetInsetsListener implements ViewInsetsApplier {

    public boolean running;
    public Object target;

    public BottomSheetInsetsListener() {}

    public BottomSheetInsetsListener(PrimitiveWriter writer) {
        this.target = writer;
        this.running = true;
    }

    public BottomSheetInsetsListener(Object target, boolean group) {
        this.target = target;
        this.running = group;
    }

    /**
     * The target must be a BottomSheetBehavior. Padding is rebuilt from relativePadding plus the
     * insets, while margins are set to the raw insets.
     */
    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets, Margins relativePadding) {
        final TypedWindowInsets insets = windowInsets.impl;
        final OverlayState typeInsets = insets.getInsets(519);
        final OverlayState payload = insets.getInsets(32);

        final BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
        int insetTop = typeInsets.top;
        int insetRight = typeInsets.right;
        int insetLeft = typeInsets.left;
        behavior.g = insetTop;
        boolean isLayoutRtl = JobFactory.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingStart = view.getPaddingLeft();
        int paddingEnd = view.getPaddingRight();
        // The bottom inset is added to relativePadding.top, so a bottom inset of 48 and
        // relativePadding.top of 16 give a bottom padding of 64.
        if (behavior.paddingBottomSystemWindowInsets) {
            int bottom = windowInsets.getBottomInset();
            behavior.f = bottom;
            paddingBottom = bottom + relativePadding.top;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // In RTL the start side is the right, so relativePadding.right of 8 plus a left inset
            // of 24 gives 32, which is still passed as the left padding.
            paddingStart = (isLayoutRtl ? relativePadding.right : relativePadding.left) + insetLeft;
        }
        if (behavior.a) {
            paddingEnd = (isLayoutRtl ? relativePadding.left : relativePadding.right) + insetRight;
        }
        // Records whether any margin changed, so setLayoutParams, which requests a new layout, is
        // called only when needed.
        boolean bussin = false;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (behavior.c && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft;
            bussin = true;
        }
        if (behavior.d && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight;
            bussin = true;
        }
        if (behavior.e) {
            if (layoutParams.topMargin != typeInsets.top) {
                layoutParams.topMargin = typeInsets.top;
                bussin = true;
            }
        }
        if (bussin) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is kept as the view already has it; only the top margin can follow the top
        // inset.
        view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, paddingBottom);
        
        // Here running means gesture insets are applied; the PrimitiveWriter constructor also sets
        // it to true.
        if (this.running) {
            behavior.gestureInsetBottom = payload.bottom;
        }

        // Only notify the behavior when bottom padding or gesture insets were applied.
        if (behavior.paddingBottomSystemWindowInsets || this.running) {
            behavior.h();
        }
        // The insets are returned unconsumed, so the same insets still reach other listeners.
        return windowInsets;
    }

    public void reset() {}

    public void release() {}

    /**
     * While a delivery runs, or when forced, the result is posted to the handler rather than
     * delivered re-entrantly. If recycle throws, running stays true and later results are all
     * posted.
     */
    public synchronized void dispatchOnMainThread(DecodeResult result, boolean force) {
        // The target must be the Handler built by the mode 3 constructor; message code 1 carries
        // the result.
        if (this.running || force) {
            ((Handler) this.target).obtainMessage(1, result).sendToTarget();
            return;
        }
        this.running = true;
        result.recycle();
        this.running = false;
    }

    /**
     * When running is true, only the log level is read and nothing is scheduled.
     */
    public void instrument(TracePayload payload) {
        if (this.running) {
            int logLevel = DebugFlags.logLevel;
            return;
        }
        try {
            // The payload is wrapped with DEFAULT priority. Any Throwable from the cast or from
            // scheduling is swallowed, so the caller never sees a failure.
            TaggedHolder looper = (TaggedHolder) this.target;
            TransportEvent traceConfiguration = new TransportEvent(payload, EventPriority.DEFAULT);
            ThrowHelper request = new ThrowHelper((byte) 28);
            looper.schedule(traceConfiguration, request);
        } catch (Throwable th) {
            int logLevel = DebugFlags.logLevel;
        }
    }

    /**
     * Clearing running lets instrument schedule again and lets dispatchOnMainThread deliver
     * inline.
     */
    public void enable() {
        this.running = false;
    }

    /**
     * int, long, byte and short values are all widened to long and written through writeLong.
     */
    public void writeInt(int val) {
        ((PrimitiveWriter) this.target).writeLong(val);
    }

    public void writeLong2(long val) {
        ((PrimitiveWriter) this.target).writeLong(val);
    }

    public void writeByte(byte val) {
        ((PrimitiveWriter) this.target).writeLong(val);
    }

    public void writeShort(short val) {
        ((PrimitiveWriter) this.target).writeLong(val);
    }

    public void writeChar(char val) {
        ((PrimitiveWriter) this.target).writeChar(val);
    }

    public void writeString(String val) {
        // Throws NullPointerException on a null string before the writer is touched.
        val.getClass();
        ((PrimitiveWriter) this.target).writeString(val);
    }

    public BottomSheetInsetsListener(MapNode node, int flag) {
        this.target = node;
        // Any nonzero flag sets running; only 0 leaves it false.
        this.running = flag != 0;
    }

    public BottomSheetInsetsListener(byte mode) {
        // Only mode 3 yields a Handler target. Any other mode sets running to true and uses an
        // immutable one-element list holding null.
        switch (mode) {
            case 3:
                this.target = new Handler(Looper.getMainLooper(), new ObjectMessageCallback());
                break;
            default:
                this.running = true;
                this.target = Collections.singletonList(null);
        }
    }
}
