/*
 * Holds a tagged rectangle in a mutable state holder and reports its edges through the Dispatcher4
 * methods as left, top, right and bottom, ignoring the density and layout direction arguments.
 * Because setRectangle swaps the value inside the holder, every getter reads the current rectangle
 * rather than the one given to the constructor.
 */
package unnamed;

public final class BoundingRect implements Dispatcher4 {
    public final String tag;
    public final ParcelableMutableState lazyRect;

    public BoundingRect(Insets2 rectangle, String tag) {
        super();
        this.tag = tag;
        this.lazyRect = BoundsSupplier.mutableStateOf(rectangle);
    }

    @Override
    public final int bindWithPayload(Density density, LayoutDirection layoutDirection) {
        return this.getRectangle().left;
    }

    public final Insets2 getRectangle() {
        return (Insets2) this.lazyRect.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the current rectangles: the tag plays no part, and another
        // instance's rectangle is read at comparison time.
        if (other == this) return true;
        else {
            if (!(other instanceof BoundingRect)) return false;
            else return ComposeParcelUtils.nullSafeEquals(this.getRectangle(), ((BoundingRect) other).getRectangle());
        }
    }

    @Override
    public final int getLayout(Density density) {
        return this.getRectangle().top;
    }

    public final void setRectangle(Insets2 value) {
        this.lazyRect.setValue(value);
    }

    @Override
    public final int hashCode() {
        // Uses the tag, which is fixed at construction, so the hash stays the same when
        // setRectangle changes the rectangle.
        return this.tag.hashCode();
    }

    @Override
    public final int bindWithPayloadAt(Density density, LayoutDirection layoutDirection) {
        return this.getRectangle().right;
    }

    @Override
    public final String toString() {
        // Each edge is read through getRectangle separately, so each read goes to the state
        // holder.
        int left = this.getRectangle().left;
        int top = this.getRectangle().top;
        int right = this.getRectangle().right;
        int bottom = this.getRectangle().bottom;
        // The text starts with the tag, then "(left=…, top=…"; the helper adds the right and
        // bottom parts before the closing parenthesis.
        StringBuilder builder = new StringBuilder(this.tag);
        builder.append("(left=");
        builder.append(left);
        builder.append(", top=");
        builder.append(top);
        HashUtils.appendFields(builder, ", right=", right, ", bottom=", bottom);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int getViewType(Density density) {
        return this.getRectangle().bottom;
    }
}
