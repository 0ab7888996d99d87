package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/** The text form of a generated message for toString: one "name: value" line per field, nested messages in braces. */
public final class TextFormat {
    private TextFormat() {
    }

    /**
     * Appends the fields the message's own class declares (not its bookkeeping bits), each on a new
     * line indented by indent spaces, with the field name in snake_case. Empty strings, empty lists
     * and nulls are left out.
     */
    public static void printFields(Object message, StringBuilder out, int indent) {
        for (Field field : message.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || field.isSynthetic() || field.getName().startsWith("bitField")) {
                continue;
            }
            Object value;
            try {
                field.setAccessible(true);
                value = field.get(message);
            } catch (ReflectiveOperationException | RuntimeException e) {
                continue;
            }
            String name = snakeCase(field.getName());
            if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    printValue(out, indent, name, item);
                }
            } else if (value != null && !"".equals(value)) {
                printValue(out, indent, name, value);
            }
        }
    }

    private static void printValue(StringBuilder out, int indent, String name, Object value) {
        out.append('\n');
        indent(out, indent);
        out.append(name);
        if (value instanceof GeneratedMessage) {
            out.append(" {");
            printFields(value, out, indent + 2);
            out.append('\n');
            indent(out, indent);
            out.append('}');
        } else if (value instanceof String) {
            out.append(": \"").append(value).append('"');
        } else {
            out.append(": ").append(value);
        }
    }

    private static void indent(StringBuilder out, int indent) {
        for (int i = 0; i < indent; i++) {
            out.append(' ');
        }
    }

    private static String snakeCase(String name) {
        StringBuilder result = new StringBuilder(name.length() + 4);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0) {
                    result.append('_');
                }
                result.append(Character.toLowerCase(c));
            } else if (c != '_' || i < name.length() - 1) {
                result.append(c);
            }
        }
        return result.toString();
    }
}
