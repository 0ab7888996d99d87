package unnamed;

/**
 * A link in styled text: the URL it opens and the styles it takes when focused, hovered or
 * pressed (null for the default look).
 */
public final class LinkAction {
    public final String url;
    public final QuadKey styles;

    public LinkAction(String url, QuadKey styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkAction)) {
            return false;
        }
        LinkAction that = (LinkAction) other;
        return this.url.equals(that.url) && (this.styles == null ? that.styles == null : this.styles.equals(that.styles));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() * 31 + (this.styles != null ? this.styles.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LinkAnnotation.Url(url=" + this.url + ')';
    }
}
