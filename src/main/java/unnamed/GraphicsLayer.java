/*
 * Wraps one Android RenderNode and keeps a Java copy of each drawing property it pushes to that
 * node. Most setters store a value in a field and forward it to the node at once. Clipping, the
 * compositing layer and the pivot are derived from several fields together, so the helper methods
 * recompute them whenever any input changes. The node's rectangle is the position and size from
 * setSize, widened by the outsets from setPosition. draw records content into the node through the
 * shared canvas holder, and drawInto replays that recording onto another canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class GraphicsLayer implements RenderLayer {
    public final CanvasHolder graphicsContext;
    public final CanvasDrawScope layerState;
    public final RenderNode renderNode;
    /**
     * Holds 0, 1 or 2 as passed to configureLayer; updateLayerType may override it.
     */
    public int layerType;
    /**
     * Requested clipping; updateClipping turns it into either bounds clipping or outline clipping.
     */
    public boolean clipEnabled;
    public boolean hasOutline;
    /**
     * Packed size: width as float bits in the high 32 bits, height in the low 32 bits.
     */
    public long size = 0L;
    /**
     * The four outsets are never negative once accepted by setPosition; they widen the node's
     * rectangle on each side.
     */
    public int outsetBottom;
    public int outsetTop;
    public int outsetRight;
    public int outsetLeft;
    public int positionTop;
    /**
     * Packed pivot in the same layout as size, relative to the unoutset content; when unspecified,
     * the centre of size is used.
     */
    public long pivot;
    public int positionLeft;
    public BlendModeColorFilter colorFilter;
    public Paint paint;
    public Matrix matrix;
    public long spotShadowColor;
    public long ambientShadowColor;
    public int blendMode;
    public float scaleX, scaleY, alpha, cameraDistance, elevation;
    public float rotationX, rotationY, rotationZ, translationX, translationY;
    /**
     * Mirror what was last sent to the node, so updateClipping only calls the node when a value
     * actually changes.
     */
    public boolean clipToOutline, clipToBounds;

    public GraphicsLayer() {
        this.graphicsContext = new CanvasHolder();
        this.layerState = new CanvasDrawScope();
        this.renderNode = new RenderNode("graphicsLayer");
        // Matches the default false of clipToBounds, keeping the mirror and the node in agreement
        // from the start.
        this.renderNode.setClipToBounds(false);
        // Paint is still null here, so the node is configured without a paint.
        configureLayer(renderNode, 0);
        this.alpha = 1.0f;
        this.blendMode = 3;
        // packed pair of NaN floats: the pivot is unspecified
        this.pivot = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        final long color = ColorFactory.BLACK;
        this.spotShadowColor = this.ambientShadowColor = color;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    /**
     * Mode 1 composites through the paint with overlapping rendering; mode 2 neither composites
     * nor overlaps; any other value overlaps without compositing.
     */
    public void configureLayer(final RenderNode node, final int layer) {
        if (layer == 1) {
            node.setUseCompositingLayer(true, this.paint);
            node.setHasOverlappingRendering(true);
            return;
        }

        Paint paint = this.paint;
        if (layer == 2) {
            node.setUseCompositingLayer(false, paint);
            node.setHasOverlappingRendering(false);
            return;
        }
        node.setUseCompositingLayer(false, paint);
        node.setHasOverlappingRendering(true);
    }

    /**
     * Returns the Y scale stored by setTranslationX.
     */
    @Override
    public float getAlpha() {
        return scaleY;
    }

    @Override
    public float getPivotX() {
        return cameraDistance;
    }

    @Override
    public void setAlpha(final float alpha) {
        this.rotationX = alpha;
        this.renderNode.setRotationX(alpha);
    }

    @Override
    public void setOutline(final Outline outline, long size) {
        this.renderNode.setOutline(outline);
        this.hasOutline = (outline != null);
        updateClipping();
    }

    @Override
    public int getLayerType() {
        return blendMode;
    }

    @Override
    public void draw(final Density density, final LayoutDirection layoutDirection, final ClipRegion clipRegion, final DispatchFunction dispatchFunction) {
        final CanvasDrawScope layer = this.layerState;
        // Recording begins before the try, so the finally block can always close it, even if the
        // dispatch throws.
        final RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        final float left = this.outsetLeft;
        final float top = this.outsetTop;
        // the outsets packed as two float bit patterns, left in the high half
        final long packedOffset = (Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(left)) << 32;

        try {
            final CanvasHolder context = this.graphicsContext;
            final ByteBuffer2 canvasWrapper = context.buffer;
            final Canvas canvas = canvasWrapper.canvas;
            // The holder's canvas is temporarily replaced by the recording canvas, so anything
            // drawn through the draw scope lands in the node; the previous canvas is put back
            // after the dispatch.
            canvasWrapper.canvas = recordingCanvas;
            final BackingStore drawParams = layer.backingStore;
            drawParams.setDensity(density);
            drawParams.setLayoutDirection(layoutDirection);
            drawParams.clip = clipRegion;
            drawParams.setSize(this.size);
            drawParams.setCanvas(canvasWrapper);

            // The outsets move the content inside the enlarged node. When left or top is positive,
            // onRange is called with (left, top) before the dispatch and with the negated pair
            // after it. Example: outsets left 4 and top 0 give (4, 0) and then (-4, -0).
            if (!(this.outsetLeft > 0.0f) && !(this.outsetTop > 0.0f)) {
                dispatchFunction.invoke(layer);
            } else {
                final float x = Float.intBitsToFloat((int) (packedOffset >> 32));
                final float y = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
                canvasWrapper.onRange(x, y);
                dispatchFunction.invoke(layer);
                canvasWrapper.onRange(-Float.intBitsToFloat((int) (packedOffset >> 32)), -Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
            }

            context.buffer.canvas = canvas;
        } finally {
            this.renderNode.endRecording();
        }
    }

    @Override
    public void setLayerType(int layerType) {
        this.blendMode = layerType;
        Paint localPaint = this.paint;
        if (localPaint == null) {
            localPaint = new Paint();
            this.paint = localPaint;
        }
        localPaint.setBlendMode(Assertions.toBlendMode(layerType));

        updateLayerType();
    }

    @Override
    public void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    /**
     * The argument must be a ByteBuffer2, or the cast fails. Draws whatever the node last recorded
     * onto that object's current canvas.
     */
    @Override
    public void drawInto(final AutoSizeCallbacks canvas) {
        final Canvas emptyCanvas = ByteBuffer2.EMPTY_CANVAS;
        ((ByteBuffer2) canvas).canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public float getCameraDistance() {
        // Returns the X translation.
        return translationX;
    }

    /**
     * When clipping is enabled, the node clips to the outline if one is set and to its bounds
     * otherwise; when clipping is disabled it does neither. Both flags are never true together.
     */
    public void updateClipping() {
        final boolean clipEnabled = this.clipEnabled;
        boolean n = false;
        boolean b;
        if (clipEnabled && !(this.hasOutline)) {
            b = true;
        } else {
            b = false;
        }
        if (b != this.clipToBounds) {
            this.clipToBounds = b;
            this.renderNode.setClipToBounds(b);
        }
        if (clipEnabled && (this.hasOutline)) {
            n = true;
        }
        if (n != this.clipToOutline) {
            this.clipToOutline = n;
            this.renderNode.setClipToOutline(n);
        }
    }

    @Override
    public void setPosition(final int left, final int top, final int right, final int bottom) {
        boolean b = true;
        if (left < 0) {
            b = false;
        } else if (top < 0) {
            b = false;
        } else if (right < 0) {
            b = false;
        } else if (bottom < 0) {
            b = false;
        }
        if (!b) {
            Checks.throwIllegalArgument(Strings.appendIntsAndStrings(left, top, "Outsets cannot be negative! Left: ", ", Top: ", ", Right: ")
                    .append(right).append(", Bottom: ").append(bottom).toString());
        }
        if (left != this.outsetLeft || top != this.outsetTop || right != this.outsetRight || bottom != this.outsetBottom) {
            // The pivot is offset only by left and top, so it is recomputed only when one of those
            // two changes.
            if (left != this.outsetLeft || top != this.outsetTop) {
                b = true;
            } else {
                b = false;
            }
            this.outsetLeft = left;
            this.outsetTop = top;
            this.outsetRight = right;
            this.outsetBottom = bottom;
            updatePosition();
            if (b) {
                updatePivot();
            }
        }

    }

    public void updatePivot() {
        // The sign bits are masked off, so a NaN pair of either sign counts as unspecified.
        boolean isUnspecified = ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L);
        if (isUnspecified) {
            // Unspecified pivot: the centre plus the outset. Example: size 100x50 with outsets
            // left 4 and top 2 gives pivot (54, 27).
            this.renderNode.setPivotX(Float.intBitsToFloat((int)(this.size >> 32)) / 2.0f + outsetLeft);
            this.renderNode.setPivotY(Float.intBitsToFloat((int)(this.size & 4294967295L)) / 2.0f + outsetTop);
            return;
        }
        // Explicit pivot (10, 20) with the same outsets becomes (14, 22).
        this.renderNode.setPivotX(Float.intBitsToFloat((int)(this.pivot >> 32)) + this.outsetLeft);
        this.renderNode.setPivotY(Float.intBitsToFloat((int)(this.pivot & 4294967295L)) + this.outsetTop);
    }

    @Override
    public void setRotationZ(final float elevation) {
        this.elevation = elevation;
        this.renderNode.setElevation(elevation);
    }

    @Override
    public float getRotationZ() {
        return translationY;
    }

    public void updateLayerType() {
        // Compositing is forced by layer mode 1, by any blend mode other than 3, or by a colour
        // filter; otherwise the stored mode is applied.
        if (this.layerType == 1 || this.blendMode != 3 || this.colorFilter != null) {
            configureLayer(renderNode, 1);
            return;
        }
        configureLayer(renderNode, this.layerType);
    }

    @Override
    public int getWidth() {
        // Returns the stored layer mode, not a width.
        return layerType;
    }

    @Override
    public long getUniqueId() {
        // Returns the spot shadow colour.
        return spotShadowColor;
    }

    @Override
    public float getScaleX() {
        return alpha;
    }

    public void updatePosition() {
        // Node rectangle = (positionLeft - outsetLeft, positionTop - outsetTop, positionLeft +
        // width + outsetRight, positionTop + height + outsetBottom), with the size truncated to
        // int. Example: position (10,20), size 100x50, outsets 4,2,6,8 give (6,18,116,78).
        final int outsetLeft = this.outsetLeft;
        final int outsetRight = this.outsetRight;
        final int positionLeft = this.positionLeft;
        final RenderNode renderNode = this.renderNode;
        final int outsetTop = this.outsetTop;
        renderNode.setPosition(positionLeft - outsetLeft, positionTop - outsetTop, (positionLeft + (int) Float.intBitsToFloat((int) (this.size >> 32)) + outsetRight), (positionTop + (int) Float.intBitsToFloat((int) (this.size & 4294967295L)) + this.outsetBottom));
    }

    @Override
    public void setScaleX(final float rotationZ) {
        this.rotationZ = rotationZ;
        this.renderNode.setRotationZ(rotationZ);
    }

    @Override
    public Matrix getMatrix() {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public float getScaleY() {
        return rotationY;
    }

    @Override
    public void setScaleY(final float cameraDistance) {
        this.cameraDistance = cameraDistance;
        this.renderNode.setCameraDistance(cameraDistance);
    }

    @Override
    public void setWidth(final int layerType) {
        this.layerType = layerType;
        updateLayerType();
    }

    @Override
    public void setPaint(final BlendModeColorFilter colorFilter) {
        this.colorFilter = colorFilter;

        Paint paint = this.paint;
        if (paint == null) {
            paint = new Paint();
            this.paint = paint;
        }

        paint.setColorFilter(colorFilter != null ? colorFilter.colorFilter : null);
        updateLayerType();
    }

    @Override
    public void setPivotX(final float rotationY) {
        this.rotationY = rotationY;
        this.renderNode.setRotationY(rotationY);
    }

    @Override
    public void setAmbientShadowColor(long ambientShadowColor) {
        this.ambientShadowColor = ambientShadowColor;
        this.renderNode.setAmbientShadowColor(ColorFactory.toArgb(ambientShadowColor));
    }

    @Override
    public void setPivotY(final float scaleX) {
        this.scaleX = scaleX;
        this.renderNode.setScaleX(scaleX);
    }

    @Override
    public void setCameraDistance(final float translationX) {
        this.translationX = translationX;
        this.renderNode.setTranslationX(translationX);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return (this.renderNode.hasDisplayList());
    }

    @Override
    public float getTranslationX() {
        return rotationZ;
    }

    @Override
    public void setSpotShadowColor(long spotShadowColor) {
        this.pivot = spotShadowColor;
        this.updatePivot();
    }

    @Override
    public void setClipToBounds(final boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
        this.updateClipping();
    }

    @Override
    public BlendModeColorFilter getPaint() {
        return colorFilter;
    }

    @Override
    public long getSpotShadowColor() {
        return ambientShadowColor;
    }

    @Override
    public float getTranslationY() {
        return elevation;
    }

    @Override
    public void setTranslationY(final float translationY) {
        this.translationY = translationY;
        this.renderNode.setTranslationY(translationY);
    }

    @Override
    public void setTranslationX(final float scaleY) {
        this.scaleY = scaleY;
        this.renderNode.setScaleY(scaleY);
    }

    @Override
    public void setRotationX(final float alpha) {
        this.alpha = alpha;
        this.renderNode.setAlpha(alpha);
    }

    @Override
    public void setUniqueId(long spotShadowColor) {
        this.spotShadowColor = spotShadowColor;
        this.renderNode.setSpotShadowColor(ColorFactory.toArgb(spotShadowColor));
    }

    @Override
    public float getElevation() {
        return scaleX;
    }

    @Override
    public float getRotationY() {
        return rotationX;
    }

    @Override
    public void setSize(final int positionLeft, final int positionTop, final long size) {
        this.positionLeft = positionLeft;
        this.positionTop = positionTop;
        final boolean equal = PackedSize3.isSameSize(this.size, BaseHost.unpack(size));
        this.size = BaseHost.unpack(size);
        updatePosition();
        if (!equal && PackedOffset.equalsPacked(this.pivot, 9205357640488583168L)) {
            renderNode.setPivotX((int) (size >> 32) / 2.0f + outsetLeft);
            renderNode.setPivotY((int) (size & 4294967295L) / 2.0f + outsetTop);
        }
    }
}
