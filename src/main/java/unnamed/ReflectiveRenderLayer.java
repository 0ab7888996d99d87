package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A graphics layer on the platform's render node before API 29 (android.view.RenderNode, reached
 * by reflection): like GraphicsLayer, each property is kept in a field and pushed to the node, and
 * the methods keep GraphicsLayer's meanings. Building one fails where the node cannot be reached;
 * GraphicsLayerProvider then uses view layers.
 */
public final class ReflectiveRenderLayer implements RenderLayer {
    private static final HashMap<String, Method> METHODS = new HashMap<>();

    public final Object renderNode;
    public final CanvasHolder canvasHolder;
    public final CanvasDrawScope drawScope;
    public Paint paint;
    public Matrix matrix;
    public BlendModeColorFilter colorFilter;
    public boolean clipEnabled, hasOutline;
    public int blendMode = 3;
    public int compositingStrategy;
    public long size;
    public long pivot = 9205357640488583168L;
    public int positionLeft, positionTop;
    public int outsetLeft, outsetTop, outsetRight, outsetBottom;
    public float alpha = 1.0f, scaleX = 1.0f, scaleY = 1.0f, cameraDistance = 8.0f;
    public float translationX, translationY, rotationX, rotationY, rotationZ, elevation;
    public long spotShadowColor = ColorFactory.BLACK;
    public long ambientShadowColor = ColorFactory.BLACK;

    public ReflectiveRenderLayer(View ownerView, CanvasHolder canvasHolder, CanvasDrawScope drawScope) throws ReflectiveOperationException {
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
        Class<?> nodeClass = Class.forName("android.view.RenderNode");
        this.renderNode = nodeClass.getMethod("create", String.class, View.class).invoke(null, "graphicsLayer", ownerView);
        call("setClipToBounds", boolean.class, false);
        updateLayerType();
    }

    /** Calls the node's method of that name with one argument. */
    public Object call(String name, Class<?> type, Object arg) {
        return invoke(this.renderNode, name, type, arg);
    }

