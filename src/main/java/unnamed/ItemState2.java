/*
 * Mutable per-item record: a fixed position and list, plus size, weight, and start and end markers
 * that stay null until their setters run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemState2 implements Toggle {
    public final int position;
    public final List items;
    public Float size;
    public Float weight;
    public ScrollAxisRange endMarker;
    public ScrollAxisRange startMarker;

    /**
     * Keeps the given list itself, so later adds or removes by its owner change what isActive
     * reports.
     */
    public ItemState2(int position, ArrayList items) {
        this.position = position;
        this.items = items;
        this.size = null;
        this.weight = null;
        this.endMarker = null;
        this.startMarker = null;
    }

    public final void setWeight(Float weight) {
        this.weight = weight;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setStartMarker(ScrollAxisRange marker) {
        this.startMarker = marker;
    }

    public final ScrollAxisRange getStartMarker() {
        return this.startMarker;
    }

    public final ScrollAxisRange getEndMarker() {
        return this.endMarker;
    }

    public final void setEndMarker(ScrollAxisRange marker) {
        this.endMarker = marker;
    }

    public final Float getSize() {
        return this.size;
    }

    /**
     * Active while this object is in its own items list; with no equals override, contains matches
     * by identity, so an equal-looking copy does not count.
     */
    @Override
    public final boolean isActive() {
        return this.items.contains(this);
    }

    public final void setSize(Float size) {
        this.size = size;
    }

    public final Float getWeight() {
        return this.weight;
    }
}
