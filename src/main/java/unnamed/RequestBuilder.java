/*
 * Collects the parts of an HTTP request for OkHttp: the method, base and relative URL, headers,
 * content type, and an optional form or multipart body builder. addHeader diverts Content-Type
 * into contentType instead of the header list. addQueryParameter turns the relative URL into an
 * HttpUrl.Builder on its first successful call, then appends canonicalized query pairs to that
 * builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal._HeadersCommonKt;
import okhttp3.internal.url._UrlKt;

public final class RequestBuilder {
    public final HttpUrl baseUrl;
    public RequestBody body;
    public MediaType contentType;
    public FormBody.Builder formBuilder;
    public final Headers.Builder headersBuilder;
    public final boolean hasBody;
    public final String method;
    public MultipartBody.Builder multipartBuilder;
    public final Request.Builder requestBuilder;
    public String relativeUrl;
    public HttpUrl.Builder urlBuilder;

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static final Pattern DOT_SEGMENT_PATTERN = Pattern.compile("(.*/)?(\\.|%2e|%2E){1,2}(/.*)?");

    public RequestBuilder(String method, HttpUrl baseUrl, String relativeUrl, Headers headers, MediaType contentType, boolean hasBody, boolean isFormEncoded, boolean isMultipart) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
        this.requestBuilder = new Request.Builder();
        this.contentType = contentType;
        this.hasBody = hasBody;
        // Given headers are copied into a new builder; with none, an empty builder is used.
        if (headers != null) {
            this.headersBuilder = headers.newBuilder();
        } else {
            this.headersBuilder = new Headers.Builder();
        }
        // Form encoding wins when both flags are set; multipart bodies use the form-data type.
        if (isFormEncoded) {
            this.formBuilder = new FormBody.Builder();
        } else if (isMultipart) {
            this.multipartBuilder = new MultipartBody.Builder();
            this.multipartBuilder.setType(MultipartBody.FORM);
        }
    }

    public final void addHeader(String name, String value, boolean lenient) {
        // The name is matched without regard to case, and the value is parsed with MediaType.get;
        // a malformed value is rethrown with the value in the message.
        if ("Content-Type".equalsIgnoreCase(name)) {
            try {
                MediaType.Companion.getClass();
                this.contentType = MediaType.Companion.get(value);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(HashUtils.concatStrings("Malformed content type: ", value), e);
            }
        } else if (lenient) {
            // only the name is validated, the value is taken as given
            _HeadersCommonKt.headersCheckName(name);
            _HeadersCommonKt.commonAddLenient(this.headersBuilder, name, value);
        } else {
            // Headers.Builder.add checks both the name and the value and throws
            // IllegalArgumentException on characters it rejects.
            this.headersBuilder.add(name, value);
        }
    }

    public final void addQueryParameter(String name, String value, boolean encoded) {
        String relative = this.relativeUrl;
        if (relative != null) {
            HttpUrl httpUrl = this.baseUrl;
            httpUrl.getClass();
            HttpUrl.Builder builder = null;
            try {
                HttpUrl.Builder parsed = new HttpUrl.Builder();
                parsed.parse$okhttp(httpUrl, relative);
                builder = parsed;
            } catch (IllegalArgumentException e) {
                // an unparsable relative URL leaves the builder null
            }
            this.urlBuilder = builder;
            if (builder != null) {
                this.relativeUrl = null;
            } else {
                StringBuilder sb = new StringBuilder("Malformed URL. Base: ");
                sb.append(httpUrl);
                FirestoreErrorMapper.throwIllegalArgumentFrom(sb, ", Relative: ", this.relativeUrl);
                return;
            }
        }
        HttpUrl.Builder builder3 = this.urlBuilder;
        // getClass acts as a null check: with no relative URL and no earlier successful call,
        // urlBuilder is null and this line throws NullPointerException.
        builder3.getClass();
        // names and values are stored alternately in one list
        if (encoded) {
            // Input that is already encoded keeps its percent escapes (the alreadyEncoded argument
            // is true), and only the short set is escaped: space, quotes, angle brackets, #, & and
            // =.
            ArrayList names = builder3.encodedQueryNamesAndValues;
            if (names == null) {
                names = new ArrayList<>();
                builder3.encodedQueryNamesAndValues = names;
            }
            names.add(_UrlKt.canonicalize(name, 0, name.length(), " \"'<>#&=", true, false, true, false));
            List namesAndValues = builder3.encodedQueryNamesAndValues;
            namesAndValues.getClass();
            namesAndValues.add(value != null ? _UrlKt.canonicalize(value, 0, value.length(), " \"'<>#&=", true, false, true, false) : null);
            return;
        }
        ArrayList names = builder3.encodedQueryNamesAndValues;
        if (names == null) {
            names = new ArrayList<>();
            builder3.encodedQueryNamesAndValues = names;
        }
        // Raw input is not treated as already encoded, so a literal % is escaped as well, and the
        // wider set also escapes characters such as / ? @ and brackets; a space becomes %20 in
        // either path.
        names.add(_UrlKt.canonicalize(name, 0, name.length(), " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false));
        List namesAndValues = builder3.encodedQueryNamesAndValues;
        namesAndValues.getClass();
        // A null value is added as null, which keeps names and values paired in the list.
        namesAndValues.add(value != null ? _UrlKt.canonicalize(value, 0, value.length(), " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false) : null);
    }
}
