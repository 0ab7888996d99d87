// Stand-in for okhttp3.Address (okhttp 5.5.1; the okhttp family is stood in): where a connection goes.
package okhttp3;

public final class Address {
    public final HttpUrl url;

    public Address(HttpUrl url) {
        this.url = url;
    }

    public HttpUrl url() {
        return this.url;
    }

    @Override
    public String toString() {
        return "Address{" + this.url.host + ':' + this.url.port + '}';
    }
}
