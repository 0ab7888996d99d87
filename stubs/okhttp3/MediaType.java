// Stand-in for okhttp3.MediaType (okhttp 5.5.1; the okhttp artifacts are left off the class path and the
// family is stood in): an RFC 2045 media type such as "text/plain; charset=utf-8". The code parses through
// Companion.get (the purchase-verification client through its obfuscated name for_).
package okhttp3;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    private static final Pattern TYPE_SUBTYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    private static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public static final Companion Companion = new Companion();

    public final String mediaType;
    public final String type;
    public final String subtype;
    private final String[] parameterNamesAndValues;

    private MediaType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    public String type() {
        return this.type;
    }

    public String subtype() {
        return this.subtype;
    }

    public String parameter(String name) {
        for (int i = 0; i < this.parameterNamesAndValues.length; i += 2) {
            if (this.parameterNamesAndValues[i].equalsIgnoreCase(name)) {
                return this.parameterNamesAndValues[i + 1];
            }
        }
        return null;
    }

    public Charset charset(Charset defaultValue) {
        String charset = parameter("charset");
        if (charset == null) {
            return defaultValue;
        }
        try {
            return Charset.forName(charset);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public Charset charset() {
        return charset(null);
    }

    @Override
    public String toString() {
        return this.mediaType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && ((MediaType) other).mediaType.equals(this.mediaType);
    }

    @Override
    public int hashCode() {
        return this.mediaType.hashCode();
    }

    public static MediaType get(String string) {
        return Companion.get(string);
    }

    public static MediaType parse(String string) {
        return Companion.parse(string);
    }

    public static final class Companion {
        Companion() {
        }

        // Parses the media type, throwing IllegalArgumentException when it is malformed.
        public MediaType get(String string) {
            Matcher typeSubtype = TYPE_SUBTYPE.matcher(string);
            if (!typeSubtype.lookingAt()) {
                throw new IllegalArgumentException("No subtype found for: \"" + string + '"');
            }
            String type = typeSubtype.group(1).toLowerCase(Locale.ROOT);
            String subtype = typeSubtype.group(2).toLowerCase(Locale.ROOT);
            List<String> parameters = new ArrayList<>();
            Matcher parameter = PARAMETER.matcher(string);
            for (int s = typeSubtype.end(); s < string.length(); s = parameter.end()) {
                parameter.region(s, string.length());
                if (!parameter.lookingAt()) {
                    throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + string.substring(s)
                            + "\" for: \"" + string + '"');
                }
                String name = parameter.group(1);
                if (name == null) {
                    continue;
                }
                String value = parameter.group(2) != null ? parameter.group(2) : parameter.group(3);
                if (value != null && value.startsWith("'") && value.endsWith("'") && value.length() > 2) {
                    value = value.substring(1, value.length() - 1);
                }
                parameters.add(name);
                parameters.add(value);
            }
            return new MediaType(string, type, subtype, parameters.toArray(new String[0]));
        }

        // Obfuscated name of get, kept for the purchase-verification client (DispatchTask3 kind 4), which
        // stays as written.
        public MediaType for_(String string) {
            return get(string);
        }

        // Like get, but null instead of an exception for a malformed media type.
        public MediaType parse(String string) {
            try {
                return get(string);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }
}
