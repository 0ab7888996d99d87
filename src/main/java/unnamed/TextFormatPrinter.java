/*
 * Renders a GeneratedMessageBase as indented, text-format-like lines by reflecting over its
 * declared methods rather than reading a schema. printFields finds properties from get, has and
 * set method names and passes each value to printField. printField formats by runtime type and
 * recurses into nested messages, lists, maps and map entries with two more spaces of indent. Each
 * field starts on a new line with a snake-case name, unknown fields are printed by number after
 * the named ones, and printToString puts a comment header in front.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * An 80-space buffer that appendIndent copies from in chunks, so no indent string is built per
     * line.
     */
    public static final char[] spaces;

    static {
        char[] buffer = new char[80];
        spaces = buffer;
        Arrays.fill(buffer, ' ');
    }

    public static void printFields(GeneratedMessageBase message, StringBuilder output, int indent) {
        // Only setter names are collected here; a getter is printed later only if it has a
        // matching setter or is a list or map accessor.
        HashSet<String> setters = new HashSet<>();
        Method[] methods = message.getClass().getDeclaredMethods();
        for (Method method : methods) {
            if (Modifier.isStatic(method.getModifiers())) {
            } else if (method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                }
            }
        }
        Map<String, Method> hazzers = new HashMap<>();
        Map<String, Method> getters = new TreeMap<>();
        for (Method method : methods) {
            // Hazzers and getters must be public, non-static and take no arguments; the TreeMap
            // keeps getters sorted by name, which fixes output order, e.g. getAge before getName.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (!method.getName().startsWith("set")) {
                    if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                        if (method.getName().startsWith("has")) {
                            hazzers.put(method.getName(), method);
                        } else if (method.getName().startsWith("get")) {
                            getters.put(method.getName(), method);
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String suffix = entry.getKey().substring(3);
            // getFooList returning java.util.List prints each element under the name Foo;
            // OrBuilderList getters and a bare getList are left to the setter check below.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList")) {
                if (!suffix.equals("List")) {
                    Method getter = entry.getValue();
                    if (getter != null && getter.getReturnType().equals(List.class)) {
                        printField(output, indent, suffix.substring(0, suffix.length() - 4), GeneratedMessageBase.invokeMethod(getter, message));
                        continue;
                    }
                }
            } else if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class)) {
                    if (Modifier.isPublic(getter.getModifiers())) {
                        printField(output, indent, suffix.substring(0, suffix.length() - 3), GeneratedMessageBase.invokeMethod(getter, message));
                        continue;
                    }
                }
            }
            // Other getters print only when set<suffix> exists. For a suffix ending in Bytes, such
            // as NameBytes, the getter is skipped when getName also exists, so only the string
            // form is printed.
            if (setters.contains("set" + suffix)) {
                if (!suffix.endsWith("Bytes") || !getters.containsKey("get" + suffix.substring(0, suffix.length() - "Bytes".length()))) {
                    Method getter = entry.getValue();
                    Method hazzer = hazzers.get("has" + suffix);
                    if (getter != null) {
                        Object value = GeneratedMessageBase.invokeMethod(getter, message);
                        boolean isSet;
                        if (hazzer == null) {
                            // Without a hazzer, a field counts as set when it differs from its default.
                            if (value instanceof Boolean) {
                                isSet = (Boolean) value;
                            } else if (value instanceof Integer) {
                                isSet = ((Integer) value).intValue() != 0;
                            } else if (value instanceof Float) {
                                // Raw bits are compared, so -0.0 counts as set while +0.0 does
                                // not.
                                isSet = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
                            } else if (value instanceof Double) {
                                isSet = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0L;
                            } else if (value instanceof String) {
                                isSet = !value.equals("");
                            } else if (value instanceof ByteString5) {
                                isSet = !value.equals(ByteString5.EMPTY);
                            } else if (value instanceof GeneratedMessageBase) {
                                // A message value counts as set unless it is the very instance
                                // its dynamicMethod(6) returns.
                                isSet = value != ((GeneratedMessageBase) value).dynamicMethod(6);
                            } else if (value instanceof Enum) {
                                // An enum counts as set unless it is the first constant.
                                isSet = ((Enum) value).ordinal() != 0;
                            } else {
                                // Any other type, such as Long, is printed.
                                isSet = true;
                            }
                        } else {
                            // With a hazzer, its result alone decides, so an explicitly set
                            // default value still prints.
                            isSet = (Boolean) GeneratedMessageBase.invokeMethod(hazzer, message);
                        }
                        if (isSet) {
                            printField(output, indent, suffix, value);
                        }
                    }
                }
            }
        }
        UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                int tag = unknownFields.tags[i];
                // The tag's low three bits are the wire type, so shifting them off gives the field
                // number: tag 18 prints as 2.
                printField(output, indent, String.valueOf(tag >>> 3), unknownFields.values[i]);
            }
        }
    }

    public static String printToString(GeneratedMessageBase message, String singleLineMode) {
        StringBuilder text = new StringBuilder();
        // The header ends without a newline; each field printed after it begins with its own '\n'.
        text.append("# ").append(singleLineMode);
        printFields(message, text, 0);
        return text.toString();
    }

    public static void printField(StringBuilder output, int indent, String name, Object value) {
        if (value instanceof List) {
            // Each list element is printed as a separate field with the same name, which is how
            // repeated fields appear.
            for (Object element : (List) value) {
                printField(output, indent, name, element);
            }
            return;
        }
        if (value instanceof Map) {
            Map<?, ?> valueMap = (Map) value;
            Iterator<? extends Map.Entry<?, ?>> it = valueMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<?, ?> entry = it.next();
                // Each map entry becomes its own block through the Map.Entry case below.
                printField(output, indent, name, entry);
            }
            return;
        }
        output.append('\n');
        appendIndent(indent, output);
        // Each capital after the first letter gets an underscore before it: FooBar becomes foo_bar
        // and URL becomes u_r_l.
        if (!name.isEmpty()) {
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(name.charAt(0)));
            for (int i = 1; i < name.length(); i++) {
                char ch = name.charAt(i);
                if (Character.isUpperCase(ch)) {
                    snakeCase.append("_");
                }
                snakeCase.append(Character.toLowerCase(ch));
            }
            name = snakeCase.toString();
        }
        output.append(name);
        if (value instanceof String) {
            output.append(": \"");
            String text = (String) value;
            boolean specialCharacter = false;
            boolean specialCharacter2 = false;
            boolean escaped = false;
            int index = 0;
            while (true) {
                if (index >= text.length()) {
                    if (specialCharacter) {
                        // Backslashes are doubled before quotes are escaped, because escaping
                        // quotes first would have their new backslashes doubled too: a\b"c becomes
                        // a\\b\"c.
                        text = text.replace("\\", "\\\\");
                    }
                    if (specialCharacter2) {
                        text = text.replace("'", "\\'");
                    }
                    if (escaped) {
                        text = text.replace("\"", "\\\"");
                    }
                    break;
                }
                char ch = text.charAt(index);
                // A character outside printable ASCII (space to '~') replaces the whole string
                // with HeatmapUtils.escapeBytes of its UTF-8 bytes and ends the scan, so the quote
                // and backslash replacements are not applied.
                if (ch < ' ' || ch > '~') {
                    text = HeatmapUtils.escapeBytes(text.getBytes(StandardCharsets.UTF_8));
                    break;
                }
                if (ch == '\"') {
                    escaped = true;
                }
                if (ch == '\'') {
                    specialCharacter2 = true;
                }
                if (ch == '\\') {
                    specialCharacter = true;
                }
                index++;
            }
            output.append(text).append('\"');
            return;
        }
        if (value instanceof ByteString5) {
            output.append(": \"");
            ByteString5 byteString = (ByteString5) value;
            int size = byteString.size();
            byte[] buffer;
            // An empty ByteString uses the shared empty array instead of allocating.
            if (size == 0) {
                buffer = ByteHashUtil.EMPTY_BYTES;
            } else {
                buffer = new byte[size];
                byteString.copyTo(buffer, size);
            }
            output.append(HeatmapUtils.escapeBytes(buffer)).append('\"');
            return;
        }
        if (value instanceof GeneratedMessageBase) {
            output.append(" {");
            // Nested fields are indented two more spaces and the closing brace returns to this
            // field's indent.
            printFields((GeneratedMessageBase) value, output, indent + 2);
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
            return;
        }
        if (value instanceof Map.Entry) {
            // A map entry prints as a block with key and value fields, each formatted by its own
            // type.
            int nestedIndent = indent + 2;
            output.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry) value;
            printField(output, nestedIndent, "key", entry.getKey());
            printField(output, nestedIndent, "value", entry.getValue());
            output.append("\n");
            appendIndent(indent, output);
            output.append("}");
            return;
        }
        // Any other value, such as a number, boolean or enum, is appended through its string form
        // after ": ".
        output.append(": ").append(value);
    }

    public static void appendIndent(int indent, StringBuilder output) {
        while (indent > 0) {
            // Writes at most 80 spaces per pass: indent 170 takes passes of 80, 80 and 10, and
            // zero or negative indent writes nothing.
            int spacesToWrite = Math.min(80, indent);
            output.append(spaces, 0, spacesToWrite);
            indent -= spacesToWrite;
        }
    }
}
