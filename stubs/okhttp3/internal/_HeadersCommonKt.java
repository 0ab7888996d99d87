// Stand-in for okhttp3.internal._HeadersCommonKt (okhttp 5.5.1; the okhttp family is stood in): the checks
// and the unchecked add behind Headers.Builder.
package okhttp3.internal;

import okhttp3.Headers;

public final class _HeadersCommonKt {
    private _HeadersCommonKt() {
    }

    // A name must be non-empty printable ASCII without spaces.
    public static void headersCheckName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException(String.format("Unexpected char 0x%s at %d in header name: %s",
                        Integer.toHexString(c), i, name));
            }
        }
    }

    // A value may hold tabs and printable ASCII.
    public static void headersCheckValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException(String.format("Unexpected char 0x%s at %d in %s value: %s",
                        Integer.toHexString(c), i, name, value));
            }
        }
    }

    public static Headers.Builder commonAddLenient(Headers.Builder builder, String name, String value) {
        builder.namesAndValues.add(name);
        builder.namesAndValues.add(value.trim());
        return builder;
    }
}
