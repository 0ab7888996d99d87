// Stand-in for okhttp3.FormBody (okhttp 5.5.1; the okhttp family is stood in): an
// application/x-www-form-urlencoded body. Builder.add(name, value) adds a pair to encode, addEncoded(name, value)
// one that is already encoded.
package okhttp3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.internal.url._UrlKt;
import unnamed.RealBufferedSink;

public final class FormBody extends RequestBody {
    private static final MediaType CONTENT_TYPE = MediaType.get("application/x-www-form-urlencoded");
    private static final String FORM_ENCODE_SET = " !\"#$&'()+,/:;<=>?@[\\]^`{|}~";

    public final List<String> encodedNames;
    public final List<String> encodedValues;

    FormBody(List<String> encodedNames, List<String> encodedValues) {
        this.encodedNames = Collections.unmodifiableList(new ArrayList<>(encodedNames));
        this.encodedValues = Collections.unmodifiableList(new ArrayList<>(encodedValues));
    }

    public int size() {
        return this.encodedNames.size();
    }

    private byte[] encoded() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.encodedNames.size(); i++) {
            if (i > 0) {
                sb.append('&');
            }
            sb.append(this.encodedNames.get(i)).append('=').append(this.encodedValues.get(i));
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public long contentLength() {
        return encoded().length;
    }

    @Override
    public void writeTo(RealBufferedSink sink) {
        sink.write(encoded());
    }

    public static final class Builder {
        private final Charset charset;
        private final List<String> names = new ArrayList<>();
        private final List<String> values = new ArrayList<>();

        public Builder() {
            this(null);
        }

        public Builder(Charset charset) {
            this.charset = charset;
        }

        public Builder add(String name, String value) {
            this.names.add(_UrlKt.canonicalize(name, 0, name.length(), FORM_ENCODE_SET, false, false, true, false));
            this.values.add(_UrlKt.canonicalize(value, 0, value.length(), FORM_ENCODE_SET, false, false, true, false));
            return this;
        }

        public Builder addEncoded(String name, String value) {
            this.names.add(_UrlKt.canonicalize(name, 0, name.length(), FORM_ENCODE_SET, true, false, true, false));
            this.values.add(_UrlKt.canonicalize(value, 0, value.length(), FORM_ENCODE_SET, true, false, true, false));
            return this;
        }

        public FormBody build() {
            return new FormBody(this.names, this.values);
        }
    }
}
