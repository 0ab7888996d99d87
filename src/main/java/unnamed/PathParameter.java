/*
 * Fills one "{name}" placeholder in a request's relative URL with a percent-encoded argument. The
 * argument is rejected if null, or if the result matches the dot-segment pattern. When encoded is
 * true the value is treated as already encoded, so '/' and '%' pass through and tab, newline, form
 * feed and carriage return are dropped.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Objects;

public final class PathParameter extends AppPaths {
    public final boolean encoded;
    public final int index;
    public final Method method;
    public final String name;

    public PathParameter(final Method mMethod, final int mIndex, final String name, final boolean mEncoded) {
        this.method = mMethod;
        this.index = mIndex;
        this.name = Objects.requireNonNull(name, "name == null");
        this.encoded = mEncoded;
    }

    @Override
    public final void addPart(final RequestBuilder requestBuilder, final Object o) {
        final String name = this.name;
        // A null value becomes a method-and-parameter-indexed exception from
        // BaseHost.newException.
        if (o == null) {
            String message = StringHelper.concat("Path parameter \"", name, "\" value must not be null.");
            Object[] args = new Object[0];
            throw BaseHost.newException(method, index, message, args);
        }
        String value = o.toString();
        // The relative URL must be set before any path part is added.
        if (requestBuilder.relativeUrl == null) {
            throw new AssertionError();
        }
        int length = value.length();
        int i = 0;
        String encodedValue;
        while (true) {
            if (i >= length) {
                encodedValue = value;
                break;
            }
            int codePoint = value.codePointAt(i);
            boolean encoded = this.encoded;
            // Fast scan: if every code point passes, the original string is used unchanged with no
            // buffer allocated. Printable ASCII 32..126 passes; '/' (47) and '%' (37) pass only
            // when encoded.
            if (codePoint >= 32 && codePoint < 127 && "".indexOf(codePoint) == -1
                    && (encoded || codePoint != 47 && codePoint != 37)) {
                i += Character.charCount(codePoint);
                continue;
            }
            // Characters up to here need no escaping; the rest is percent-encoded byte by byte.
            Buffer4 out = new Buffer4();
            out.writeUtf8(0, i, value);
            Buffer4 utf8Buffer = null;
            int current;
            for (; i < length; i += Character.charCount(current)) {
                current = value.codePointAt(i);
                // When encoded, codes 9, 10, 12 and 13 are skipped and so removed from the output.
                if (!encoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    if (current >= 32 && current < 127 && "".indexOf(current) == -1
                            && (encoded || current != 47 && current != 37)) {
                        out.writeCodePoint(current);
                    } else {
                        // One scratch buffer is created on first use and cleared after each code
                        // point, so it holds only that code point's UTF-8 bytes.
                        if (utf8Buffer == null) {
                            utf8Buffer = new Buffer4();
                        }
                        utf8Buffer.writeCodePoint(current);
                        long size = utf8Buffer.size;
                        for (long l = 0L; l < size; l += 1L) {
                            byte b = utf8Buffer.getByteAt(l);
                            out.writeByte(37);
                            char[] hexDigits = RequestBuilder.HEX_DIGITS;
                            // High nibble then low nibble. For example, 'é' encodes as bytes 0xC3
                            // 0xA9, giving '%' plus C and 3, then '%' plus A and 9.
                            out.writeByte(hexDigits[(b & 0xff) >> 4 & 0xf]);
                            out.writeByte(hexDigits[b & 0xf]);
                        }
                        utf8Buffer.clear();
                    }
                }
            }
            encodedValue = out.readUtf8();
            break;
        }
        // String.replace substitutes every occurrence of the placeholder, not just the first.
        String newRelativeUrl = requestBuilder.relativeUrl.replace("{" + name + "}", encodedValue);
        // The check runs on the whole substituted URL; when it matches, the URL is left unchanged
        // and the raw value appears in the message.
        if (!RequestBuilder.DOT_SEGMENT_PATTERN.matcher(newRelativeUrl).matches()) {
            requestBuilder.relativeUrl = newRelativeUrl;
            return;
        }
        Preconditions.illegalArgument("@Path parameters shouldn't perform path traversal ('.' or '..'): ".concat(value));
    }
}
