/*
 * Value type holding a URL and an optional link style, with equality over both.
 */
package unnamed;

public final class LinkAnnotationUrl extends AbstractOjImpl {
    public final String url;
    public final QuadKey linkStyle;

    public LinkAnnotationUrl(String str, QuadKey quadKey) {
        this.url = str;
        this.linkStyle = quadKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkAnnotationUrl)) {
            return false;
        }
        LinkAnnotationUrl linkAnnotationUrl = (LinkAnnotationUrl) obj;
        // url must be non-null because equals and hashCode dereference it; linkStyle may be null
        // and is compared null-safely.
        return this.url.equals(linkAnnotationUrl.url) && ComposeParcelUtils.nullSafeEquals(this.linkStyle, linkAnnotationUrl.linkStyle);
    }

    public final int hashCode() {
        int result = this.url.hashCode() * 31;
        QuadKey quadKey = this.linkStyle;
        // A null style hashes as 0, and the sum is multiplied by 31 once more.
        return (result + (quadKey == null ? 0 : quadKey.hashCode())) * 31;
    }

    public final String toString() {
        // The string shows only the URL, not the style.
        return HashUtils.concat("LinkAnnotation.Url(url=", this.url, ")");
    }
}
