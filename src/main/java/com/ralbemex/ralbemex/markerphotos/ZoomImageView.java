/*
 * Shows an image whose placement is held in one Matrix. fitImageToView scales the image to fit and
 * centers it, and touch handling either pans that matrix or drags the whole view downward. Each
 * touch event goes to the ScaleGestureDetector first, and then the shared scale field picks the
 * path: above 1, a move pans, and at 1, a mostly downward drag translates and fades the view.
 * Releasing past swipeThreshold invokes onSwipeDown, while a shorter drag or a cancel animates the
 * view back. Size changes and resetZoom refit the image and set scale back to 1.
 */
package com.ralbemex.ralbemex.markerphotos;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.DispatchTask;
import unnamed.NumberRanges;
import unnamed.ScaleListener;

public final class ZoomImageView extends AppCompatImageView {
    /**
     * This is the single transform applied through setImageMatrix. fitImageToView rebuilds it, and
     * panning adds translations to it.
     */
    public final Matrix matrix = new Matrix();
    /**
     * onTouchEvent reads this zoom level to choose between pan and swipe. A value of 1 means
     * unzoomed, and fitImageToView sets it back to 1.
     */
    public float scale = 1f;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Pointer position at the previous move, used to compute each pan step's delta.
     */
    public float lastTouchX, lastTouchY;

    public float touchStartX, touchStartY;   // inicio del gesto principal
    public boolean swiping = false;          // bandera para deslizar
    @org.jetbrains.annotations.Nullable
    public Function0<kotlin.Unit> onSwipeDown; // opcional, puede ser null
    public final float swipeThreshold;       // píxeles para “cerrar”
    public final int touchSlop;              // tolerancia mínima para detectar swipe

    public ZoomImageView(@org.jetbrains.annotations.NotNull Context context) {
        this(context, null);
    }

