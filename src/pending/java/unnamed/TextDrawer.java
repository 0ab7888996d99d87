/*
 * Keeps a TextPaint configured from a TextAppearance, measures text with it, and tells a weakly
 * held StateHolder5 when the appearance changes. textDirty marks when the cached width and ascent
 * may no longer match the paint.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextDrawer {
    public final FontRetrievalCallback fontCallback;
    public boolean textDirty = true;
    public float textAscent;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint textPaint = new TextPaint(1);
    public float textWidth;
    public TextAppearance textAppearance;
    /**
     * Held weakly so this drawer does not keep the StateHolder5 alive, which means every use
     * checks for null.
     */
    public WeakReference viewRef;

    public TextDrawer(StateHolder5 stateHolder) {
        this.viewRef = new WeakReference<>(null);
        this.viewRef = new WeakReference<>(stateHolder);
        this.fontCallback = new FontRetrievalCallback(this, (byte) 1);
    }

    public final void measureText(String str) {
        TextPaint textPaint = this.textPaint;
        this.textWidth = str == null ? 0.0f : (float) textPaint.measureText(str, 0, str.length());
        // The font metrics ascent is negative above the baseline, so its absolute value is stored.
        // Null text gives zero width and ascent.
        this.textAscent = str != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0.0f;
        this.textDirty = false;
    }

    public final void setTextAppearance(TextAppearance textAppearance, Context context) {
        // Passing the same instance again does nothing. A null appearance leaves the paint as it
        // was but still notifies the view.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            WeakReference weakReference = this.viewRef;
            if (textAppearance != null) {
                textAppearance.loadFont(context, this.textPaint, this.fontCallback);
                StateHolder5 view = (StateHolder5) weakReference.get();
                if (view != null) {
                    // The view's state must be on the paint before updateDrawState, which picks
                    // state-dependent colors from it.
                    this.textPaint.drawableState = view.getState();
                }
                textAppearance.updateDrawState(context, this.textPaint, this.fontCallback);
                this.textDirty = true;
            }
            StateHolder5 view = (StateHolder5) weakReference.get();
            if (view != null) {
                view.clearState();
                view.onStateChange(view.getState());
            }
        }
    }
}
