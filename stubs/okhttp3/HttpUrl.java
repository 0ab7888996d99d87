// Stand-in for okhttp3.HttpUrl (okhttp 5.5.1; the okhttp family is stood in): an http or https URL split
// into scheme, host, port, path segments, query and fragment. Parsing and resolving against a base go through
// java.net.URI after the input is percent-encoded where URI needs it. Builder.encodedQueryNamesAndValues is the
// list of encoded query names and values (alternating; a null value stands for a name without "=").
package okhttp3;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.internal.url._UrlKt;

public final class HttpUrl {
    public static final Companion Companion = new Companion();

    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final int port;
    public final List<String> pathSegments;
    private final List<String> encodedPathSegments;
    private final List<String> encodedQueryNamesAndValues;
    private final String encodedFragment;
    public final String url;

    HttpUrl(Builder builder) {
        this.scheme = builder.scheme;
        this.username = builder.encodedUsername;
        this.password = builder.encodedPassword;
        this.host = builder.host;
        this.port = builder.effectivePort();
        this.encodedPathSegments = Collections.unmodifiableList(new ArrayList<>(builder.encodedPathSegments));
        List<String> decoded = new ArrayList<>(this.encodedPathSegments.size());
        for (String segment : this.encodedPathSegments) {
            decoded.add(percentDecode(segment, false));
        }
        this.pathSegments = Collections.unmodifiableList(decoded);
        this.encodedQueryNamesAndValues = builder.encodedQueryNamesAndValues == null ? null : Collections.unmodifiableList(new ArrayList<>(builder.encodedQueryNamesAndValues));
        this.encodedFragment = builder.encodedFragment;
        this.url = builder.toString();
    }

    public static int defaultPort(String scheme) {
        return "http".equals(scheme) ? 80 : "https".equals(scheme) ? 443 : -1;
    }

