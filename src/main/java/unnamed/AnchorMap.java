package unnamed;

import java.util.Map;

/**
 * Anchors kept in a map from value to position.
 */
public final class AnchorMap implements AnchorSet {
    public final Map anchors;
    public final Map anchorMap;
    public final Map positions;

    public AnchorMap(Map anchors) {
        this.anchors = anchors;
        this.anchorMap = anchors;
        this.positions = anchors;
    }

    @Override
    public float positionOf(Object value) {
        Object position = anchors.get(value);
        return position != null ? ((Number) position).floatValue() : Float.NaN;
    }

    public boolean hasAnchorFor(Object value) {
        return anchors.containsKey(value);
    }

    /** The value whose anchor is closest to position; null without anchors. */
    public Object closestAnchor(float position) {
        Object closest = null;
        float best = Float.POSITIVE_INFINITY;
        for (Object entryObject : anchors.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            float distance = Math.abs(position - ((Number) entry.getValue()).floatValue());
            if (distance <= best) {
                best = distance;
                closest = entry.getKey();
            }
        }
        return closest;
    }

    @Override
    public Object closestAnchor(float position, boolean searchUpwards) {
        Object closest = null;
        float best = Float.POSITIVE_INFINITY;
        for (Object entryObject : anchors.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            float anchor = ((Number) entry.getValue()).floatValue();
            float delta = searchUpwards ? anchor - position : position - anchor;
            if (delta >= 0 && delta <= best) {
                best = delta;
                closest = entry.getKey();
            }
        }
        return closest;
    }

    public Object closestAnchorInDirection(float position, boolean searchUpwards) {
        return closestAnchor(position, searchUpwards);
    }

    /** The lowest anchor position, or NaN without anchors. */
    public float minPosition() {
        float min = Float.NaN;
        for (Object position : anchors.values()) {
            float value = ((Number) position).floatValue();
            if (Float.isNaN(min) || value < min) {
                min = value;
            }
        }
        return min;
    }

    /** The highest anchor position, or NaN without anchors. */
    public float maxValue() {
        float max = Float.NaN;
        for (Object position : anchors.values()) {
            float value = ((Number) position).floatValue();
            if (Float.isNaN(max) || value > max) {
                max = value;
            }
        }
        return max;
    }

    public float getMaxOffset() {
        return maxValue();
    }

    public int getSize() {
        return anchors.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnchorMap && anchors.equals(((AnchorMap) other).anchors);
    }

    @Override
    public int hashCode() {
        return anchors.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "MapDraggableAnchors(" + anchors + ')';
    }
}
