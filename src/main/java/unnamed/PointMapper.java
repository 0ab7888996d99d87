/*
 * Positions are packed longs, with the float bits of x in the high 32 bits and y in the low 32.
 * applyPrimary and applySecondary convert between the two layers with mapFrom, but only when both
 * layers are non-null and isSrgb is true; otherwise they return the position unchanged.
 * clampToRange bounds a position to a rectangle. toIndex and isInRange chain clamping, mapping
 * into the primary layer and a multiParagraph query. primaryLayer starts null, so until it is
 * assigned, mapping is the identity and clamping uses Rect2.DEFAULT.
 */
package unnamed;

// Mapper from two-dimensional points to index of text layout.
public final class PointMapper
{
    public final TextLayoutResult bounds;

    public ColorSpace primaryLayer = null;

    public ColorSpace secondaryLayer;

    public PointMapper(TextLayoutResult textLayoutResult, ColorSpace contentLayoutCoordinates) {
        this.bounds = textLayoutResult;
        this.secondaryLayer = contentLayoutCoordinates;
    }

    /**
     * Maps from the secondary layer into the primary one.
     */
    public final long applyPrimary(long position) {
        ColorSpace primaryLayerCoordinates = this.primaryLayer;
        if (primaryLayerCoordinates != null) {
            if (!primaryLayerCoordinates.isSrgb()) {
                primaryLayerCoordinates = null;
            }
            if (primaryLayerCoordinates != null) {
                ColorSpace contentLayerCoordinates = this.secondaryLayer;
                if (contentLayerCoordinates != null) {
                    if (!contentLayerCoordinates.isSrgb()) {
                        contentLayerCoordinates = null;
                    }
                    if (contentLayerCoordinates != null) {
                        return primaryLayerCoordinates.mapFrom(
                                contentLayerCoordinates, position);
                    }
                }
            }
        }

        return position;
    }

    /**
     * The reverse of applyPrimary: maps from the primary layer into the secondary one.
     */
    public final long applySecondary(long position) {
        ColorSpace primaryLayerCoordinates = this.primaryLayer;
        if (primaryLayerCoordinates != null) {
            if (!primaryLayerCoordinates.isSrgb()) {
                primaryLayerCoordinates = null;
            }
            if (primaryLayerCoordinates != null) {
                ColorSpace contentLayerCoordinates = this.secondaryLayer;
                if (contentLayerCoordinates != null) {
                    if (!contentLayerCoordinates.isSrgb()) {
                        contentLayerCoordinates = null;
                    }
                    if (contentLayerCoordinates != null) {
                        return contentLayerCoordinates.mapFrom(
                                primaryLayerCoordinates, position);
                    }
                }
            }
        }

        return position;
    }

    public final long clampToRange(long position) {
        ColorSpace primaryLayerCoordinates = this.primaryLayer;
        Rect2 rect = Rect2.DEFAULT;
        if (primaryLayerCoordinates != null) {
            // Rect choice: a null primary or a primary whose isSrgb is false keeps DEFAULT.
            // Otherwise the secondary's createTransform toward the primary is used, falling back
            // to DEFAULT when the secondary is null or the transform is null.
            Rect2 mapRect = primaryLayerCoordinates.isSrgb()
                    ? (this.secondaryLayer != null
                    ? this.secondaryLayer
                    .createTransform(
                            primaryLayerCoordinates, true)
                    : null)
                    : rect;
            if (mapRect != null) {
                rect = mapRect;
            }
        }

        // The high 32 bits hold x. For example, x = 150 with left 0 and right 100 clamps to 100.
        float minX = Float.intBitsToFloat((int) (position >> 32));
        if (minX < rect.left) {
            minX = rect.left;
        } else if (Float.intBitsToFloat((int) (position >> 32))
                > rect.right) {
            minX = rect.right;
        } else {
            minX = Float.intBitsToFloat((int) (position >> 32));
        }

        // The low 32 bits hold y, clamped to the rect's top and bottom the same way.
        float minY = Float.intBitsToFloat((int) (position & 4294967295L));
        if (minY < rect.top) {
            minY = rect.top;
        } else if (Float.intBitsToFloat(
                (int) (position & 4294967295L)) > rect.bottom) {
            minY = rect.bottom;
        } else {
            minY = Float.intBitsToFloat(
                    (int) (position & 4294967295L));
        }

        // The mask stops a negative y's sign extension from overwriting the x half of the packed
        // long.
        return ((long) Float.floatToRawIntBits(minX) << 32) |
                Float.floatToRawIntBits(minY) & 4294967295L;
    }

    /**
     * Clamping is optional here, but mapping into the primary layer always happens before the line
     * lookup.
     */
    public final int toIndex(long position, boolean coerceInVisibleBounds) {
        if (coerceInVisibleBounds) {
            position = clampToRange(position);
        }

        position = this.applyPrimary(position);
        return this.bounds.multiParagraph.getLineIndexAt(position);
    }

    public final boolean isInRange(long position) {
        // Unlike toIndex, this always clamps first.
        position = applyPrimary(clampToRange(position));
        TextLayoutResult textLayoutResult = this.bounds;
        int line = textLayoutResult.multiParagraph.getLineForVerticalPosition(
                Float.intBitsToFloat((int) (position & 4294967295L)));
        // The line is picked by y; the position counts only if x lies between that line's
        // horizontal position and its right edge, both ends inclusive.
        return Float.intBitsToFloat((int) (position >> 32))
                >= textLayoutResult.getHorizontalPosition(line)
                && Float.intBitsToFloat((int) (position >> 32))
                <= textLayoutResult.getLineRight(line);
    }
}