    public static Object invoke(Object target, String name, Class<?> type, Object arg) {
        try {
            Method method;
            String key = target.getClass().getName() + '.' + name;
            synchronized (METHODS) {
                method = METHODS.get(key);
                if (method == null) {
                    method = type == null ? target.getClass().getMethod(name) : target.getClass().getMethod(name, type);
                    METHODS.put(key, method);
                }
            }
            return type == null ? method.invoke(target) : method.invoke(target, arg);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void draw(Density density, LayoutDirection layoutDirection, ClipRegion clipRegion, DispatchFunction block) {
        int width = (int) (this.size >> 32) + this.outsetLeft + this.outsetRight;
        int height = (int) (this.size & 4294967295L) + this.outsetTop + this.outsetBottom;
        Canvas recordingCanvas;
        try {
            recordingCanvas = (Canvas) this.renderNode.getClass().getMethod("start", int.class, int.class).invoke(this.renderNode, width, height);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // end runs in the finally block, so every start is closed even if the draw block throws.
        try {
            ByteBuffer2 wrapper = this.canvasHolder.buffer;
            Canvas previous = wrapper.canvas;
            wrapper.canvas = recordingCanvas;
            BackingStore params = this.drawScope.backingStore;
            params.setDensity(density);
            params.setLayoutDirection(layoutDirection);
            params.clip = clipRegion;
            params.setSize(this.size);
            params.setCanvas(wrapper);
            recordingCanvas.translate(this.outsetLeft, this.outsetTop);
            block.invoke(this.drawScope);
            recordingCanvas.translate(-this.outsetLeft, -this.outsetTop);
            wrapper.canvas = previous;
        } finally {
            for (Method method : this.renderNode.getClass().getMethods()) {
                if (method.getName().equals("end") && method.getParameterTypes().length == 1) {
                    try {
                        method.invoke(this.renderNode, recordingCanvas);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void drawInto(AutoSizeCallbacks canvas) {
        Canvas target = ((ByteBuffer2) canvas).canvas;
        invoke(target, "drawRenderNode", this.renderNode.getClass(), this.renderNode);
    }

    @Override
    public void discardDisplayList() {
        call("discardDisplayList", null, null);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return (Boolean) call("isValid", null, null);
    }

    public void updatePosition() {
        call4("setLeftTopRightBottom", this.positionLeft - this.outsetLeft, this.positionTop - this.outsetTop,
                this.positionLeft + (int) (this.size >> 32) + this.outsetRight,
                this.positionTop + (int) (this.size & 4294967295L) + this.outsetBottom);
    }

    public void call4(String name, int left, int top, int right, int bottom) {
        try {
            this.renderNode.getClass().getMethod(name, int.class, int.class, int.class, int.class).invoke(this.renderNode, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An unspecified pivot is the centre of the size; either way it is shifted by the outsets. */
    public void updatePivot() {
        if ((0x7fffffff7fffffffL & this.pivot) == 9205357640488583168L) {
            call("setPivotX", float.class, (int) (this.size >> 32) / 2.0f + this.outsetLeft);
            call("setPivotY", float.class, (int) (this.size & 4294967295L) / 2.0f + this.outsetTop);
        } else {
            call("setPivotX", float.class, Float.intBitsToFloat((int) (this.pivot >> 32)) + this.outsetLeft);
            call("setPivotY", float.class, Float.intBitsToFloat((int) (this.pivot & 4294967295L)) + this.outsetTop);
        }
    }

    /** Clips to bounds when clipping is on without an outline, to the outline when there is one. */
    public void updateClipping() {
        call("setClipToBounds", boolean.class, this.clipEnabled && !this.hasOutline);
        call("setClipToOutline", boolean.class, this.clipEnabled && this.hasOutline);
    }

    /** A compositing layer is used for strategy 1, another blend mode or a color filter. */
    public void updateLayerType() {
        boolean offscreen = this.compositingStrategy == 1 || this.blendMode != 3 || this.colorFilter != null;
        call("setLayerType", int.class, offscreen ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE);
        call("setLayerPaint", Paint.class, offscreen ? this.paint : null);
        call("setHasOverlappingRendering", boolean.class, offscreen || this.compositingStrategy != 2);
    }

    public Paint obtainPaint() {
        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }
        return paint;
    }

    @Override
    public void setSize(int positionLeft, int positionTop, long size) {
        this.positionLeft = positionLeft;
        this.positionTop = positionTop;
        this.size = BaseHost.unpack(size);
        updatePosition();
        updatePivot();
    }

    @Override
    public void setPosition(int left, int top, int right, int bottom) {
        if (left < 0 || top < 0 || right < 0 || bottom < 0) {
            Checks.throwIllegalArgument(Strings.appendIntsAndStrings(left, top, "Outsets cannot be negative! Left: ", ", Top: ", ", Right: ")
                    .append(right).append(", Bottom: ").append(bottom).toString());
        }
        this.outsetLeft = left;
        this.outsetTop = top;
        this.outsetRight = right;
        this.outsetBottom = bottom;
        updatePosition();
        updatePivot();
    }

    @Override
    public void setOutline(Outline outline, long size) {
        call("setOutline", Outline.class, outline);
        this.hasOutline = outline != null;
        updateClipping();
    }

    @Override
    public void setClipToBounds(boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
        updateClipping();
    }

    @Override
    public void setLayerType(int blendMode) {
        this.blendMode = blendMode;
        obtainPaint().setXfermode(new PorterDuffXfermode(Assertions.toPorterDuffMode(blendMode)));
        updateLayerType();
    }

    @Override
    public int getLayerType() {
        return this.blendMode;
    }

    @Override
    public void setWidth(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
        updateLayerType();
    }

    @Override
    public int getWidth() {
        return this.compositingStrategy;
    }

    @Override
    public void setPaint(BlendModeColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        obtainPaint().setColorFilter(colorFilter != null ? colorFilter.colorFilter : null);
        updateLayerType();
    }

    @Override
    public BlendModeColorFilter getPaint() {
        return this.colorFilter;
    }

    @Override
    public Matrix getMatrix() {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        call("getMatrix", Matrix.class, matrix);
        return matrix;
    }

    @Override
    public void setSpotShadowColor(long pivot) {
        this.pivot = pivot;
        updatePivot();
    }

    @Override
    public void setUniqueId(long spotShadowColor) {
        this.spotShadowColor = spotShadowColor;
        if (Build.VERSION.SDK_INT >= 28) {
            call("setSpotShadowColor", int.class, ColorFactory.toArgb(spotShadowColor));
        }
    }

    @Override
    public long getUniqueId() {
        return this.spotShadowColor;
    }

    @Override
    public void setAmbientShadowColor(long ambientShadowColor) {
        this.ambientShadowColor = ambientShadowColor;
        if (Build.VERSION.SDK_INT >= 28) {
            call("setAmbientShadowColor", int.class, ColorFactory.toArgb(ambientShadowColor));
        }
    }

    @Override
    public long getSpotShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public void setScaleY(float cameraDistance) {
        this.cameraDistance = cameraDistance;
        call("setCameraDistance", float.class, cameraDistance);
    }

    @Override
    public float getPivotX() {
        return this.cameraDistance;
    }

    @Override
    public void setRotationX(float alpha) {
        this.alpha = alpha;
        call("setAlpha", float.class, alpha);
    }

    @Override
    public float getScaleX() {
        return this.alpha;
    }

    @Override
    public void setPivotY(float scaleX) {
        this.scaleX = scaleX;
        call("setScaleX", float.class, scaleX);
    }

    @Override
    public float getElevation() {
        return this.scaleX;
    }

    @Override
    public void setTranslationX(float scaleY) {
        this.scaleY = scaleY;
        call("setScaleY", float.class, scaleY);
    }

    @Override
    public float getAlpha() {
        return this.scaleY;
    }

    @Override
    public void setCameraDistance(float translationX) {
        this.translationX = translationX;
        call("setTranslationX", float.class, translationX);
    }

    @Override
    public float getCameraDistance() {
        return this.translationX;
    }

    @Override
    public void setTranslationY(float translationY) {
        this.translationY = translationY;
        call("setTranslationY", float.class, translationY);
    }

    @Override
    public float getRotationZ() {
        return this.translationY;
    }

    @Override
    public void setRotationZ(float elevation) {
        this.elevation = elevation;
        call("setElevation", float.class, elevation);
    }

    @Override
    public float getTranslationY() {
        return this.elevation;
    }

    @Override
    public void setAlpha(float rotationX) {
        this.rotationX = rotationX;
        call("setRotationX", float.class, rotationX);
    }

    @Override
    public float getRotationY() {
        return this.rotationX;
    }

    @Override
    public void setPivotX(float rotationY) {
        this.rotationY = rotationY;
        call("setRotationY", float.class, rotationY);
    }

    @Override
    public float getScaleY() {
        return this.rotationY;
    }

    @Override
    public void setScaleX(float rotationZ) {
        this.rotationZ = rotationZ;
        call("setRotation", float.class, rotationZ);
    }

    @Override
    public float getTranslationX() {
        return this.rotationZ;
    }
}
