package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

/**
 * A remote image address with the headers to send with it. As a cache key it stands for the
 * address text alone; equal addresses with equal headers are equal keys.
 */
public final class SignatureKey implements CacheKey {
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%;$";

    public final URL url;
    public final String stringUrl;
    public final MapSource headers;
    private URL safeUrl;
    private int hashCode;

    public SignatureKey(URL url) {
        this(url, null, MapSource.defaults);
    }

    public SignatureKey(String stringUrl, MapSource headers) {
        this(null, stringUrl, headers);
        if (TextUtils.isEmpty(stringUrl)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }

    private SignatureKey(URL url, String stringUrl, MapSource headers) {
        if (url == null && stringUrl == null) {
            throw new NullPointerException("Argument must not be null");
        }
        if (headers == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.url = url;
        this.stringUrl = stringUrl;
        this.headers = headers;
    }

    /** The address text used for caching: the string given, or the URL's text. */
    public final String getCacheKey() {
        return this.stringUrl != null ? this.stringUrl : this.url.toString();
    }

    /** The address to connect to; a string address is first escaped where it holds unsafe characters. */
    public final URL toURL() throws MalformedURLException {
        if (this.safeUrl == null) {
            if (this.url != null) {
                this.safeUrl = this.url;
            } else {
                this.safeUrl = new URL(Uri.encode(this.stringUrl, ALLOWED_URI_CHARS));
            }
        }
        return this.safeUrl;
    }

    public final Map getHeaders() {
        return this.headers.getValues();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(getCacheKey().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SignatureKey)) {
            return false;
        }
        SignatureKey that = (SignatureKey) other;
        return getCacheKey().equals(that.getCacheKey()) && this.headers.equals(that.headers);
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = 31 * getCacheKey().hashCode() + this.headers.hashCode();
        }
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return getCacheKey();
    }
}