    public ZoomImageView(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        // umbral de toque y de cierre por swipe
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The threshold grows with screen density. For example, at density 2.0 it is 240 px.
        swipeThreshold = getResources().getDisplayMetrics().density * 120f;

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, (byte) 1));
        // MATRIX scale type is needed for setImageMatrix to take effect instead of a built-in fit.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(@org.jetbrains.annotations.Nullable android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        // Posting puts the task on the view's message queue, so it runs after this call returns
        // rather than inside it.
        post(new DispatchTask(this, (byte) 20));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view's size, so each size change recomputes it and drops any zoom
        // or pan.
        fitImageToView();
    }

    public final void fitImageToView() {
        // Restablecer estado de swipe (transparencia/traslación Y)
        resetSwipePosition(false);

        scale = 1f;
        matrix.reset();
        android.graphics.drawable.Drawable drawable = getDrawable();
        // The matrix stays identity if there is no drawable, the view has no size yet, or the
        // drawable reports no intrinsic size.
        if (drawable != null && getWidth() > 0 && getHeight() > 0) {
            int iw = drawable.getIntrinsicWidth();
            int ih = drawable.getIntrinsicHeight();
            if (iw > 0 && ih > 0) {
                // The smaller ratio makes the whole image fit. Example: a 2000x1000 image in a
                // 1080x1920 view gives min(0.54, 1.92) = 0.54, dx = 0 and dy = (1920 - 540) / 2 =
                // 690, so the image is centered vertically.
                float scaleFactor = Math.min((float) getWidth() / (float) iw, (float) getHeight() / (float) ih);
                float dx = ((float) getWidth() - scaleFactor * (float) iw) / 2f;
                float dy = ((float) getHeight() - scaleFactor * (float) ih) / 2f;
                matrix.setScale(scaleFactor, scaleFactor);
                matrix.postTranslate(dx, dy);
            }
        }

        setImageMatrix(matrix);
    }

    public final void resetSwipePosition(boolean animate) {
        if (animate) {
            // Animación suave de vuelta a la posición original
            animate().translationY(0f).alpha(1f).setDuration(180L).start();
        } else {
            // Cancelling first stops a running return animation from overwriting the values set
            // next.
            animate().cancel();
            setTranslationY(0f);
            setAlpha(1f);
        }
    }

    @Override
    public final boolean onTouchEvent(@org.jetbrains.annotations.NotNull MotionEvent event) {
        // The detector sees every event, including actions the switch below ignores, so pinch
        // tracking is never interrupted by the action handling.
        scaleDetector.onTouchEvent(event);

        // Bloquear que el padre robe el scroll si hay zoom
        android.view.ViewParent parent = getParent();
        if (parent != null) {
            // Passing the comparison also re-allows parent interception at scale 1, so a parent
            // can still scroll until a downward swipe starts.
            parent.requestDisallowInterceptTouchEvent(scale > 1f);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling a pending return animation lets the new gesture start from where the
                // view currently is. Both reference points start at the down position.
                this.animate().cancel();
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                touchStartX = event.getX();
                touchStartY = event.getY();
                swiping = false;
                return true;

            case MotionEvent.ACTION_MOVE:
                // Moves are ignored while a pinch is in progress, so pinch motion is not also
                // applied as a pan or a swipe.
                if (!scaleDetector.isInProgress()) {
                    if (scale > 1f) {
                        // Zoomed: pan
                        float dx = event.getX() - lastTouchX;
                        float dy = event.getY() - lastTouchY;
                        // The delta is taken from the previous move, so the reference point must
                        // be updated after each step.
                        matrix.postTranslate(dx, dy);
                        setImageMatrix(matrix);
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                    } else {
                        // No zoom: swipe hacia abajo
                        float dx = event.getX() - touchStartX;
                        float dy = event.getY() - touchStartY;

                        // Displacement is measured from the gesture start. A swipe begins only
                        // once the drag is beyond touch slop and more downward than sideways: with
                        // slop 16, dx 5 and dy 20 start it, while dx 30 and dy 20 do not. Once
                        // started, it stays on until up or cancel.
                        if (!swiping && dy > touchSlop && dy > Math.abs(dx)) {
                            swiping = true; // inicio de swipe hacia abajo
                        }

                        if (swiping) {
                            android.view.ViewParent swipeParent = getParent();
                            if (swipeParent != null) {
                                swipeParent.requestDisallowInterceptTouchEvent(true);
                            }
                            float ty = Math.max(0f, dy); // solo abajo
                            this.setTranslationY(ty);
                            // Alpha falls linearly from 1 to 0.5 and reaches 0.5 at
                            // swipeThreshold. With a 240 px threshold, ty 120 gives progress 0.25
                            // and alpha 0.75, and further dragging keeps alpha at 0.5.
                            float progress = ty / (swipeThreshold * 2f);
                            float alpha = 1f - (NumberRanges.clamp(progress, 0f, 0.5f));
                            this.setAlpha(alpha);
                        }
                    }
                }
                return true;

            case MotionEvent.ACTION_POINTER_UP: {
                // The remaining finger becomes the reference for the next pan move.
                int remainingIndex = event.getActionIndex() == 0 ? 1 : 0;
                // Resetting the reference avoids a jump in the next pan delta when a different
                // pointer becomes index 0.
                lastTouchX = event.getX(remainingIndex);
                lastTouchY = event.getY(remainingIndex);
                return true;
            }

            case MotionEvent.ACTION_UP:
                // Only a swipe that reached the threshold invokes the callback, and on that path
                // the view is not animated back. Any other release returns the view to place.
                if (swiping && this.getTranslationY() >= swipeThreshold) {
                    Function0<kotlin.Unit> closeCallback = this.onSwipeDown;
                    if (closeCallback != null) {
                        closeCallback.invoke();
                    }
                } else {
                    resetSwipePosition(true);
                }
                swiping = false;
                return true;

            case MotionEvent.ACTION_CANCEL:
                resetSwipePosition(true);
                swiping = false;
                return true;
        }
        // Returning true for every action keeps this view as the receiver of the whole gesture.
        return true;
    }

    public final void setOnSwipeDown(@org.jetbrains.annotations.Nullable Function0<kotlin.Unit> onSwipeDown) {
        this.onSwipeDown = onSwipeDown;
    }

    public final Function0<Unit> getOnSwipeDown() {
        return onSwipeDown;
    }

    // helper de reset: vuelve a ajustar la imagen a la vista
    public static void resetZoom(final ZoomImageView v) {
        resetZoomInternal(v);
    }

    private static final void resetZoomInternal(ZoomImageView $v) {
        $v.fitImageToView();
    }
}
