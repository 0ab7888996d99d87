// Stand-in for okhttp3.Headers (okhttp 5.5.1; the okhttp artifacts are left off the class path and the
// family is stood in): the ordered, case-insensitive header fields of a request or response.
package okhttp3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import kotlin.Pair;
import okhttp3.internal._HeadersCommonKt;

public final class Headers implements Iterable<Pair<String, String>> {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public String get(String name) {
        for (int i = this.namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(this.namesAndValues[i])) {
                return this.namesAndValues[i + 1];
            }
        }
        return null;
    }

    public int size() {
        return this.namesAndValues.length / 2;
    }

    public String name(int index) {
        return this.namesAndValues[index * 2];
    }

    public String value(int index) {
        return this.namesAndValues[index * 2 + 1];
    }

    public Set<String> names() {
        TreeSet<String> result = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < size(); i++) {
            result.add(name(i));
        }
        return Collections.unmodifiableSet(result);
    }

    public List<String> values(String name) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            if (name.equalsIgnoreCase(name(i))) {
                result.add(value(i));
            }
        }
        return Collections.unmodifiableList(result);
    }

    public Map<String, List<String>> toMultimap() {
        TreeMap<String, List<String>> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < size(); i++) {
            String name = name(i).toLowerCase(Locale.US);
            result.computeIfAbsent(name, k -> new ArrayList<>()).add(value(i));
        }
        return result;
    }

    public Builder newBuilder() {
        Builder result = new Builder();
        Collections.addAll(result.namesAndValues, this.namesAndValues);
        return result;
    }

    @Override
    public Iterator<Pair<String, String>> iterator() {
        List<Pair<String, String>> pairs = new ArrayList<>(size());
        for (int i = 0; i < size(); i++) {
            pairs.add(new Pair<>(name(i), value(i)));
        }
        return pairs.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Headers && java.util.Arrays.equals(this.namesAndValues, ((Headers) other).namesAndValues);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            sb.append(name(i)).append(": ").append(value(i)).append('\n');
        }
        return sb.toString();
    }

    // Builds headers from alternating names and values, checking each.
    public static Headers of(String... namesAndValues) {
        Builder builder = new Builder();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            builder.add(namesAndValues[i].trim(), namesAndValues[i + 1].trim());
        }
        return builder.build();
    }

    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>(20);

        public Builder() {
        }

        // Adds a field after checking its name and value.
        public Builder add(String name, String value) {
            _HeadersCommonKt.headersCheckName(name);
            _HeadersCommonKt.headersCheckValue(value, name);
            return _HeadersCommonKt.commonAddLenient(this, name, value);
        }

        // Adds every field of headers.
        public Builder addAll(Headers headers) {
            for (int i = 0; i < headers.size(); i++) {
                _HeadersCommonKt.commonAddLenient(this, headers.name(i), headers.value(i));
            }
            return this;
        }

        // Adds a field without checking its value for non-ASCII characters.
        public Builder addUnsafeNonAscii(String name, String value) {
            _HeadersCommonKt.headersCheckName(name);
            return _HeadersCommonKt.commonAddLenient(this, name, value);
        }

        // Adds a "name: value" line.
        public Builder add(String line) {
            int index = line.indexOf(':');
            if (index == -1) {
                throw new IllegalArgumentException("Unexpected header: " + line);
            }
            return add(line.substring(0, index).trim(), line.substring(index + 1));
        }

        public Builder set(String name, String value) {
            removeAll(name);
            return add(name, value);
        }

        public Builder removeAll(String name) {
            for (int i = 0; i < this.namesAndValues.size(); i += 2) {
                if (name.equalsIgnoreCase(this.namesAndValues.get(i))) {
                    this.namesAndValues.remove(i);
                    this.namesAndValues.remove(i);
                    i -= 2;
                }
            }
            return this;
        }

        public String get(String name) {
            for (int i = this.namesAndValues.size() - 2; i >= 0; i -= 2) {
                if (name.equalsIgnoreCase(this.namesAndValues.get(i))) {
                    return this.namesAndValues.get(i + 1);
                }
            }
            return null;
        }

        public Headers build() {
            return new Headers(this.namesAndValues.toArray(new String[0]));
        }
    }
}
