/*
 * Wraps a Headers2 value, passing it through a not-null check labelled extraHeaders.
 */
package unnamed;

public final class HeadersHolder {
    public final Headers2 headers;

    public HeadersHolder(final Headers2 headers) {
        ProtoBytes.checkNotNull(headers, "extraHeaders");
        this.headers = headers;
    }

}
