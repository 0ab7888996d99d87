/*
 * Immutable set of named transform values (scale, offsets, alpha, rotation, pivot) plus a keys
 * list and a mutable items list that starts empty. The constructor picks a default for each value
 * from a bit mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextStyleOptions {
    public final float alpha;

    public final String name;
    public final ArrayList items = new ArrayList<>();
    public final List keys;
    public final float offsetX;
    public final float offsetY;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scale;

    /**
     * Each set bit in mask swaps the matching argument for its default, from bit 1 for name up to
     * bit 256 for keys; mask 48 (16 + 32) sets alpha and rotation to 1.0 and keeps every other
     * argument.
     */
    public TextStyleOptions(String name, float scale, float offsetX, float offsetY, float alpha, float rotation, float pivotX, float pivotY, List keys, int mask) {
        name = (mask & 1) != 0 ? "" : name;
        scale = (mask & 2) != 0 ? 0.0f : scale;
        offsetX = (mask & 4) != 0 ? 0.0f : offsetX;
        offsetY = (mask & 8) != 0 ? 0.0f : offsetY;
        alpha = (mask & 16) != 0 ? 1.0f : alpha;
        rotation = (mask & 32) != 0 ? 1.0f : rotation;
        pivotX = (mask & 64) != 0 ? 0.0f : pivotX;
        pivotY = (mask & 128) != 0 ? 0.0f : pivotY;
        if ((mask & 256) != 0) {
            int defaultFlags = PathDefaults.defaultFlags;
            keys = EmptyList.INSTANCE;
        }
        this.name = name;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.alpha = alpha;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.keys = keys;
    }
}
