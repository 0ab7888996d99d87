/*
 * Text annotation carrying a URL, equal to another only when the URL strings match.
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {

	public final String url;

	public UrlAnnotation(String url) {
		this.url = url;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UrlAnnotation)) {
			return false;
		}
		// url must be non-null, or equals and hashCode throw.
		return this.url.equals(((UrlAnnotation) obj).url);
	}

	@Override
	public final int hashCode() {
		return this.url.hashCode();
	}

	@Override
	public final String toString() {
		return HashUtils.concat("UrlAnnotation(url=", this.url, ")");
	}
}
