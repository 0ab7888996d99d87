// Stand-in for okhttp3.Address (okhttp 5.5.1; the okhttp family is stood in): where a connection goes. The
// code reads the URL by the obfuscated name break_.
package okhttp3;

public final class Address {
    public final HttpUrl url;
    public final HttpUrl break_;

    public Address(HttpUrl url) {
        this.url = url;
        this.break_ = url;
    }

    public HttpUrl url() {
        return this.url;
    }

    @Override
    public String toString() {
        return "Address{" + this.url.host + ':' + this.url.port + '}';
    }
}