    static String percentDecode(String encoded, boolean plusIsSpace) {
        if (encoded.indexOf('%') == -1 && !(plusIsSpace && encoded.indexOf('+') != -1)) {
            return encoded;
        }
        String protectedPlus = plusIsSpace ? encoded : encoded.replace("+", "%2B");
        try {
            return URLDecoder.decode(protectedPlus.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public String scheme() {
        return this.scheme;
    }

    public boolean isHttps() {
        return "https".equals(this.scheme);
    }

    public String host() {
        return this.host;
    }

    public int port() {
        return this.port;
    }

    public List<String> pathSegments() {
        return this.pathSegments;
    }

    public List<String> encodedPathSegments() {
        return this.encodedPathSegments;
    }

    public String encodedPath() {
        return "/" + String.join("/", this.encodedPathSegments);
    }

    public String encodedQuery() {
        if (this.encodedQueryNamesAndValues == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Builder.appendQuery(sb, this.encodedQueryNamesAndValues);
        return sb.toString();
    }

    public String query() {
        String encoded = encodedQuery();
        return encoded == null ? null : percentDecode(encoded, true);
    }

    public String queryParameter(String name) {
        if (this.encodedQueryNamesAndValues == null) {
            return null;
        }
        for (int i = 0; i < this.encodedQueryNamesAndValues.size(); i += 2) {
            if (name.equals(percentDecode(this.encodedQueryNamesAndValues.get(i), true))) {
                String value = this.encodedQueryNamesAndValues.get(i + 1);
                return value == null ? null : percentDecode(value, true);
            }
        }
        return null;
    }

    public String fragment() {
        return this.encodedFragment == null ? null : percentDecode(this.encodedFragment, false);
    }

    public Builder newBuilder() {
        return new Builder().parse$okhttp(null, this.url);
    }

    // The builder for link resolved against this URL, or null when link is not a well-formed http(s) URL.
    public Builder newBuilder(String link) {
        try {
            return new Builder().parse$okhttp(this, link);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public HttpUrl resolve(String link) {
        Builder builder = newBuilder(link);
        return builder == null ? null : builder.build();
    }

    public URI uri() {
        try {
            return new URI(this.url);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    public URL url() {
        try {
            return new URL(this.url);
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpUrl && ((HttpUrl) other).url.equals(this.url);
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return this.url;
    }

    public static HttpUrl get(String url) {
        return Companion.get(url);
    }

    public static HttpUrl parse(String url) {
        return Companion.parse(url);
    }

    public static final class Companion {
        Companion() {
        }

        public HttpUrl get(String url) {
            return new Builder().parse$okhttp(null, url).build();
        }

        public HttpUrl parse(String url) {
            try {
                return get(url);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    public static final class Builder {
        // Characters that java.net.URI refuses unescaped; other characters keep their encoding.
        private static final String URI_ENCODE_SET = " \"<>\\^`{|}";

        public String scheme;
        public String encodedUsername = "";
        public String encodedPassword = "";
        public String host;
        public int port = -1;
        public final List<String> encodedPathSegments = new ArrayList<>();
        public ArrayList<String> encodedQueryNamesAndValues;
        public String encodedFragment;

        public Builder() {
            this.encodedPathSegments.add("");
        }

        int effectivePort() {
            return this.port != -1 ? this.port : defaultPort(this.scheme);
        }

        // Parses input, resolved against base when base is given.
        public Builder parse$okhttp(HttpUrl base, String input) {
            String trimmed = input.trim();
            String encoded = _UrlKt.canonicalize(trimmed, 0, trimmed.length(), URI_ENCODE_SET, true, false, false, false);
            URI uri;
            try {
                uri = new URI(encoded);
                if (base != null) {
                    uri = base.uri().resolve(uri);
                }
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException("Invalid URL: " + input, e);
            }
            String scheme = uri.getScheme();
            if (scheme == null) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but no scheme was found for " + input);
            }
            scheme = scheme.toLowerCase(Locale.ROOT);
            if (!scheme.equals("http") && !scheme.equals("https")) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
            }
            if (uri.getHost() == null || uri.getHost().isEmpty()) {
                throw new IllegalArgumentException("Invalid URL host: " + input);
            }
            this.scheme = scheme;
            this.host = uri.getHost().toLowerCase(Locale.ROOT);
            this.port = uri.getPort();
            String userInfo = uri.getRawUserInfo();
            if (userInfo != null) {
                int colon = userInfo.indexOf(':');
                this.encodedUsername = colon == -1 ? userInfo : userInfo.substring(0, colon);
                this.encodedPassword = colon == -1 ? "" : userInfo.substring(colon + 1);
            }
            String path = uri.getRawPath();
            this.encodedPathSegments.clear();
            if (path == null || path.isEmpty()) {
                this.encodedPathSegments.add("");
            } else {
                Collections.addAll(this.encodedPathSegments, (path.startsWith("/") ? path.substring(1) : path).split("/", -1));
            }
            String query = uri.getRawQuery();
            this.encodedQueryNamesAndValues = query == null ? null : splitQuery(query);
            this.encodedFragment = uri.getRawFragment();
            return this;
        }

        private static ArrayList<String> splitQuery(String query) {
            ArrayList<String> result = new ArrayList<>();
            for (String part : query.split("&", -1)) {
                int equals = part.indexOf('=');
                result.add(equals == -1 ? part : part.substring(0, equals));
                result.add(equals == -1 ? null : part.substring(equals + 1));
            }
            return result;
        }

        public Builder scheme(String scheme) {
            String lower = scheme.toLowerCase(Locale.ROOT);
            if (!lower.equals("http") && !lower.equals("https")) {
                throw new IllegalArgumentException("unexpected scheme: " + scheme);
            }
            this.scheme = lower;
            return this;
        }

        public Builder host(String host) {
            this.host = host.toLowerCase(Locale.ROOT);
            return this;
        }

        public Builder port(int port) {
            if (port < 1 || port > 65535) {
                throw new IllegalArgumentException("unexpected port: " + port);
            }
            this.port = port;
            return this;
        }

        public Builder addQueryParameter(String name, String value) {
            return addEncodedQueryParameter(
                    _UrlKt.canonicalize(name, 0, name.length(), " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false),
                    value == null ? null : _UrlKt.canonicalize(value, 0, value.length(), " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false));
        }

        public Builder addEncodedQueryParameter(String encodedName, String encodedValue) {
            if (this.encodedQueryNamesAndValues == null) {
                this.encodedQueryNamesAndValues = new ArrayList<>();
            }
            this.encodedQueryNamesAndValues.add(encodedName);
            this.encodedQueryNamesAndValues.add(encodedValue);
            return this;
        }

        public HttpUrl build() {
            if (this.scheme == null) {
                throw new IllegalStateException("scheme == null");
            }
            if (this.host == null) {
                throw new IllegalStateException("host == null");
            }
            return new HttpUrl(this);
        }

        static void appendQuery(StringBuilder out, List<String> namesAndValues) {
            for (int i = 0; i < namesAndValues.size(); i += 2) {
                if (i > 0) {
                    out.append('&');
                }
                out.append(namesAndValues.get(i));
                if (namesAndValues.get(i + 1) != null) {
                    out.append('=').append(namesAndValues.get(i + 1));
                }
            }
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            if (this.scheme != null) {
                out.append(this.scheme).append("://");
            } else {
                out.append("//");
            }
            if (!this.encodedUsername.isEmpty() || !this.encodedPassword.isEmpty()) {
                out.append(this.encodedUsername);
                if (!this.encodedPassword.isEmpty()) {
                    out.append(':').append(this.encodedPassword);
                }
                out.append('@');
            }
            if (this.host != null) {
                out.append(this.host.indexOf(':') != -1 ? "[" + this.host + "]" : this.host);
            }
            if (this.port != -1 && (this.scheme == null || this.port != defaultPort(this.scheme))) {
                out.append(':').append(this.port);
            }
            out.append('/').append(String.join("/", this.encodedPathSegments));
            if (this.encodedQueryNamesAndValues != null) {
                out.append('?');
                appendQuery(out, this.encodedQueryNamesAndValues);
            }
            if (this.encodedFragment != null) {
                out.append('#').append(this.encodedFragment);
            }
            return out.toString();
        }
    }
}
