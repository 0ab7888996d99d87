package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A graphics layer drawn by a view of the layer container (GraphicsLayerProvider's BlankView), used
 * where render nodes cannot be reached. The layer's properties are set on the view, which runs the
 * recorded draw block whenever the container draws it. The methods keep GraphicsLayer's meanings.
 */
public final class ViewRenderLayer implements RenderLayer {
    public final BaseViewGroup container;
    public final LayerView view;
    public final CanvasHolder canvasHolder = new CanvasHolder();
    public final CanvasDrawScope drawScope = new CanvasDrawScope();
    public Density density;
    public LayoutDirection layoutDirection;
    public ClipRegion clipRegion;
    public DispatchFunction block;
    public Outline outline;
    public boolean clipEnabled;
    public BlendModeColorFilter colorFilter;
    public Paint paint;
    public Matrix matrix;
    public int blendMode = 3;
    public int compositingStrategy;
    public long size;
    public long pivot = 9205357640488583168L;
    public int positionLeft, positionTop;
    public int outsetLeft, outsetTop, outsetRight, outsetBottom;
    public float cameraDistance = 8.0f;
    public long spotShadowColor = ColorFactory.BLACK;
    public long ambientShadowColor = ColorFactory.BLACK;

    public ViewRenderLayer(BaseViewGroup container) {
        this.container = container;
        this.view = new LayerView(this);
        this.view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline out) {
                Outline outline = ViewRenderLayer.this.outline;
                if (outline != null) {
                    out.set(outline);
                }
            }
        });
        container.addView(this.view);
    }

    /** The layer's view: it draws what the layer recorded, shifted by the left and top outsets. */
    public static final class LayerView extends View {
        public final ViewRenderLayer layer;

        public LayerView(ViewRenderLayer layer) {
            super(layer.container.getContext());
            this.layer = layer;
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            this.layer.drawContent(canvas);
        }

        @Override
        public boolean hasOverlappingRendering() {
            return this.layer.compositingStrategy != 2;
        }
    }

    public void drawContent(Canvas canvas) {
        DispatchFunction block = this.block;
        if (block == null) {
            return;
        }
        ByteBuffer2 wrapper = this.canvasHolder.buffer;
        Canvas previous = wrapper.canvas;
        wrapper.canvas = canvas;
        BackingStore params = this.drawScope.backingStore;
        params.setDensity(this.density);
        params.setLayoutDirection(this.layoutDirection);
        params.clip = this.clipRegion;
        params.setSize(this.size);
        params.setCanvas(wrapper);
        int saved = canvas.save();
        // Clipping to bounds (with no outline to clip to) keeps the content inside the layer's size.
        if (this.clipEnabled && this.outline == null) {
            canvas.clipRect(this.outsetLeft, this.outsetTop, this.outsetLeft + (int) (this.size >> 32), this.outsetTop + (int) (this.size & 4294967295L));
        }
        canvas.translate(this.outsetLeft, this.outsetTop);
        block.invoke(this.drawScope);
        canvas.restoreToCount(saved);
        wrapper.canvas = previous;
    }

    @Override
    public void draw(Density density, LayoutDirection layoutDirection, ClipRegion clipRegion, DispatchFunction block) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.clipRegion = clipRegion;
        this.block = block;
        this.view.invalidate();
    }

    @Override
    public void drawInto(AutoSizeCallbacks canvas) {
        this.container.drawChild(((ByteBuffer2) canvas).canvas, this.view, this.view.getDrawingTime());
    }

    @Override
    public void discardDisplayList() {
        this.block = null;
        this.container.removeViewInLayout(this.view);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return this.block != null;
    }

    public void updateBounds() {
        int left = this.positionLeft - this.outsetLeft;
        int top = this.positionTop - this.outsetTop;
        this.view.layout(left, top, this.positionLeft + (int) (this.size >> 32) + this.outsetRight,
                this.positionTop + (int) (this.size & 4294967295L) + this.outsetBottom);
        updatePivot();
    }

    /** An unspecified pivot is the centre of the size; either way it is shifted by the outsets. */
    public void updatePivot() {
        if ((0x7fffffff7fffffffL & this.pivot) == 9205357640488583168L) {
            this.view.setPivotX((int) (this.size >> 32) / 2.0f + this.outsetLeft);
            this.view.setPivotY((int) (this.size & 4294967295L) / 2.0f + this.outsetTop);
        } else {
            this.view.setPivotX(Float.intBitsToFloat((int) (this.pivot >> 32)) + this.outsetLeft);
            this.view.setPivotY(Float.intBitsToFloat((int) (this.pivot & 4294967295L)) + this.outsetTop);
        }
    }

    public void updateClipping() {
        this.view.setClipToOutline(this.clipEnabled && this.outline != null);
        this.view.invalidate();
    }

    /** An offscreen layer is used for compositing strategy 1, another blend mode or a color filter. */
    public void updateLayerType() {
        boolean offscreen = this.compositingStrategy == 1 || this.blendMode != 3 || this.colorFilter != null;
        this.view.setLayerType(offscreen ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, offscreen ? this.paint : null);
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
        updateBounds();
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
        updateBounds();
    }

    @Override
    public void setOutline(Outline outline, long size) {
        this.outline = outline;
        this.view.invalidateOutline();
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
        matrix.set(this.view.getMatrix());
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
            this.view.setOutlineSpotShadowColor(ColorFactory.toArgb(spotShadowColor));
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
            this.view.setOutlineAmbientShadowColor(ColorFactory.toArgb(ambientShadowColor));
        }
    }

    @Override
    public long getSpotShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public void setScaleY(float cameraDistance) {
        this.cameraDistance = cameraDistance;
        this.view.setCameraDistance(cameraDistance * this.view.getResources().getDisplayMetrics().densityDpi);
    }

    @Override
    public float getPivotX() {
        return this.cameraDistance;
    }

    @Override
    public void setRotationX(float alpha) {
        this.view.setAlpha(alpha);
    }

    @Override
    public float getScaleX() {
        return this.view.getAlpha();
    }

    @Override
    public void setPivotY(float scaleX) {
        this.view.setScaleX(scaleX);
    }

    @Override
    public float getElevation() {
        return this.view.getScaleX();
    }

    @Override
    public void setTranslationX(float scaleY) {
        this.view.setScaleY(scaleY);
    }

    @Override
    public float getAlpha() {
        return this.view.getScaleY();
    }

    @Override
    public void setCameraDistance(float translationX) {
        this.view.setTranslationX(translationX);
    }

    @Override
    public float getCameraDistance() {
        return this.view.getTranslationX();
    }

    @Override
    public void setTranslationY(float translationY) {
        this.view.setTranslationY(translationY);
    }

    @Override
    public float getRotationZ() {
        return this.view.getTranslationY();
    }

    @Override
    public void setRotationZ(float elevation) {
        this.view.setElevation(elevation);
    }

    @Override
    public float getTranslationY() {
        return this.view.getElevation();
    }

    @Override
    public void setAlpha(float rotationX) {
        this.view.setRotationX(rotationX);
    }

    @Override
    public float getRotationY() {
        return this.view.getRotationX();
    }

    @Override
    public void setPivotX(float rotationY) {
        this.view.setRotationY(rotationY);
    }

    @Override
    public float getScaleY() {
        return this.view.getRotationY();
    }

    @Override
    public void setScaleX(float rotationZ) {
        this.view.setRotation(rotationZ);
    }

    @Override
    public float getTranslationX() {
        return this.view.getRotation();
    }
}
