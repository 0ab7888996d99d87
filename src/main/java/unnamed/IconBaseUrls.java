package unnamed;

/**
 * The primary and secondary base URLs a map icon name is appended to.
 */
public final class IconBaseUrls {
    public final String primary;
    public final String secondary;

    public IconBaseUrls(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconBaseUrls)) return false;
        IconBaseUrls that = (IconBaseUrls) other;
        return this.primary.equals(that.primary) && this.secondary.equals(that.secondary);
    }

    @Override
    public final int hashCode() {
        return this.primary.hashCode() * 31 + this.secondary.hashCode();
    }

    @Override
    public final String toString() {
        return "IconBaseUrls(primary=" + this.primary + ", secondary=" + this.secondary + ")";
    }
}
