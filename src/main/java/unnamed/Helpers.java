package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Message formatting and small list and string builders shared by the checks.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Fills each %s in template with the next argument; arguments left over are appended in
     * square brackets. Only %s is recognised, so a template never fails to format.
     */
    public static String format(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static <T> List<T> listOfOne(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOfAll(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String concatAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Index of the generated-message method behind the packed method code. */
    public static int methodIndex(int method) {
        return HashUtils.methodIndex(method);
    }

    /** The Java class a classifier of the reflection view stands for (its container's class). */
    public static Class javaClassOf(ClassifierInfo classifier) {
        return ((ClassProvider) classifier).targetClass();
    }
}
