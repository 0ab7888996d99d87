/*
 * Immutable value type for a card draft's name, description, color and trim flag, with equals,
 * hashCode and toString over all four fields.
 */
package unnamed;

public final class TrackCardDraft {
    public final ColorItem color;
    public final String description;
    public final boolean hasTrim;
    public final String name;

    public TrackCardDraft(String name, String description, ColorItem color, boolean hasTrim) {
        this.name = name;
        this.description = description;
        this.color = color;
        this.hasTrim = hasTrim;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackCardDraft)) {
            return false;
        }
        TrackCardDraft that = (TrackCardDraft) other;
        // color is compared by reference, so equal drafts must share the same ColorItem instance.
        // name and description may be null in this comparison.
        if (ObjectEquality.nullSafeEquals(this.name, that.name) && ObjectEquality.nullSafeEquals(this.description, that.description) && this.color == that.color && this.hasTrim == that.hasTrim) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the usual multiply-by-31 way: name first, then description
        // through HashCodes.hashStringCombine, then color, then hasTrim's Boolean.hashCode (1231
        // or 1237). Using color.hashCode() agrees with equals, because equal drafts share the same
        // color instance.
        return Boolean.hashCode(this.hasTrim) + ((this.color.hashCode() + HashCodes.hashStringCombine(this.name.hashCode() * 31, 31, this.description)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringConcat.concat("TrackCardDraft(name=", this.name, ", description=", this.description, ", color=")).append(this.color).append(", hasTrim=").append(this.hasTrim).append(")").toString();
    }
}
