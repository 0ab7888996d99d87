package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A string value: a string constant of an annotation argument, and a string in the script
 * interpreter, where it converts to a number when it reads as one (NaN otherwise, 0 when blank) and
 * to true when non-empty.
 */
public final class StringValue extends BaseValue implements ScriptValue {
    public final Object value;

    public StringValue(String value) {
        this.value = value;
    }

    public StringValue(Object value) {
        this.value = value;
    }

    private String text() {
        return this.value == null ? "" : this.value.toString();
    }

    private static String argString(ArrayList args, int index) {
        return args != null && index < args.size() ? ((ScriptValue) args.get(index)).asString() : "undefined";
    }

    private static int argInt(ArrayList args, int index, int fallback) {
        if (args == null || index >= args.size()) {
            return fallback;
        }
        Double number = ((ScriptValue) args.get(index)).asNumber();
        return number == null || number.isNaN() ? 0 : number.intValue();
    }

    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        String text = text();
        int length = text.length();
        switch (method) {
            case "toUpperCase":
                return new StringValue(text.toUpperCase());
            case "toLowerCase":
                return new StringValue(text.toLowerCase());
            case "trim":
                return new StringValue(text.trim());
            case "toString":
                return this;
            case "charAt": {
                int index = argInt(args, 0, 0);
                return new StringValue(index >= 0 && index < length ? String.valueOf(text.charAt(index)) : "");
            }
            case "substring": {
                int start = Math.max(0, Math.min(argInt(args, 0, 0), length));
                int end = Math.max(0, Math.min(argInt(args, 1, length), length));
                return new StringValue(text.substring(Math.min(start, end), Math.max(start, end)));
            }
            case "concat": {
                StringBuilder builder = new StringBuilder(text);
                for (int i = 0; args != null && i < args.size(); i++) {
                    builder.append(argString(args, i));
                }
                return new StringValue(builder.toString());
            }
            case "replace":
                return new StringValue(text.replace(argString(args, 0), argString(args, 1)));
            default:
                throw new IllegalStateException("Cannot call method " + method + " on a string");
        }
    }

    @Override
    public String asString() {
        return text();
    }

    @Override
    public Double asNumber() {
        String trimmed = text().trim();
        if (trimmed.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(trimmed);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public Boolean asBoolean() {
        return !text().isEmpty();
    }

    /** The characters, each as a one-character string. */
    @Override
    public Iterator iterator2() {
        String text = text();
        ArrayList<ScriptValue> chars = new ArrayList<>(text.length());
        for (int i = 0; i < text.length(); i++) {
            chars.add(new StringValue(String.valueOf(text.charAt(i))));
        }
        return chars.iterator();
    }

    /** Strings are immutable, so the value is its own copy. */
    @Override
    public ScriptValue dup() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValue && text().equals(((StringValue) other).text());
    }

    @Override
    public int hashCode() {
        return text().hashCode();
    }

    @Override
    public String toString() {
        return text();
    }
}
